/*
 * Constraint types; note the camelCase wire strings, which fromValue must match exactly.
 */
package aws.sdk.kotlin.services.ecs.model

enum class PlacementConstraintType(val value: String) {
    DistinctInstance("distinctInstance"),
    MemberOf("memberOf");

    companion object {
        fun fromValue(str: String): PlacementConstraintType = values().first { it.value == str }
    }
}

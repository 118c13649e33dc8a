/*
 * Only one constraint type, memberOf; fromValue is case-sensitive and throws when nothing matches.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TaskDefinitionPlacementConstraintType(val value: String) {
    MemberOf("memberOf");

    companion object {
        fun fromValue(str: String): TaskDefinitionPlacementConstraintType = values().first { it.value == str }
    }
}

/*
 * Family status filter with ACTIVE, INACTIVE and ALL wire strings; fromValue throws on unknown
 * input.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TaskDefinitionFamilyStatus(val value: String) {
    Active("ACTIVE"),
    Inactive("INACTIVE"),
    All("ALL");

    companion object {
        fun fromValue(str: String): TaskDefinitionFamilyStatus = values().first { it.value == str }
    }
}

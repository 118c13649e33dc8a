/*
 * ACTIVE or INACTIVE state of a task definition; fromValue throws on any other string.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TaskDefinitionStatus(val value: String) {
    Active("ACTIVE"),
    Inactive("INACTIVE");

    companion object {
        fun fromValue(str: String): TaskDefinitionStatus = values().first { it.value == str }
    }
}

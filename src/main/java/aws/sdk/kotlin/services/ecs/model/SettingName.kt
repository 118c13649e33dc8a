/*
 * Enumerates five setting names with their camel-case wire strings. fromValue matches exactly and
 * case-sensitively, and throws NoSuchElementException otherwise.
 */
package aws.sdk.kotlin.services.ecs.model

enum class SettingName(val value: String) {
    ServiceLongArnFormat("serviceLongArnFormat"),
    TaskLongArnFormat("taskLongArnFormat"),
    ContainerInstanceLongArnFormat("containerInstanceLongArnFormat"),
    AwsvpcTrunking("awsvpcTrunking"),
    ContainerInsights("containerInsights");

    companion object {
        fun fromValue(str: String): SettingName = values().first { it.value == str }
    }
}

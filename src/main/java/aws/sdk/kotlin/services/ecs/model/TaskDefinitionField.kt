/*
 * Single TAGS field option; fromValue matches exactly or throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TaskDefinitionField(val value: String) {
    Tags("TAGS");

    companion object {
        fun fromValue(str: String): TaskDefinitionField = values().first { it.value == str }
    }
}

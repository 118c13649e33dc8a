/*
 * Volume scopes mapped to "task" and "shared".
 */
package aws.sdk.kotlin.services.ecs.model

enum class Scope(val value: String) {
    Task("task"),
    Shared("shared");

    companion object {
        fun fromValue(str: String): Scope = values().first { it.value == str }
    }
}

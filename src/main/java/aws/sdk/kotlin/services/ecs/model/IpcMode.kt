/*
 * IPC modes with their lowercase wire strings; fromValue needs an exact match.
 */
package aws.sdk.kotlin.services.ecs.model

enum class IpcMode(val value: String) {
    Host("host"),
    Task("task"),
    None("none");

    companion object {
        fun fromValue(str: String): IpcMode = values().first { it.value == str }
    }
}

/*
 * PID modes mapped to "host" and "task".
 */
package aws.sdk.kotlin.services.ecs.model

enum class PidMode(val value: String) {
    Host("host"),
    Task("task");

    companion object {
        fun fromValue(str: String): PidMode = values().first { it.value == str }
    }
}

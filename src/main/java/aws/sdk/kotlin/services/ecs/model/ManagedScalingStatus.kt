/*
 * On or off status for managed scaling, mapped to "ENABLED" and "DISABLED".
 */
package aws.sdk.kotlin.services.ecs.model

enum class ManagedScalingStatus(val value: String) {
    Enabled("ENABLED"),
    Disabled("DISABLED");

    companion object {
        fun fromValue(str: String): ManagedScalingStatus = values().first { it.value == str }
    }
}

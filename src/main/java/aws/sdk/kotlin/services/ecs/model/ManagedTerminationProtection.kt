/*
 * On or off setting for managed termination protection, mapped to "ENABLED" and "DISABLED".
 */
package aws.sdk.kotlin.services.ecs.model

enum class ManagedTerminationProtection(val value: String) {
    Enabled("ENABLED"),
    Disabled("DISABLED");

    companion object {
        fun fromValue(str: String): ManagedTerminationProtection = values().first { it.value == str }
    }
}

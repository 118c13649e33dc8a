/*
 * Whether EFS transit encryption is on or off, with the uppercase strings used on the wire.
 */
package aws.sdk.kotlin.services.ecs.model

enum class EfsTransitEncryption(val value: String) {
    Enabled("ENABLED"),
    Disabled("DISABLED");

    companion object {
        fun fromValue(str: String): EfsTransitEncryption = values().first { it.value == str }
    }
}

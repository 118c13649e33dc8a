/*
 * Enabled or disabled choice with its wire string; fromValue throws NoSuchElementException for any
 * other text, lower case included.
 */
package aws.sdk.kotlin.services.ecs.model

enum class AssignPublicIp(val value: String) {
    Enabled("ENABLED"),
    Disabled("DISABLED");

    companion object {
        fun fromValue(str: String): AssignPublicIp = values().first { it.value == str }
    }
}

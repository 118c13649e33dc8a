/*
 * Lower-case tcp or udp; fromValue throws on any other string, including TCP.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TransportProtocol(val value: String) {
    Tcp("tcp"),
    Udp("udp");

    companion object {
        fun fromValue(str: String): TransportProtocol = values().first { it.value == str }
    }
}

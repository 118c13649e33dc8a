/*
 * Proxy types; with one member, fromValue accepts only "APPMESH".
 */
package aws.sdk.kotlin.services.ecs.model

enum class ProxyConfigurationType(val value: String) {
    Appmesh("APPMESH");

    companion object {
        fun fromValue(str: String): ProxyConfigurationType = values().first { it.value == str }
    }
}

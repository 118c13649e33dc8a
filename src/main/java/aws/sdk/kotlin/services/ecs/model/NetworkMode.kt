/*
 * Network modes with their lowercase wire strings; fromValue throws on any string it does not
 * know.
 */
package aws.sdk.kotlin.services.ecs.model

enum class NetworkMode(val value: String) {
    Bridge("bridge"),
    Host("host"),
    Awsvpc("awsvpc"),
    None("none");

    companion object {
        fun fromValue(str: String): NetworkMode = values().first { it.value == str }
    }
}

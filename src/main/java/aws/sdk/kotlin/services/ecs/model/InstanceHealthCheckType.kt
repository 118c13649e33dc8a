/*
 * Health check kinds; with one member, fromValue accepts only "CONTAINER_RUNTIME".
 */
package aws.sdk.kotlin.services.ecs.model

enum class InstanceHealthCheckType(val value: String) {
    ContainerRuntime("CONTAINER_RUNTIME");

    companion object {
        fun fromValue(str: String): InstanceHealthCheckType = values().first { it.value == str }
    }
}

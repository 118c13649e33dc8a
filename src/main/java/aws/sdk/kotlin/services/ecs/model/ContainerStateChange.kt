/*
 * Immutable report of one container's state change: its name, image digest, runtime id, exit code,
 * network bindings, reason and status, each nullable and read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.ecs.model

class ContainerStateChange private constructor(builder: Builder) {
    val containerName: String? = builder.containerName
    val imageDigest: String? = builder.imageDigest
    val runtimeId: String? = builder.runtimeId
    val exitCode: Int? = builder.exitCode
    val networkBindings: List<NetworkBinding>? = builder.networkBindings
    val reason: String? = builder.reason
    /**
     * status is free text, not an enum, so any string the builder held is kept.
     */
    val status: String? = builder.status

    class Builder {
        var containerName: String? = null
        var imageDigest: String? = null
        var runtimeId: String? = null
        var exitCode: Int? = null
        var networkBindings: List<NetworkBinding>? = null
        var reason: String? = null
        var status: String? = null

        fun build(): ContainerStateChange = ContainerStateChange(this)
    }
}

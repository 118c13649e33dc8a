/*
 * Describes one container's state change within a task: its name, runtime id, status text, exit
 * code, reason and network bindings. The Builder collects the values and build() copies them
 * unchanged, with status kept as a plain string rather than an enum.
 */
package aws.sdk.kotlin.services.ecs.model

class SubmitContainerStateChangeRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val task: String? = builder.task
    val containerName: String? = builder.containerName
    val runtimeId: String? = builder.runtimeId
    val status: String? = builder.status
    /**
     * Nullable, so an absent exit code differs from an exit code of 0.
     */
    val exitCode: Int? = builder.exitCode
    val reason: String? = builder.reason
    val networkBindings: List<NetworkBinding>? = builder.networkBindings

    class Builder {
        var cluster: String? = null
        var task: String? = null
        var containerName: String? = null
        var runtimeId: String? = null
        var status: String? = null
        var exitCode: Int? = null
        var reason: String? = null
        var networkBindings: List<NetworkBinding>? = null

        fun build(): SubmitContainerStateChangeRequest = SubmitContainerStateChangeRequest(this)
    }
}

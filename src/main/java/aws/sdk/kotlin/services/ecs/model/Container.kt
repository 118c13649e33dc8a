/*
 * Immutable snapshot of one container within a task: its identity, image, runtime id, status text,
 * exit details, port bindings and managed agents, all read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.ecs.model

class Container private constructor(builder: Builder) {
    val containerArn: String? = builder.containerArn
    val taskArn: String? = builder.taskArn
    val name: String? = builder.name
    val image: String? = builder.image
    val runtimeId: String? = builder.runtimeId
    /**
     * lastStatus is plain text rather than an enum, and exitCode stays null unless the builder set
     * it.
     */
    val lastStatus: String? = builder.lastStatus
    val exitCode: Int? = builder.exitCode
    val reason: String? = builder.reason
    val networkBindings: List<NetworkBinding>? = builder.networkBindings
    val managedAgents: List<ManagedAgent>? = builder.managedAgents

    class Builder {
        var containerArn: String? = null
        var taskArn: String? = null
        var name: String? = null
        var image: String? = null
        var runtimeId: String? = null
        var lastStatus: String? = null
        var exitCode: Int? = null
        var reason: String? = null
        var networkBindings: List<NetworkBinding>? = null
        var managedAgents: List<ManagedAgent>? = null

        fun build(): Container = Container(this)
    }
}

/*
 * Reports a status change of a managed agent in a named container, with the new status and an
 * optional reason.
 */
package aws.sdk.kotlin.services.ecs.model

class ManagedAgentStateChange private constructor(builder: Builder) {
    val containerName: String? = builder.containerName
    val managedAgentName: ManagedAgentName? = builder.managedAgentName
    /**
     * A plain string rather than an enum, so any status value is accepted here.
     */
    val status: String? = builder.status
    val reason: String? = builder.reason

    class Builder {
        var containerName: String? = null
        var managedAgentName: ManagedAgentName? = null
        var status: String? = null
        var reason: String? = null

        fun build(): ManagedAgentStateChange = ManagedAgentStateChange(this)
    }
}

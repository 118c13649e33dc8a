/*
 * State of a managed agent: its name, when it last started, its last status and a reason, all
 * optional.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class ManagedAgent private constructor(builder: Builder) {
    val lastStartedAt: Instant? = builder.lastStartedAt
    val name: ManagedAgentName? = builder.name
    val reason: String? = builder.reason
    /**
     * A free-form string, unlike name, which is limited to the ManagedAgentName enum.
     */
    val lastStatus: String? = builder.lastStatus

    class Builder {
        var lastStartedAt: Instant? = null
        var name: ManagedAgentName? = null
        var reason: String? = null
        var lastStatus: String? = null

        fun build(): ManagedAgent = ManagedAgent(this)
    }
}

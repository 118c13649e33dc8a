/*
 * Identifies a container instance, optionally within a cluster, whose agent is to be updated; both
 * are nullable strings.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateContainerAgentRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val containerInstance: String? = builder.containerInstance

    class Builder {
        var cluster: String? = null
        var containerInstance: String? = null

        fun build(): UpdateContainerAgentRequest = UpdateContainerAgentRequest(this)
    }
}

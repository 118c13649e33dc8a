/*
 * Returns the affected ContainerInstance after an agent update request, or null when the response
 * carries none.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateContainerAgentResponse private constructor(builder: Builder) {
    val containerInstance: ContainerInstance? = builder.containerInstance

    class Builder {
        var containerInstance: ContainerInstance? = null

        fun build(): UpdateContainerAgentResponse = UpdateContainerAgentResponse(this)
    }
}

/*
 * Requests one ContainerInstanceStatus for a list of container instance identifiers in a cluster.
 * The single status field applies across the whole list.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateContainerInstancesStateRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val containerInstances: List<String>? = builder.containerInstances
    val status: ContainerInstanceStatus? = builder.status

    class Builder {
        var cluster: String? = null
        var containerInstances: List<String>? = null
        var status: ContainerInstanceStatus? = null

        fun build(): UpdateContainerInstancesStateRequest = UpdateContainerInstancesStateRequest(this)
    }
}

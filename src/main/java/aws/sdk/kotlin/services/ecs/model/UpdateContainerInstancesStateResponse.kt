/*
 * Lists the updated container instances and, separately, failures. The type allows both lists at
 * once, and either may be null.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateContainerInstancesStateResponse private constructor(builder: Builder) {
    val containerInstances: List<ContainerInstance>? = builder.containerInstances
    val failures: List<Failure>? = builder.failures

    class Builder {
        var containerInstances: List<ContainerInstance>? = null
        var failures: List<Failure>? = null

        fun build(): UpdateContainerInstancesStateResponse = UpdateContainerInstancesStateResponse(this)
    }
}

/*
 * Immutable input selecting a cluster, container instances by string and extra
 * ContainerInstanceField sections to include; an empty request, with every field null, also
 * builds.
 */
package aws.sdk.kotlin.services.ecs.model

class DescribeContainerInstancesRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val containerInstances: List<String>? = builder.containerInstances
    val include: List<ContainerInstanceField>? = builder.include

    class Builder {
        var cluster: String? = null
        var containerInstances: List<String>? = null
        var include: List<ContainerInstanceField>? = null

        fun build(): DescribeContainerInstancesRequest = DescribeContainerInstancesRequest(this)
    }
}

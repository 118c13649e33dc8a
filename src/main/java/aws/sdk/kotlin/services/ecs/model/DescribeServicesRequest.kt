/*
 * Immutable input naming a cluster, the services to describe by string, and optional ServiceField
 * sections to include.
 */
package aws.sdk.kotlin.services.ecs.model

class DescribeServicesRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val services: List<String>? = builder.services
    val include: List<ServiceField>? = builder.include

    class Builder {
        var cluster: String? = null
        var services: List<String>? = null
        var include: List<ServiceField>? = null

        fun build(): DescribeServicesRequest = DescribeServicesRequest(this)
    }
}

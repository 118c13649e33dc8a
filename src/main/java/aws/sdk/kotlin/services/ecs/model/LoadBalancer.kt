/*
 * Ties a container name and port to a load balancer, named either by target group ARN or by load
 * balancer name.
 */
package aws.sdk.kotlin.services.ecs.model

class LoadBalancer private constructor(builder: Builder) {
    val targetGroupArn: String? = builder.targetGroupArn
    val loadBalancerName: String? = builder.loadBalancerName
    val containerName: String? = builder.containerName
    /**
     * Nullable Int, so null means no port was given, not port 0.
     */
    val containerPort: Int? = builder.containerPort

    class Builder {
        var targetGroupArn: String? = null
        var loadBalancerName: String? = null
        var containerName: String? = null
        var containerPort: Int? = null

        fun build(): LoadBalancer = LoadBalancer(this)
    }
}

/*
 * Describes changes to an existing service: desired count, task definition, capacity provider
 * strategy, deployment and network configuration, placement rules, platform version, health check
 * grace period, execute command and tagging switches, load balancers and service registries. Every
 * field except forceNewDeployment is nullable, so an unset field can be told apart from a set one.
 * build() copies all values unchanged.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateServiceRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val service: String? = builder.service
    /**
     * Nullable, so a desired count of 0 is a real value rather than an absent one.
     */
    val desiredCount: Int? = builder.desiredCount
    val taskDefinition: String? = builder.taskDefinition
    val capacityProviderStrategy: List<CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    val deploymentConfiguration: DeploymentConfiguration? = builder.deploymentConfiguration
    val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    val placementConstraints: List<PlacementConstraint>? = builder.placementConstraints
    val placementStrategy: List<PlacementStrategy>? = builder.placementStrategy
    val platformVersion: String? = builder.platformVersion
    /**
     * A plain Boolean, not nullable, so it always has a value: false unless the Builder sets it. A
     * request therefore never leaves it unset.
     */
    val forceNewDeployment: Boolean = builder.forceNewDeployment
    /**
     * Grace period in seconds as a nullable Int; 0 and null are different values.
     */
    val healthCheckGracePeriodSeconds: Int? = builder.healthCheckGracePeriodSeconds
    val enableExecuteCommand: Boolean? = builder.enableExecuteCommand
    val enableEcsManagedTags: Boolean? = builder.enableEcsManagedTags
    val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    val propagateTags: PropagateTags? = builder.propagateTags
    val serviceRegistries: List<ServiceRegistry>? = builder.serviceRegistries

    class Builder {
        var cluster: String? = null
        var service: String? = null
        var desiredCount: Int? = null
        var taskDefinition: String? = null
        var capacityProviderStrategy: List<CapacityProviderStrategyItem>? = null
        var deploymentConfiguration: DeploymentConfiguration? = null
        var networkConfiguration: NetworkConfiguration? = null
        var placementConstraints: List<PlacementConstraint>? = null
        var placementStrategy: List<PlacementStrategy>? = null
        var platformVersion: String? = null
        var forceNewDeployment: Boolean = false
        var healthCheckGracePeriodSeconds: Int? = null
        var enableExecuteCommand: Boolean? = null
        var enableEcsManagedTags: Boolean? = null
        var loadBalancers: List<LoadBalancer>? = null
        var propagateTags: PropagateTags? = null
        var serviceRegistries: List<ServiceRegistry>? = null

        fun build(): UpdateServiceRequest = UpdateServiceRequest(this)
    }
}

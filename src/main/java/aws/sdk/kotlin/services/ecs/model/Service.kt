/*
 * A snapshot of a service: identity ARNs and name, status, task counts, launch settings,
 * deployment and network setup, load balancing, placement rules, tag handling flags, tags and
 * creation time. All 23 properties are nullable, and each Builder field starts null, so a missing
 * value reads as null, never as a default. build() copies the current Builder values into a new
 * instance, and later changes to the Builder do not alter instances already built.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class Service private constructor(builder: Builder) {
    val serviceArn: String? = builder.serviceArn
    val serviceName: String? = builder.serviceName
    val clusterArn: String? = builder.clusterArn
    /**
     * status is a plain string, unlike launchType and propagateTags, which are enums.
     */
    val status: String? = builder.status
    /**
     * The three counts are nullable Ints, so null means the count was not reported, not zero; for
     * example, desired 3, running 2 and pending 1 are held as given, with no check that they add
     * up.
     */
    val desiredCount: Int? = builder.desiredCount
    val runningCount: Int? = builder.runningCount
    val pendingCount: Int? = builder.pendingCount
    val launchType: LaunchType? = builder.launchType
    val platformVersion: String? = builder.platformVersion
    /**
     * Held as a string reference, not as a TaskDefinition object.
     */
    val taskDefinition: String? = builder.taskDefinition
    /**
     * Capacity provider strategy items and launchType are separate fields, and nothing here checks
     * that only one is set.
     */
    val capacityProviderStrategy: List<CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    val deploymentConfiguration: DeploymentConfiguration? = builder.deploymentConfiguration
    val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    val serviceRegistries: List<ServiceRegistry>? = builder.serviceRegistries
    val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    /**
     * These are PlacementConstraint entries, a different type from the
     * TaskDefinitionPlacementConstraint used in RegisterTaskDefinitionRequest.
     */
    val placementConstraints: List<PlacementConstraint>? = builder.placementConstraints
    val placementStrategy: List<PlacementStrategy>? = builder.placementStrategy
    /**
     * A nullable number of seconds; null means no grace period was given, not 0.
     */
    val healthCheckGracePeriodSeconds: Int? = builder.healthCheckGracePeriodSeconds
    val propagateTags: PropagateTags? = builder.propagateTags
    /**
     * Both flags are nullable Booleans, so unset stays null instead of false.
     */
    val enableEcsManagedTags: Boolean? = builder.enableEcsManagedTags
    val enableExecuteCommand: Boolean? = builder.enableExecuteCommand
    val tags: List<Tag>? = builder.tags
    /**
     * Creation time as an Instant from the smithy runtime time package.
     */
    val createdAt: Instant? = builder.createdAt

    class Builder {
        var serviceArn: String? = null
        var serviceName: String? = null
        var clusterArn: String? = null
        var status: String? = null
        var desiredCount: Int? = null
        var runningCount: Int? = null
        var pendingCount: Int? = null
        var launchType: LaunchType? = null
        var platformVersion: String? = null
        var taskDefinition: String? = null
        var capacityProviderStrategy: List<CapacityProviderStrategyItem>? = null
        var deploymentConfiguration: DeploymentConfiguration? = null
        var loadBalancers: List<LoadBalancer>? = null
        var serviceRegistries: List<ServiceRegistry>? = null
        var networkConfiguration: NetworkConfiguration? = null
        var placementConstraints: List<PlacementConstraint>? = null
        var placementStrategy: List<PlacementStrategy>? = null
        var healthCheckGracePeriodSeconds: Int? = null
        var propagateTags: PropagateTags? = null
        var enableEcsManagedTags: Boolean? = null
        var enableExecuteCommand: Boolean? = null
        var tags: List<Tag>? = null
        var createdAt: Instant? = null

        /**
         * Each call creates a new Service from the Builder's current values.
         */
        fun build(): Service = Service(this)
    }
}

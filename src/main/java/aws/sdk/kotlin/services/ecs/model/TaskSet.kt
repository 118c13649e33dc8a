/*
 * Reported state of a task set within a service and cluster. It holds identifiers, status, task
 * counts, timestamps, launch type and capacity provider strategy, platform, networking, load
 * balancers, service registries, scale, stability and tags. Every field is nullable and copied
 * once from the Builder. UpdateTaskSetResponse returns this type.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class TaskSet private constructor(builder: Builder) {
    val id: String? = builder.id
    val taskSetArn: String? = builder.taskSetArn
    val serviceArn: String? = builder.serviceArn
    val clusterArn: String? = builder.clusterArn
    val startedBy: String? = builder.startedBy
    val externalId: String? = builder.externalId
    /**
     * status is a free string, while stabilityStatus below uses the StabilityStatus enum.
     */
    val status: String? = builder.status
    val taskDefinition: String? = builder.taskDefinition
    /**
     * computedDesiredCount, pendingCount and runningCount are separate nullable Ints, and no
     * relation between them is enforced here. For example, pending 2 and running 5 may appear
     * alongside a computed 3.
     */
    val computedDesiredCount: Int? = builder.computedDesiredCount
    val pendingCount: Int? = builder.pendingCount
    val runningCount: Int? = builder.runningCount
    val createdAt: Instant? = builder.createdAt
    val updatedAt: Instant? = builder.updatedAt
    val launchType: LaunchType? = builder.launchType
    val capacityProviderStrategy: List<CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    val platformVersion: String? = builder.platformVersion
    val platformFamily: String? = builder.platformFamily
    val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    val serviceRegistries: List<ServiceRegistry>? = builder.serviceRegistries
    /**
     * UpdateTaskSetRequest carries the same Scale type to change this value.
     */
    val scale: Scale? = builder.scale
    val stabilityStatus: StabilityStatus? = builder.stabilityStatus
    /**
     * Time of the last stability status, as a nullable Instant.
     */
    val stabilityStatusAt: Instant? = builder.stabilityStatusAt
    val tags: List<Tag>? = builder.tags

    class Builder {
        var id: String? = null
        var taskSetArn: String? = null
        var serviceArn: String? = null
        var clusterArn: String? = null
        var startedBy: String? = null
        var externalId: String? = null
        var status: String? = null
        var taskDefinition: String? = null
        var computedDesiredCount: Int? = null
        var pendingCount: Int? = null
        var runningCount: Int? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var launchType: LaunchType? = null
        var capacityProviderStrategy: List<CapacityProviderStrategyItem>? = null
        var platformVersion: String? = null
        var platformFamily: String? = null
        var networkConfiguration: NetworkConfiguration? = null
        var loadBalancers: List<LoadBalancer>? = null
        var serviceRegistries: List<ServiceRegistry>? = null
        var scale: Scale? = null
        var stabilityStatus: StabilityStatus? = null
        var stabilityStatusAt: Instant? = null
        var tags: List<Tag>? = null

        fun build(): TaskSet = TaskSet(this)
    }
}

/*
 * Immutable snapshot of a container instance: its identity, agent version, registered and
 * remaining resources, status, task counts, attributes, attachments, tags and health, all read
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class ContainerInstance private constructor(builder: Builder) {
    val containerInstanceArn: String? = builder.containerInstanceArn
    val ec2InstanceId: String? = builder.ec2InstanceId
    val capacityProviderName: String? = builder.capacityProviderName
    /**
     * version is a Long kept apart from versionInfo; each can be set or null independently.
     */
    val version: Long? = builder.version
    val versionInfo: VersionInfo? = builder.versionInfo
    /**
     * remainingResources and registeredResources are separate lists; nothing here derives one from
     * the other or checks that remaining fits within registered.
     */
    val remainingResources: List<Resource>? = builder.remainingResources
    val registeredResources: List<Resource>? = builder.registeredResources
    /**
     * status is kept as plain text, not as ContainerInstanceStatus, so values outside that enum
     * are stored as given.
     */
    val status: String? = builder.status
    val statusReason: String? = builder.statusReason
    val agentConnected: Boolean? = builder.agentConnected
    /**
     * The task counts are nullable Ints with no range check, so null means unset rather than zero.
     */
    val runningTasksCount: Int? = builder.runningTasksCount
    val pendingTasksCount: Int? = builder.pendingTasksCount
    val agentUpdateStatus: AgentUpdateStatus? = builder.agentUpdateStatus
    val attributes: List<Attribute>? = builder.attributes
    val registeredAt: Instant? = builder.registeredAt
    val attachments: List<Attachment>? = builder.attachments
    val tags: List<Tag>? = builder.tags
    val healthStatus: ContainerInstanceHealthStatus? = builder.healthStatus

    class Builder {
        var containerInstanceArn: String? = null
        var ec2InstanceId: String? = null
        var capacityProviderName: String? = null
        var version: Long? = null
        var versionInfo: VersionInfo? = null
        var remainingResources: List<Resource>? = null
        var registeredResources: List<Resource>? = null
        var status: String? = null
        var statusReason: String? = null
        var agentConnected: Boolean? = null
        var runningTasksCount: Int? = null
        var pendingTasksCount: Int? = null
        var agentUpdateStatus: AgentUpdateStatus? = null
        var attributes: List<Attribute>? = null
        var registeredAt: Instant? = null
        var attachments: List<Attachment>? = null
        var tags: List<Tag>? = null
        var healthStatus: ContainerInstanceHealthStatus? = null

        fun build(): ContainerInstance = ContainerInstance(this)
    }
}

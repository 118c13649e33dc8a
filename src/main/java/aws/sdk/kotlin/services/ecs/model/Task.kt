/*
 * Snapshot of one task: identifiers, status strings, resource sizes, timing, overrides,
 * containers, attachments and tags. Every property is nullable and copied once from the Builder in
 * the private constructor, so a partly filled response still builds without error.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class Task private constructor(builder: Builder) {
    val taskArn: String? = builder.taskArn
    val clusterArn: String? = builder.clusterArn
    val taskDefinitionArn: String? = builder.taskDefinitionArn
    val containerInstanceArn: String? = builder.containerInstanceArn
    val group: String? = builder.group
    val startedBy: String? = builder.startedBy
    /**
     * lastStatus and desiredStatus are plain strings, not enums, so any status text passes through
     * unchanged.
     */
    val lastStatus: String? = builder.lastStatus
    val desiredStatus: String? = builder.desiredStatus
    val launchType: LaunchType? = builder.launchType
    /**
     * cpu and memory are strings, not numbers, so values are kept exactly as received and are
     * never parsed here.
     */
    val cpu: String? = builder.cpu
    val memory: String? = builder.memory
    val stoppedReason: String? = builder.stoppedReason
    /**
     * Creation time as a runtime Instant; null when not reported.
     */
    val createdAt: Instant? = builder.createdAt
    val overrides: TaskOverride? = builder.overrides
    val containers: List<Container>? = builder.containers
    val attachments: List<Attachment>? = builder.attachments
    val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage
    val tags: List<Tag>? = builder.tags

    class Builder {
        var taskArn: String? = null
        var clusterArn: String? = null
        var taskDefinitionArn: String? = null
        var containerInstanceArn: String? = null
        var group: String? = null
        var startedBy: String? = null
        var lastStatus: String? = null
        var desiredStatus: String? = null
        var launchType: LaunchType? = null
        var cpu: String? = null
        var memory: String? = null
        var stoppedReason: String? = null
        var createdAt: Instant? = null
        var overrides: TaskOverride? = null
        var containers: List<Container>? = null
        var attachments: List<Attachment>? = null
        var ephemeralStorage: EphemeralStorage? = null
        var tags: List<Tag>? = null

        fun build(): Task = Task(this)
    }
}

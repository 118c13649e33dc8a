/*
 * Reports a task's state change, bundling its container, attachment and managed agent changes with
 * timestamps for the image pull and the end of execution. The timestamps use the runtime Instant
 * type. The Builder sets each field independently, and build() copies them as given, so no
 * ordering between pullStartedAt and pullStoppedAt is checked.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class SubmitTaskStateChangeRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val task: String? = builder.task
    val status: String? = builder.status
    val reason: String? = builder.reason
    val containers: List<ContainerStateChange>? = builder.containers
    val attachments: List<AttachmentStateChange>? = builder.attachments
    val managedAgents: List<ManagedAgentStateChange>? = builder.managedAgents
    /**
     * Each Instant is nullable, so a report may leave out any timestamp.
     */
    val pullStartedAt: Instant? = builder.pullStartedAt
    val pullStoppedAt: Instant? = builder.pullStoppedAt
    val executionStoppedAt: Instant? = builder.executionStoppedAt

    class Builder {
        var cluster: String? = null
        var task: String? = null
        var status: String? = null
        var reason: String? = null
        var containers: List<ContainerStateChange>? = null
        var attachments: List<AttachmentStateChange>? = null
        var managedAgents: List<ManagedAgentStateChange>? = null
        var pullStartedAt: Instant? = null
        var pullStoppedAt: Instant? = null
        var executionStoppedAt: Instant? = null

        fun build(): SubmitTaskStateChangeRequest = SubmitTaskStateChangeRequest(this)
    }
}

/*
 * Reports attachment state changes for a cluster. The AttachmentStateChange list and the cluster
 * both stay null unless set on the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class SubmitAttachmentStateChangesRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val attachments: List<AttachmentStateChange>? = builder.attachments

    class Builder {
        var cluster: String? = null
        var attachments: List<AttachmentStateChange>? = null

        fun build(): SubmitAttachmentStateChangesRequest = SubmitAttachmentStateChangesRequest(this)
    }
}

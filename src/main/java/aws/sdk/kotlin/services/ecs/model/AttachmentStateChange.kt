/*
 * Immutable pair of an attachment ARN and a status, built through its Builder; either may be null,
 * as build checks nothing.
 */
package aws.sdk.kotlin.services.ecs.model

class AttachmentStateChange private constructor(builder: Builder) {
    val attachmentArn: String? = builder.attachmentArn
    val status: String? = builder.status

    class Builder {
        var attachmentArn: String? = null
        var status: String? = null

        fun build(): AttachmentStateChange = AttachmentStateChange(this)
    }
}

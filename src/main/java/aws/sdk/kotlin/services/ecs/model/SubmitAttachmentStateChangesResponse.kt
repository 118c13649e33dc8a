/*
 * Holds only the acknowledgment string returned after attachment changes are submitted; it is null
 * when absent.
 */
package aws.sdk.kotlin.services.ecs.model

class SubmitAttachmentStateChangesResponse private constructor(builder: Builder) {
    val acknowledgment: String? = builder.acknowledgment

    class Builder {
        var acknowledgment: String? = null

        fun build(): SubmitAttachmentStateChangesResponse = SubmitAttachmentStateChangesResponse(this)
    }
}

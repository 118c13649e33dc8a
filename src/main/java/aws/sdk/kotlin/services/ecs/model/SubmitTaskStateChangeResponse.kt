/*
 * Holds only the acknowledgment string returned for a task state change submission, or null.
 */
package aws.sdk.kotlin.services.ecs.model

class SubmitTaskStateChangeResponse private constructor(builder: Builder) {
    val acknowledgment: String? = builder.acknowledgment

    class Builder {
        var acknowledgment: String? = null

        fun build(): SubmitTaskStateChangeResponse = SubmitTaskStateChangeResponse(this)
    }
}

/*
 * Wraps the Service as returned after the update, or null when absent.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateServiceResponse private constructor(builder: Builder) {
    val service: Service? = builder.service

    class Builder {
        var service: Service? = null

        fun build(): UpdateServiceResponse = UpdateServiceResponse(this)
    }
}

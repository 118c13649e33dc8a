/*
 * Immutable input that identifies one capacity provider by string; null is allowed at build.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteCapacityProviderRequest private constructor(builder: Builder) {
    val capacityProvider: String? = builder.capacityProvider

    class Builder {
        var capacityProvider: String? = null

        fun build(): DeleteCapacityProviderRequest = DeleteCapacityProviderRequest(this)
    }
}

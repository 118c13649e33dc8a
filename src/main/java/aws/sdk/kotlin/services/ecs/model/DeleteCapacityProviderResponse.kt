/*
 * Immutable result of deleteCapacityProvider holding the deleted CapacityProvider, which may be
 * null.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteCapacityProviderResponse private constructor(builder: Builder) {
    val capacityProvider: CapacityProvider? = builder.capacityProvider

    class Builder {
        var capacityProvider: CapacityProvider? = null

        fun build(): DeleteCapacityProviderResponse = DeleteCapacityProviderResponse(this)
    }
}

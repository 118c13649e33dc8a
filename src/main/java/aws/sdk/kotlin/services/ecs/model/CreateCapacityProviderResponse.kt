/*
 * Immutable result of createCapacityProvider, holding the created CapacityProvider, or null if
 * none was set on the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class CreateCapacityProviderResponse private constructor(builder: Builder) {
    val capacityProvider: CapacityProvider? = builder.capacityProvider

    class Builder {
        var capacityProvider: CapacityProvider? = null

        fun build(): CreateCapacityProviderResponse = CreateCapacityProviderResponse(this)
    }
}

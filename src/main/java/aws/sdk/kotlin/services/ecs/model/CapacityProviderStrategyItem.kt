/*
 * Immutable strategy entry naming a capacity provider with an optional weight and base; build does
 * no range check, so any Int, negatives included, is kept.
 */
package aws.sdk.kotlin.services.ecs.model

class CapacityProviderStrategyItem private constructor(builder: Builder) {
    val capacityProvider: String? = builder.capacityProvider
    val weight: Int? = builder.weight
    val base: Int? = builder.base

    class Builder {
        var capacityProvider: String? = null
        var weight: Int? = null
        var base: Int? = null

        fun build(): CapacityProviderStrategyItem = CapacityProviderStrategyItem(this)
    }
}

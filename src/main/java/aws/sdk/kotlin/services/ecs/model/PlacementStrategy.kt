/*
 * A placement strategy made of a type and a field string that the strategy applies to.
 */
package aws.sdk.kotlin.services.ecs.model

class PlacementStrategy private constructor(builder: Builder) {
    val type: PlacementStrategyType? = builder.type
    val field: String? = builder.field

    class Builder {
        var type: PlacementStrategyType? = null
        var field: String? = null

        fun build(): PlacementStrategy = PlacementStrategy(this)
    }
}

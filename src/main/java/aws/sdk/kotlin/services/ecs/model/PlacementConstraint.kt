/*
 * A placement constraint made of a type and an expression string, both optional and set on the
 * Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class PlacementConstraint private constructor(builder: Builder) {
    val type: PlacementConstraintType? = builder.type
    val expression: String? = builder.expression

    class Builder {
        var type: PlacementConstraintType? = null
        var expression: String? = null

        fun build(): PlacementConstraint = PlacementConstraint(this)
    }
}

/*
 * Pairs a constraint type with an expression string. The expression is stored as given and is not
 * parsed or checked when build() runs.
 */
package aws.sdk.kotlin.services.ecs.model

class TaskDefinitionPlacementConstraint private constructor(builder: Builder) {
    val type: TaskDefinitionPlacementConstraintType? = builder.type
    val expression: String? = builder.expression

    class Builder {
        var type: TaskDefinitionPlacementConstraintType? = null
        var expression: String? = null

        fun build(): TaskDefinitionPlacementConstraint = TaskDefinitionPlacementConstraint(this)
    }
}

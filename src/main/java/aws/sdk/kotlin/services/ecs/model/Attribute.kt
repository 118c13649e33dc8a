/*
 * Immutable name, value and target record; build checks nothing, so any field, the name included,
 * can be null, and targetType is held as the TargetType enum.
 */
package aws.sdk.kotlin.services.ecs.model

class Attribute private constructor(builder: Builder) {
    val name: String? = builder.name
    val value: String? = builder.value
    val targetType: TargetType? = builder.targetType
    val targetId: String? = builder.targetId

    class Builder {
        var name: String? = null
        var value: String? = null
        var targetType: TargetType? = null
        var targetId: String? = null

        fun build(): Attribute = Attribute(this)
    }
}

/*
 * A numeric scale value paired with a ScaleUnit.
 */
package aws.sdk.kotlin.services.ecs.model

class Scale private constructor(builder: Builder) {
    val value: Double? = builder.value
    val unit: ScaleUnit? = builder.unit

    class Builder {
        var value: Double? = null
        var unit: ScaleUnit? = null

        fun build(): Scale = Scale(this)
    }
}

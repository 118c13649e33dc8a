/*
 * Pairs a source container name with a nullable readOnly flag, so an unset flag differs from
 * false.
 */
package aws.sdk.kotlin.services.ecs.model

class VolumeFrom private constructor(builder: Builder) {
    val sourceContainer: String? = builder.sourceContainer
    val readOnly: Boolean? = builder.readOnly

    class Builder {
        var sourceContainer: String? = null
        var readOnly: Boolean? = null

        fun build(): VolumeFrom = VolumeFrom(this)
    }
}

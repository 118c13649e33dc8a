/*
 * Error type whose single nullable message is passed to the EcsException constructor when build()
 * runs.
 */
package aws.sdk.kotlin.services.ecs.model

class UnsupportedFeatureException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UnsupportedFeatureException = UnsupportedFeatureException(this)
    }
}

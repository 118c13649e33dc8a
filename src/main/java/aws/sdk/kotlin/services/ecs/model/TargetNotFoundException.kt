/*
 * Error type with a nullable message that build() forwards to the EcsException constructor.
 */
package aws.sdk.kotlin.services.ecs.model

class TargetNotFoundException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TargetNotFoundException = TargetNotFoundException(this)
    }
}

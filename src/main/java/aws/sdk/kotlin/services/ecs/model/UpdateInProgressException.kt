/*
 * Error type with a nullable message, which build() hands to the EcsException constructor.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateInProgressException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UpdateInProgressException = UpdateInProgressException(this)
    }
}

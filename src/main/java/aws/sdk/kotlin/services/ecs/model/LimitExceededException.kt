/*
 * Service error carrying only a message from its Builder, passed on to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class LimitExceededException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): LimitExceededException = LimitExceededException(this)
    }
}

/*
 * Service error whose Builder holds only the message, which is passed to EcsException; no cause is
 * set.
 */
package aws.sdk.kotlin.services.ecs.model

class InvalidParameterException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidParameterException = InvalidParameterException(this)
    }
}

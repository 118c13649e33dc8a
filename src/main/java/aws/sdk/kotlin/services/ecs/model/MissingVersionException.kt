/*
 * Service error whose Builder holds only the message passed to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class MissingVersionException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): MissingVersionException = MissingVersionException(this)
    }
}

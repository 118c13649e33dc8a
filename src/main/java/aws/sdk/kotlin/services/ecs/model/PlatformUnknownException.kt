/*
 * Service error whose Builder holds only the message passed to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class PlatformUnknownException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): PlatformUnknownException = PlatformUnknownException(this)
    }
}

/*
 * Error type whose only state is an optional message, handed to EcsException when build() runs.
 */
package aws.sdk.kotlin.services.ecs.model

class ServiceNotActiveException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ServiceNotActiveException = ServiceNotActiveException(this)
    }
}

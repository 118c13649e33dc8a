/*
 * An access-denied error whose only content is an optional message, created through its Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class AccessDeniedException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): AccessDeniedException = AccessDeniedException(this)
    }
}

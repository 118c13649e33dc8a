/*
 * Service error built only from a message; the Builder sets no cause before passing it to
 * EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class PlatformTaskDefinitionIncompatibilityException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): PlatformTaskDefinitionIncompatibilityException = PlatformTaskDefinitionIncompatibilityException(this)
    }
}

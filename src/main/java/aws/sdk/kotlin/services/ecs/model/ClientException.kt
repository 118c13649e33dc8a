/*
 * Client-error exception carrying only an optional message, which build passes on to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class ClientException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ClientException = ClientException(this)
    }
}

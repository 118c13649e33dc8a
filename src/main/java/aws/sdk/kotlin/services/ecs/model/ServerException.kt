/*
 * Service error carrying only a message passed to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class ServerException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ServerException = ServerException(this)
    }
}

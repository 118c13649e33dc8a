/*
 * Immutable holder for a registry ARN, a port and a container name and port pair. The private
 * constructor reads each Builder field once.
 */
package aws.sdk.kotlin.services.ecs.model

class ServiceRegistry private constructor(builder: Builder) {
    val registryArn: String? = builder.registryArn
    val port: Int? = builder.port
    val containerName: String? = builder.containerName
    val containerPort: Int? = builder.containerPort

    class Builder {
        var registryArn: String? = null
        var port: Int? = null
        var containerName: String? = null
        var containerPort: Int? = null

        /**
         * Performs no checks, so every field may stay null.
         */
        fun build(): ServiceRegistry = ServiceRegistry(this)
    }
}

/*
 * A network binding between a container port and a host port on a bind IP, with its transport
 * protocol.
 */
package aws.sdk.kotlin.services.ecs.model

class NetworkBinding private constructor(builder: Builder) {
    val bindIP: String? = builder.bindIP
    val containerPort: Int? = builder.containerPort
    /**
     * Both ports are nullable, so a binding can carry only one of them.
     */
    val hostPort: Int? = builder.hostPort
    val protocol: TransportProtocol? = builder.protocol

    class Builder {
        var bindIP: String? = null
        var containerPort: Int? = null
        var hostPort: Int? = null
        var protocol: TransportProtocol? = null

        fun build(): NetworkBinding = NetworkBinding(this)
    }
}

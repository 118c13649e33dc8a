/*
 * Proxy settings: a type, the name of the proxy container and its properties as KeyValuePair
 * entries.
 */
package aws.sdk.kotlin.services.ecs.model

class ProxyConfiguration private constructor(builder: Builder) {
    val type: ProxyConfigurationType? = builder.type
    val containerName: String? = builder.containerName
    val properties: List<KeyValuePair>? = builder.properties

    class Builder {
        var type: ProxyConfigurationType? = null
        var containerName: String? = null
        var properties: List<KeyValuePair>? = null

        fun build(): ProxyConfiguration = ProxyConfiguration(this)
    }
}

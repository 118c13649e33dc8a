/*
 * Immutable result pairing the described services with a separate failures list; each list may be
 * null.
 */
package aws.sdk.kotlin.services.ecs.model

class DescribeServicesResponse private constructor(builder: Builder) {
    val services: List<Service>? = builder.services
    val failures: List<Failure>? = builder.failures

    class Builder {
        var services: List<Service>? = null
        var failures: List<Failure>? = null

        fun build(): DescribeServicesResponse = DescribeServicesResponse(this)
    }
}

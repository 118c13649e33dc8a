/*
 * One health check outcome: its type, its state and two timestamps, all nullable and copied from
 * the Builder at build().
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class InstanceHealthCheckResult private constructor(builder: Builder) {
    val type: InstanceHealthCheckType? = builder.type
    val status: InstanceHealthCheckState? = builder.status
    /**
     * These two Instants are set separately, so either one may be null while the other is present.
     */
    val lastUpdated: Instant? = builder.lastUpdated
    val lastStatusChange: Instant? = builder.lastStatusChange

    class Builder {
        var type: InstanceHealthCheckType? = null
        var status: InstanceHealthCheckState? = null
        var lastUpdated: Instant? = null
        var lastStatusChange: Instant? = null

        fun build(): InstanceHealthCheckResult = InstanceHealthCheckResult(this)
    }
}

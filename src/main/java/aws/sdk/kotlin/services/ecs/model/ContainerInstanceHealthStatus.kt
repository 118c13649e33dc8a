/*
 * Immutable health summary: an overall InstanceHealthCheckState plus a list of individual
 * InstanceHealthCheckResult entries, either of which may be null after build.
 */
package aws.sdk.kotlin.services.ecs.model

class ContainerInstanceHealthStatus private constructor(builder: Builder) {
    val overallStatus: InstanceHealthCheckState? = builder.overallStatus
    val details: List<InstanceHealthCheckResult>? = builder.details

    class Builder {
        var overallStatus: InstanceHealthCheckState? = null
        var details: List<InstanceHealthCheckResult>? = null

        fun build(): ContainerInstanceHealthStatus = ContainerInstanceHealthStatus(this)
    }
}

/*
 * Docker volume settings: scope, an autoprovision flag, a driver name, driver options and labels,
 * set on the Builder and read once by build().
 */
package aws.sdk.kotlin.services.ecs.model

class DockerVolumeConfiguration private constructor(builder: Builder) {
    val scope: Scope? = builder.scope
    /**
     * Nullable, so null means the flag was never set, which is not the same as false.
     */
    val autoprovision: Boolean? = builder.autoprovision
    val driver: String? = builder.driver
    val driverOpts: Map<String, String>? = builder.driverOpts
    val labels: Map<String, String>? = builder.labels

    class Builder {
        var scope: Scope? = null
        var autoprovision: Boolean? = null
        var driver: String? = null
        var driverOpts: Map<String, String>? = null
        var labels: Map<String, String>? = null

        fun build(): DockerVolumeConfiguration = DockerVolumeConfiguration(this)
    }
}

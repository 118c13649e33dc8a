/*
 * A device mapping with host path, container path and cgroup permissions; each Builder field
 * starts null and build() reads its current value once.
 */
package aws.sdk.kotlin.services.ecs.model

class Device private constructor(builder: Builder) {
    val hostPath: String? = builder.hostPath
    val containerPath: String? = builder.containerPath
    val permissions: List<DeviceCgroupPermission>? = builder.permissions

    class Builder {
        var hostPath: String? = null
        var containerPath: String? = null
        var permissions: List<DeviceCgroupPermission>? = null

        fun build(): Device = Device(this)
    }
}

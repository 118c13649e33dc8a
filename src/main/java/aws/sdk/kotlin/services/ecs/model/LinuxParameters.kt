/*
 * Linux-specific container settings: capabilities, devices, tmpfs mounts, an init flag and numeric
 * memory and swap values, read once from the Builder by build().
 */
package aws.sdk.kotlin.services.ecs.model

class LinuxParameters private constructor(builder: Builder) {
    val capabilities: KernelCapabilities? = builder.capabilities
    val devices: List<Device>? = builder.devices
    val initProcessEnabled: Boolean? = builder.initProcessEnabled
    /**
     * The numeric settings are nullable Ints, so null means not provided; nothing here checks
     * their ranges.
     */
    val sharedMemorySize: Int? = builder.sharedMemorySize
    val tmpfs: List<Tmpfs>? = builder.tmpfs
    val maxSwap: Int? = builder.maxSwap
    val swappiness: Int? = builder.swappiness

    class Builder {
        var capabilities: KernelCapabilities? = null
        var devices: List<Device>? = null
        var initProcessEnabled: Boolean? = null
        var sharedMemorySize: Int? = null
        var tmpfs: List<Tmpfs>? = null
        var maxSwap: Int? = null
        var swappiness: Int? = null

        fun build(): LinuxParameters = LinuxParameters(this)
    }
}

/*
 * Mounts a named source volume at a container path, with an optional read-only flag.
 */
package aws.sdk.kotlin.services.ecs.model

class MountPoint private constructor(builder: Builder) {
    val sourceVolume: String? = builder.sourceVolume
    val containerPath: String? = builder.containerPath
    /**
     * Null means the flag was not given, which is different from false.
     */
    val readOnly: Boolean? = builder.readOnly

    class Builder {
        var sourceVolume: String? = null
        var containerPath: String? = null
        var readOnly: Boolean? = null

        fun build(): MountPoint = MountPoint(this)
    }
}

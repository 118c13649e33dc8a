/*
 * Holds a single optional source path for a host volume; build() captures whatever the Builder
 * holds at that moment.
 */
package aws.sdk.kotlin.services.ecs.model

class HostVolumeProperties private constructor(builder: Builder) {
    val sourcePath: String? = builder.sourcePath

    class Builder {
        var sourcePath: String? = null

        fun build(): HostVolumeProperties = HostVolumeProperties(this)
    }
}

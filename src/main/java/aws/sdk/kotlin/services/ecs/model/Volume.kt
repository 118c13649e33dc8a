/*
 * Named volume with four optional backing configurations: host path, Docker volume, EFS, and FSx
 * for Windows File Server. build() does not check how many are set, so none, one or several may be
 * non-null at once. The name is a nullable string kept as given.
 */
package aws.sdk.kotlin.services.ecs.model

class Volume private constructor(builder: Builder) {
    val name: String? = builder.name
    val host: HostVolumeProperties? = builder.host
    val dockerVolumeConfiguration: DockerVolumeConfiguration? = builder.dockerVolumeConfiguration
    val efsVolumeConfiguration: EfsVolumeConfiguration? = builder.efsVolumeConfiguration
    val fsxWindowsFileServerVolumeConfiguration: FSxWindowsFileServerVolumeConfiguration? = builder.fsxWindowsFileServerVolumeConfiguration

    class Builder {
        var name: String? = null
        var host: HostVolumeProperties? = null
        var dockerVolumeConfiguration: DockerVolumeConfiguration? = null
        var efsVolumeConfiguration: EfsVolumeConfiguration? = null
        var fsxWindowsFileServerVolumeConfiguration: FSxWindowsFileServerVolumeConfiguration? = null

        fun build(): Volume = Volume(this)
    }
}

/*
 * File server volume settings: a file system id, a root directory and a nested authorization
 * config, gathered on the Builder and captured by build().
 */
package aws.sdk.kotlin.services.ecs.model

class FSxWindowsFileServerVolumeConfiguration private constructor(builder: Builder) {
    val fileSystemId: String? = builder.fileSystemId
    val rootDirectory: String? = builder.rootDirectory
    /**
     * This nested object is built separately through its own Builder and then assigned here.
     */
    val authorizationConfig: FSxWindowsFileServerAuthorizationConfig? = builder.authorizationConfig

    class Builder {
        var fileSystemId: String? = null
        var rootDirectory: String? = null
        var authorizationConfig: FSxWindowsFileServerAuthorizationConfig? = null

        fun build(): FSxWindowsFileServerVolumeConfiguration = FSxWindowsFileServerVolumeConfiguration(this)
    }
}

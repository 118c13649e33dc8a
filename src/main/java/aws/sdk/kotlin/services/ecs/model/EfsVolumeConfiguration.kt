/*
 * EFS volume settings: file system id, root directory, transit encryption choice and port,
 * collected on the Builder and copied into read-only properties by build().
 */
package aws.sdk.kotlin.services.ecs.model

class EfsVolumeConfiguration private constructor(builder: Builder) {
    val fileSystemId: String? = builder.fileSystemId
    val rootDirectory: String? = builder.rootDirectory
    val transitEncryption: EfsTransitEncryption? = builder.transitEncryption
    /**
     * Nullable, so null means the port was not given; it is not read as port 0.
     */
    val transitEncryptionPort: Int? = builder.transitEncryptionPort

    class Builder {
        var fileSystemId: String? = null
        var rootDirectory: String? = null
        var transitEncryption: EfsTransitEncryption? = null
        var transitEncryptionPort: Int? = null

        fun build(): EfsVolumeConfiguration = EfsVolumeConfiguration(this)
    }
}

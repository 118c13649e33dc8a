/*
 * Reads one EfsVolumeConfiguration JSON object into its builder, matching keys against the four
 * descriptors until the object ends. The two path strings are stored as read, transitEncryption
 * becomes an EfsTransitEncryption and transitEncryptionPort is read as an Int. Any unrecognised
 * key is skipped with skipValue.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EfsTransitEncryption
import aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEfsVolumeConfigurationDocument(deserializer: Deserializer): EfsVolumeConfiguration {
    val builder = EfsVolumeConfiguration.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val TRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transitEncryption"))
    val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
        field(TRANSITENCRYPTION_DESCRIPTOR)
        field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order, and each branch assigns only its own property. A key
            // that appears twice keeps the last value read.
            when(findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                TRANSITENCRYPTION_DESCRIPTOR.index -> builder.transitEncryption = EfsTransitEncryption.fromValue(deserializeString())
                TRANSITENCRYPTIONPORT_DESCRIPTOR.index -> builder.transitEncryptionPort = deserializeInt()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes an EfsVolumeConfiguration to JSON using the same four key names that
 * deserializeEfsVolumeConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one EfsVolumeConfiguration as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeEfsVolumeConfigurationDocument(serializer: Serializer, input: EfsVolumeConfiguration) {
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val TRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("transitEncryption"))
    val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
    // The object descriptor lists every key the struct may hold, and serializeStruct is opened
    // with it before any field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
        field(TRANSITENCRYPTION_DESCRIPTOR)
        field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: fileSystemId "fs-1" with every other member null gives {"fileSystemId":"fs-1"}.
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        input.transitEncryption?.let { field(TRANSITENCRYPTION_DESCRIPTOR, it.value) }
        // The port is written as a JSON number, so 2049 becomes "transitEncryptionPort":2049.
        input.transitEncryptionPort?.let { field(TRANSITENCRYPTIONPORT_DESCRIPTOR, it) }
    }
}

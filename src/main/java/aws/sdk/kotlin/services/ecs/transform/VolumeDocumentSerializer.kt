/*
 * Writes an ECS Volume into a structured document through the smithy serde Serializer, keyed by
 * JSON names. Field descriptors and the object descriptor are rebuilt on every call, then
 * serializeStruct writes each property that is not null. The four nested configurations go to
 * their own document serializers, which write into the same serializer. A Volume with every
 * property null produces an empty struct.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVolumeDocument(serializer: Serializer, input: Volume) {
    val DOCKERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dockerVolumeConfiguration"))
    val EFSVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efsVolumeConfiguration"))
    val FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fsxWindowsFileServerVolumeConfiguration"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Every descriptor used with field() inside serializeStruct is registered here; the
    // registration order here need not match the order of the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCKERVOLUMECONFIGURATION_DESCRIPTOR)
        field(EFSVOLUMECONFIGURATION_DESCRIPTOR)
        field(FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The function reference hands the nested value to its own serializer, which decides the
        // inner fields.
        input.host?.let { field(HOST_DESCRIPTOR, it, ::serializeHostVolumePropertiesDocument) }
        input.dockerVolumeConfiguration?.let { field(DOCKERVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeDockerVolumeConfigurationDocument) }
        input.efsVolumeConfiguration?.let { field(EFSVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeEfsVolumeConfigurationDocument) }
        input.fsxWindowsFileServerVolumeConfiguration?.let { field(FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeFSxWindowsFileServerVolumeConfigurationDocument) }
    }
}

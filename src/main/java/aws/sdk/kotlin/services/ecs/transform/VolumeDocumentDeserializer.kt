/*
 * Reads a Volume from a Deserializer: one string name plus four nested struct fields. Each nested
 * field is handed to its own document deserializer, and unknown keys are skipped. The field loop
 * matches indexes from the registered descriptors, fills the builder, and ends when no fields
 * remain.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVolumeDocument(deserializer: Deserializer): Volume {
    val builder = Volume.Builder()
    val DOCKERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dockerVolumeConfiguration"))
    val EFSVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efsVolumeConfiguration"))
    val FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fsxWindowsFileServerVolumeConfiguration"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(DOCKERVOLUMECONFIGURATION_DESCRIPTOR)
        field(EFSVOLUMECONFIGURATION_DESCRIPTOR)
        field(FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it reads the object at the
                // current position. When it returns, the loop continues with the next key of the
                // Volume.
                DOCKERVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.dockerVolumeConfiguration = deserializeDockerVolumeConfigurationDocument(deserializer)
                EFSVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.efsVolumeConfiguration = deserializeEfsVolumeConfigurationDocument(deserializer)
                FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.fsxWindowsFileServerVolumeConfiguration = deserializeFSxWindowsFileServerVolumeConfigurationDocument(deserializer)
                HOST_DESCRIPTOR.index -> builder.host = deserializeHostVolumePropertiesDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the loop once the Volume object is exhausted. Any other
                // unmatched index has its value skipped, whether that value is nested or scalar.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Every field found is assigned, and nothing here requires or rejects any combination of the
    // four configuration structs. A duplicated key keeps its last value; for example, name "a"
    // then "b" gives "b".
    return builder.build()
}

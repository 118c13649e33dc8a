/*
 * Writes a LinuxParameters value as a JSON object through the given Serializer. Each property gets
 * a field descriptor that pairs its JSON key with its value kind, and all seven descriptors are
 * collected into one object descriptor. Only non-null properties are then written between
 * beginStruct and endStruct. Nested values (capabilities, each device, each tmpfs entry) are
 * passed to their own document serializers.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LinuxParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeLinuxParametersDocument(serializer: Serializer, input: LinuxParameters) {
    // The descriptors are rebuilt on every call, and the JsonSerialName strings are the exact keys
    // that appear on the wire.
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
    val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
    val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
    val MAXSWAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
    val SHAREDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
    val SWAPPINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
    val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPABILITIES_DESCRIPTOR)
        field(DEVICES_DESCRIPTOR)
        field(INITPROCESSENABLED_DESCRIPTOR)
        field(MAXSWAP_DESCRIPTOR)
        field(SHAREDMEMORYSIZE_DESCRIPTOR)
        field(SWAPPINESS_DESCRIPTOR)
        field(TMPFS_DESCRIPTOR)
    }
    // The write calls below run in a different order from the descriptor list: sharedMemorySize
    // and tmpfs come before maxSwap and swappiness.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property is skipped entirely, so its key is left out of the object rather
            // than written as null.
            if (input.capabilities != null) { this.field(CAPABILITIES_DESCRIPTOR, input.capabilities, ::serializeKernelCapabilitiesDocument) }
            // A non-null empty list still writes an empty devices array. Each element is wrapped
            // with asSdkSerializable so that serializeDeviceDocument writes it as a nested object.
            if (input.devices != null) { this.listField(DEVICES_DESCRIPTOR) { input.devices.forEach { this.serializeSdkSerializable(asSdkSerializable(it, ::serializeDeviceDocument)) } } }
            if (input.initProcessEnabled != null) { this.field(INITPROCESSENABLED_DESCRIPTOR, input.initProcessEnabled) }
            if (input.sharedMemorySize != null) { this.field(SHAREDMEMORYSIZE_DESCRIPTOR, input.sharedMemorySize) }
            if (input.tmpfs != null) { this.listField(TMPFS_DESCRIPTOR) { input.tmpfs.forEach { this.serializeSdkSerializable(asSdkSerializable(it, ::serializeTmpfsDocument)) } } }
            if (input.maxSwap != null) { this.field(MAXSWAP_DESCRIPTOR, input.maxSwap) }
            if (input.swappiness != null) { this.field(SWAPPINESS_DESCRIPTOR, input.swappiness) }
        }
        .endStruct()
}

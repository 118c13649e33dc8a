package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Device
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Device as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeDeviceDocument(serializer: Serializer, input: Device) {
    // These keys must match the ones the deserializer reads, so that a Device survives a write and
    // read back.
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    // Fields are written in a different order from the descriptor list. JSON object key order
    // carries no meaning.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hostPath?.let { field(HOSTPATH_DESCRIPTOR, it) }
        input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
        input.permissions?.let {
            listField(PERMISSIONS_DESCRIPTOR) {
                // Permissions are written in list order, one wire string per element.
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
    }
}

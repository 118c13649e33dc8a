/*
 * Writes an InferenceAccelerator's deviceName and deviceType into one object on a Serializer the
 * caller owns. A caller building a larger document can nest the result there. The function opens
 * and closes the object but does not turn the serializer into bytes.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.InferenceAccelerator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one InferenceAccelerator as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeInferenceAcceleratorDocument(serializer: Serializer, input: InferenceAccelerator) {
    // Descriptors are rebuilt on every call. Each JsonSerialName is the exact key written, so
    // renaming one changes the JSON produced.
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceName"))
    val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICENAME_DESCRIPTOR)
        field(DEVICETYPE_DESCRIPTOR)
    }
    // Keys are written in the order of the calls inside this block, so deviceName comes before
    // deviceType when both are set.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deviceName?.let { field(DEVICENAME_DESCRIPTOR, it) }
        input.deviceType?.let { field(DEVICETYPE_DESCRIPTOR, it) }
    }
}

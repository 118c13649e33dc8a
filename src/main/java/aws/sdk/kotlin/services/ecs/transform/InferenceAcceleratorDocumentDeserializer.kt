/*
 * Reads one InferenceAccelerator JSON object, setting deviceName and deviceType from their string
 * keys and skipping any other key until the object ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.InferenceAccelerator
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInferenceAcceleratorDocument(deserializer: Deserializer): InferenceAccelerator {
    val builder = InferenceAccelerator.Builder()
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceName"))
    val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICENAME_DESCRIPTOR)
        field(DEVICETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Both members are plain strings with no enum conversion, so each value is assigned
            // exactly as read.
            when(findNextFieldIndex()) {
                DEVICENAME_DESCRIPTOR.index -> builder.deviceName = deserializeString()
                DEVICETYPE_DESCRIPTOR.index -> builder.deviceType = deserializeString()
                // If a key repeats, the later value overwrites the earlier one in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

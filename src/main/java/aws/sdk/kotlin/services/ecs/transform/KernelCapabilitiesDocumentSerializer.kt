package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.KernelCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one KernelCapabilities as a JSON object. A null member is left out rather than written as null.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeKernelCapabilitiesDocument(serializer: Serializer, input: KernelCapabilities) {
    val ADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("add"))
    val DROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("drop"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADD_DESCRIPTOR)
        field(DROP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A list is written only when it is non-null. Elements are written in list order.
        input.add?.let {
            listField(ADD_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.drop?.let {
            listField(DROP_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}

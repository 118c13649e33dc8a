package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Tmpfs as a JSON object. A null member is left out rather than written as null.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeTmpfsDocument(serializer: Serializer, input: Tmpfs) {
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountOptions"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("size"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
        // size is written before mountOptions, unlike the descriptor order. The reader matches
        // members by name, so their order in the JSON does not matter.
        input.size?.let { field(SIZE_DESCRIPTOR, it) }
        input.mountOptions?.let {
            listField(MOUNTOPTIONS_DESCRIPTOR) {
                // Elements are written in list order, and duplicates are kept as given.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}

package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ResourceRequirement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ResourceRequirement as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeResourceRequirementDocument(serializer: Serializer, input: ResourceRequirement) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Value is written before type, unlike the descriptor order. JSON object members carry no
    // order, and the deserializer matches by key, so either order reads back the same.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}

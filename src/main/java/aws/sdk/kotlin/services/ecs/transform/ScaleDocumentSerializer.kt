package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Scale
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Scale as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeScaleDocument(serializer: Serializer, input: Scale) {
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // value is written before unit although the descriptor lists unit first. Members are matched
    // by key on read, so this order carries no meaning.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
    }
}

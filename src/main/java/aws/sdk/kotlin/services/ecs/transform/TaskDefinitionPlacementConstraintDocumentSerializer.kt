package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one TaskDefinitionPlacementConstraint as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeTaskDefinitionPlacementConstraintDocument(serializer: Serializer, input: TaskDefinitionPlacementConstraint) {
    // These key names must match the deserializer, so a constraint written here reads back with
    // the same members.
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // type is written before expression, the reverse of their registration order. The reader
        // looks members up by key, not by position, so the order does not matter.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.expression?.let { field(EXPRESSION_DESCRIPTOR, it) }
    }
}

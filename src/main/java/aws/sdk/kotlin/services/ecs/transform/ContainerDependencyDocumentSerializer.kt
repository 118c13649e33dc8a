package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ContainerDependency as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeContainerDependencyDocument(serializer: Serializer, input: ContainerDependency) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }
    // Keys are emitted in call order, so containerName precedes condition in the output whatever
    // the descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // Writing it.value keeps the wire string that ContainerCondition.fromValue reads back on
        // deserialization.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
    }
}

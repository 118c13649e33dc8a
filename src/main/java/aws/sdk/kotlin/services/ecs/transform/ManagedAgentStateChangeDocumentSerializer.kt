/*
 * Writes a ManagedAgentStateChange into an object on the caller's Serializer, one key per member
 * that is set.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ManagedAgentStateChange as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeManagedAgentStateChangeDocument(serializer: Serializer, input: ManagedAgentStateChange) {
    // All four descriptors are SerialKind.String, so the enum member is described as a string key
    // like the others.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val MANAGEDAGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedAgentName"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(MANAGEDAGENTNAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // managedAgentName is the only member passed through .value; the other three are passed as
        // they are.
        input.managedAgentName?.let { field(MANAGEDAGENTNAME_DESCRIPTOR, it.value) }
        // status is written before reason, the reverse of the order the descriptor lists them in,
        // so output key order follows these calls.
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
}

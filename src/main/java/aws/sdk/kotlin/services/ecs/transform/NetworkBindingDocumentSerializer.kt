/*
 * Writes a NetworkBinding through the generic Serializer, using the same JSON keys that
 * deserializeNetworkBindingDocument reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one NetworkBinding as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeNetworkBindingDocument(serializer: Serializer, input: NetworkBinding) {
    val BINDIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindIP"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDIP_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(HOSTPORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    // Keys are written in the order of these calls, which here matches the descriptor order:
    // bindIP, containerPort, hostPort, protocol.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bindIP?.let { field(BINDIP_DESCRIPTOR, it) }
        // Ports are nullable, so a port of 0 is still written while a null port is left out. The
        // protocol descriptor is String, so only the enum's value string is written.
        input.containerPort?.let { field(CONTAINERPORT_DESCRIPTOR, it) }
        input.hostPort?.let { field(HOSTPORT_DESCRIPTOR, it) }
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
    }
}

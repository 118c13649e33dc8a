/*
 * Reads one NetworkBinding JSON object from a caller-supplied deserializer. It fills bindIP, the
 * two integer ports and the protocol enum on a builder, then returns the built value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.sdk.kotlin.services.ecs.model.TransportProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkBindingDocument(deserializer: Deserializer): NetworkBinding {
    val builder = NetworkBinding.Builder()
    val BINDIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindIP"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    // Only keys registered here are matched by findNextFieldIndex; any other key falls to the else
    // branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDIP_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(HOSTPORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                BINDIP_DESCRIPTOR.index -> builder.bindIP = deserializeString()
                // Ports are read with deserializeInt because their descriptors are
                // SerialKind.Integer. For example, {"containerPort":80,"hostPort":8080} sets both
                // ports.
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                HOSTPORT_DESCRIPTOR.index -> builder.hostPort = deserializeInt()
                // The protocol arrives as a string and is mapped through
                // TransportProtocol.fromValue, the reverse of writing it.value in
                // serializeNetworkBindingDocument.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = TransportProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

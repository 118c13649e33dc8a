/*
 * Writes a ServiceRegistry as a JSON object using the same four JSON names that
 * deserializeServiceRegistryDocument reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ServiceRegistry as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeServiceRegistryDocument(serializer: Serializer, input: ServiceRegistry) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val REGISTRYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
    // The object descriptor lists the fields in alphabetical order, but the output order is set by
    // the field() calls inside serializeStruct below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(REGISTRYARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are emitted in the order registryArn, port, containerName, containerPort. Both
        // ports are written as JSON integers, as their Integer descriptors declare.
        input.registryArn?.let { field(REGISTRYARN_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.containerPort?.let { field(CONTAINERPORT_DESCRIPTOR, it) }
    }
}

/*
 * Writes a ContainerStateChange as a JSON object. Each field descriptor pairs a property with its
 * JSON key and value kind, and the object descriptor groups them for serializeStruct. Only
 * properties that are not null are written. Network bindings become a JSON array, and each element
 * is passed to serializeNetworkBindingDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerStateChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerStateChangeDocument(serializer: Serializer, input: ContainerStateChange) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val IMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageDigest"))
    val NETWORKBINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkBindings"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val RUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Each field written inside serializeStruct is registered here, so the struct serializer knows
    // the shape of the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(IMAGEDIGEST_DESCRIPTOR)
        field(NETWORKBINDINGS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RUNTIMEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR) 
    }
    // Keys are written in the order of these calls, not the order of the descriptors, so
    // imageDigest comes before exitCode.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is left out of the JSON instead of being written
        // as null.
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.imageDigest?.let { field(IMAGEDIGEST_DESCRIPTOR, it) }
        input.runtimeId?.let { field(RUNTIMEID_DESCRIPTOR, it) }
        input.exitCode?.let { field(EXITCODE_DESCRIPTOR, it) }
        // An empty list still produces an empty array "networkBindings": [], while a null list
        // leaves out the key.
        input.networkBindings?.let{ 
            listField(NETWORKBINDINGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each binding is wrapped together with its serializer function, so the list
                    // writer can write it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeNetworkBindingDocument))
                }
            }
        }
        input.reason?.let { field(REASON_DESCRIPTOR, it)}
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
    }
}

/*
 * Serializes an UpdateContainerAgentRequest into a JSON object body with the string fields
 * "cluster" and "containerInstance". It first builds field descriptors for each call and registers
 * them in an object descriptor. It then writes only the properties that are non-null and returns
 * the finished bytes.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateContainerAgentOperationBody(context: ExecutionContext, input: UpdateContainerAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERINSTANCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as a JSON null, so a
        // request with neither property set yields an object with no members.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerInstance?.let { field(CONTAINERINSTANCE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

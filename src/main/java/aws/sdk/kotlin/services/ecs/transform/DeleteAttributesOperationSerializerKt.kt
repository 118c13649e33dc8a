/*
 * Turns a DeleteAttributesRequest into a JSON object body whose two members, "attributes" and
 * "cluster", are written only when set on the request.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteAttributesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAttributesOperationBody(context: ExecutionContext, input: DeleteAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and OBJ_DESCRIPTOR must register both fields
    // before serializeStruct uses them.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CLUSTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attribute list leaves the key out entirely, while an empty list still writes
        // "attributes": [].
        input.attributes?.let { inv ->
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (v0 in inv) {
                    // Each element is written through serializeAttributeDocument, so it becomes a
                    // nested object in the array, in list order.
                    serializeSdkSerializable(asSdkSerializable(v0, ::serializeAttributeDocument))
                }
            }
        }
        // A null cluster is omitted from the body, not written as JSON null.
        input.cluster?.let{field(CLUSTER_DESCRIPTOR,it) }
    }
    return serializer.toByteArray()
}

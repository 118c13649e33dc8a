/*
 * Builds the HTTP request for UpdateTaskSet. The serializer class sets a POST to the root path,
 * then calls serializeUpdateTaskSetOperationBody to write the request's cluster, scale, service
 * and taskSet values as a JSON object, and uses those bytes as the body with a JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateTaskSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateTaskSetOperationSerializer : HttpSerialize<UpdateTaskSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTaskSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateTaskSetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already present and adds the JSON 1.1 type
        // only when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeUpdateTaskSetOperationBody(context: ExecutionContext, input: UpdateTaskSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a property with its JSON key; taskSet here is a string, unlike the
    // struct taskSet read from the response.
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scale"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val TASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskSet"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(SCALE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(TASKSET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // Null members are left out rather than written as JSON null, so a request with only
        // cluster "c" and taskSet "t" yields {"cluster":"c","taskSet":"t"}.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        // scale is a nested object, so serializeScaleDocument writes its contents inside the scale
        // field.
        input.scale?.let { field(SCALE_DESCRIPTOR, it) { s, v -> serializeScaleDocument(s, v) } }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.taskSet?.let { field(TASKSET_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

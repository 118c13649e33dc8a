/*
 * Builds the HTTP request for StopTask. serializeStopTaskOperationBody writes the request's
 * cluster, reason and task strings into one JSON object and leaves out any that are null.
 * serialize sends those bytes in a POST to the root path and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StopTaskOperationSerializer : HttpSerialize<StopTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root for every StopTask call.
            path = "/"
        }
        val payload = serializeStopTaskOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
internal fun serializeStopTaskOperationBody(context: ExecutionContext, input: StopTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(TASK_DESCRIPTOR)
    }

    // A null property is omitted from the object, not written as null. With only task set to "t1",
    // the output is {"task":"t1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }

    // With all three properties null, the result is an empty JSON object.
    return serializer.toByteArray()
}

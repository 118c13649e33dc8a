/*
 * Builds the HTTP request for the container state change call: a POST to "/" whose body is the
 * request encoded as JSON. The serializer class sets method, path and headers, and delegates the
 * body to serializeSubmitContainerStateChangeOperationBody. That helper declares a descriptor for
 * each request property, then writes only the properties that are set, in the order of the
 * statements. Each network binding is written by serializeNetworkBindingDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SubmitContainerStateChangeOperationSerializer : HttpSerialize<SubmitContainerStateChangeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SubmitContainerStateChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializeSubmitContainerStateChangeOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder rather than overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call and name the JSON keys used in the body.
 */
internal fun serializeSubmitContainerStateChangeOperationBody(context: ExecutionContext, input: SubmitContainerStateChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val NETWORKBINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkBindings"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val RUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(NETWORKBINDINGS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RUNTIMEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASK_DESCRIPTOR)
    }

    // Null properties are left out entirely rather than written as JSON null. For example, with
    // only cluster "c1" and exitCode 0 set, the body is {"cluster":"c1","exitCode":0}. A zero exit
    // code is non-null, so it is still written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.exitCode?.let { field(EXITCODE_DESCRIPTOR, it) }
        // Only a null list omits the key; an empty list still writes "networkBindings":[] because
        // the loop below just runs zero times.
        if (input.networkBindings != null) {
            listField(NETWORKBINDINGS_DESCRIPTOR) {
                for (el0 in input.networkBindings) {
                    // Each element is wrapped so it is written as a nested JSON object by
                    // serializeNetworkBindingDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeNetworkBindingDocument))
                }
            }
        }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.runtimeId?.let { field(RUNTIMEID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

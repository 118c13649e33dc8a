/*
 * Turns a DescribeContainerInstancesRequest into an HTTP POST to the root path, with a JSON body
 * built from the request's cluster, containerInstances and include fields. The serializer class
 * sets the method, path, body and content type. It hands the body encoding to the internal
 * function. That function declares one field descriptor per request field, writes only the fields
 * that are non-null, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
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

class DescribeContainerInstancesOperationSerializer() : HttpSerialize<DescribeContainerInstancesRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DescribeContainerInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeContainerInstancesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when no Content-Type header is already
        // present, so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeContainerInstancesOperationBody(context: ExecutionContext, input: DescribeContainerInstancesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors map each Kotlin property to its JSON key and kind, and they are rebuilt on
    // every call.
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERINSTANCES_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as a JSON null,
        // so a request with only cluster set produces an object with just the "cluster" key.
        if (input.cluster != null) {
            field(CLUSTER_DESCRIPTOR, input.cluster)
        }

        if (input.containerInstances != null) {
            listField(CONTAINERINSTANCES_DESCRIPTOR) {
                for (el0 in input.containerInstances) {
                    serializeString(el0)
                }
            }
        }

        // Elements of include are written through their value string, while containerInstances
        // elements are already strings and are written as they are.
        if (input.include != null) {
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in input.include) {
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

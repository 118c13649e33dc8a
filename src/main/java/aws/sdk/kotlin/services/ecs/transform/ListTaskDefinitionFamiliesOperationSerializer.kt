/*
 * Builds the HTTP request that asks ECS to list task definition families. serialize fixes the
 * method to POST and the path to "/", takes the body bytes from the JSON helper below, and then
 * adds the JSON 1.1 content type. The helper declares the four request fields and writes only
 * those the caller set into a single JSON object, returning its bytes.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ListTaskDefinitionFamiliesRequest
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

class ListTaskDefinitionFamiliesOperationSerializer() : HttpSerialize<ListTaskDefinitionFamiliesRequest> {

    override suspend fun serialize(context: ExecutionContext, input: ListTaskDefinitionFamiliesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListTaskDefinitionFamiliesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present on the builder untouched, so only an
        // unset header gets the JSON 1.1 value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListTaskDefinitionFamiliesOperationBody(context: ExecutionContext, input: ListTaskDefinitionFamiliesRequest): ByteArray {
    val serializer = JsonSerializer()

    val FAMILYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("familyPrefix"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    // The object descriptor registers all four fields so that serializeStruct knows the shape of
    // the object it writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAMILYPREFIX_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)

    }

    // Each field is written only when its input property is non-null, so a request with just
    // maxResults = 10 produces an object holding only maxResults.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.familyPrefix?.let { field(FAMILYPREFIX_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // status is an enum-like model type, so its value string is written rather than the object
        // itself.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}

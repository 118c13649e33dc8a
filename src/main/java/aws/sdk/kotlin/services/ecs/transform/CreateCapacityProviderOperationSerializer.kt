/*
 * Builds the HTTP request for creating a capacity provider: a POST to the root path, whose body is
 * the byte payload that the body serializer produces from the request, labelled with a JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreateCapacityProviderOperationSerializer : HttpSerialize<CreateCapacityProviderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateCapacityProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // Every input field goes into the body, since the URL carries only the fixed path.
        val payload = serializeCreateCapacityProviderOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/*
 * Builds the HTTP request for UpdateContainerInstancesState: a POST to "/" carrying the JSON that
 * serializeUpdateContainerInstancesStateOperationBody produces.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateContainerInstancesStateOperationSerializer() : HttpSerialize<UpdateContainerInstancesStateRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateContainerInstancesStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateContainerInstancesStateOperationBody(context, input)
        // ByteArrayContent wraps the payload bytes as the request body. This holds even when the
        // JSON is only {}, for a request with no members set.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type set earlier on the builder untouched, so this media
            // type is only a default.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

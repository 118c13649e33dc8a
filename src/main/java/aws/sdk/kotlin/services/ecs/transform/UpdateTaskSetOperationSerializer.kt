package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateTaskSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateTaskSetOperationSerializer : HttpSerialize<UpdateTaskSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTaskSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to "/".
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateTaskSetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

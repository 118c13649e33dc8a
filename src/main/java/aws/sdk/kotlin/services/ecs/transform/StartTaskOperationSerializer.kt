/*
 * Builds the HTTP request for a StartTask call: a POST to the root path whose body is the JSON
 * produced by serializeStartTaskOperationBody from the request and execution context.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class StartTaskOperationSerializer : HttpSerialize<StartTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeStartTaskOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing only fills Content-Type when the builder does not already carry one, so a
            // header set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

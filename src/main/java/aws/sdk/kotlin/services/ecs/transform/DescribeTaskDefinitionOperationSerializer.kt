/*
 * Builds the HTTP request for the task-definition describe call. It is a POST to the root path,
 * its body holds the bytes from serializeDescribeTaskDefinitionOperationBody, and it is labeled
 * with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeTaskDefinitionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DescribeTaskDefinitionOperationSerializer : HttpSerialize<DescribeTaskDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeTaskDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder
            .url {
                path = "/"
            }

        val payload = serializeDescribeTaskDefinitionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing writes the header only when none is present, so a Content-Type that is
        // already set is kept.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }

        return builder
    }
}

/*
 * Builds the HTTP request for the attachment-state-change operation. The request is a POST to path
 * "/", and its body is the JSON produced by serializeSubmitAttachmentStateChangesOperationBody.
 * The JSON 1.1 content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class SubmitAttachmentStateChangesOperationSerializer : HttpSerialize<SubmitAttachmentStateChangesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SubmitAttachmentStateChangesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeSubmitAttachmentStateChangesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves in place any Content-Type that is already on the builder, so a
        // caller-set value wins over the JSON 1.1 default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

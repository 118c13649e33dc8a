/*
 * Builds the HTTP request for the call: a POST to the root path whose body is the JSON produced by
 * serializeDeleteAccountSettingOperationBody.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DeleteAccountSettingOperationSerializer : HttpSerialize<DeleteAccountSettingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAccountSettingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // Even with both request fields null, the serializer still emits an empty JSON object, so
        // a body is always sent.
        val payload = serializeDeleteAccountSettingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves a Content-Type already set on the builder untouched and only fills it
        // in otherwise.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

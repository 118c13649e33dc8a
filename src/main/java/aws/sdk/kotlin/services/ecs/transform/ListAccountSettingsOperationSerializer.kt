/*
 * Builds the HTTP request for ListAccountSettings as a POST to "/". Its body is the JSON bytes
 * from serializeListAccountSettingsOperationBody. The JSON 1.1 Content-Type header is added when
 * the builder lacks one.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListAccountSettingsOperationSerializer : HttpSerialize<ListAccountSettingsRequest>  {
	override suspend fun serialize(context: ExecutionContext, input: ListAccountSettingsRequest):HttpRequestBuilder {
		val builder = HttpRequestBuilder()
		builder.method = HttpMethod.POST
		builder.url {
			path = "/"
		}
		val payload= serializeListAccountSettingsOperationBody(context, input)
		builder.body = ByteArrayContent(payload)
		if (builder.body !is HttpBody.Empty) {
			// setMissing keeps any Content-Type that is already on the builder rather than
			// replacing it.
			builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
		}
		
		return builder
	}
}

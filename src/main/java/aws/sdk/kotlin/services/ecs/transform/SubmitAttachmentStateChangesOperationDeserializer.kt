/*
 * Turns a SubmitAttachmentStateChanges HTTP response into its response object. A non-success
 * status goes to throwSubmitAttachmentStateChangesError, which throws. Otherwise, any body that
 * was read is parsed into the builder by deserializeSubmitAttachmentStateChangesOperationBody.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SubmitAttachmentStateChangesOperationDeserializer : HttpDeserialize<SubmitAttachmentStateChangesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitAttachmentStateChangesResponse {
        if (!response.status.isSuccess()) throwSubmitAttachmentStateChangesError(context, response)
        val builder = SubmitAttachmentStateChangesResponse.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, the builder is built untouched, so every field of the response
        // is unset.
        if (payload != null) deserializeSubmitAttachmentStateChangesOperationBody(builder, payload)
        return builder.build()
    }
}

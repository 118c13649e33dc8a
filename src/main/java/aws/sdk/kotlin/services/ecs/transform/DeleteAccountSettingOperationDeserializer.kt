/*
 * Turns an HTTP response to the delete-account-setting call into a DeleteAccountSettingResponse,
 * sending any non-success status to the error path and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteAccountSettingOperationDeserializer : HttpDeserialize<DeleteAccountSettingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAccountSettingResponse {
        // throwDeleteAccountSettingError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDeleteAccountSettingError(context, response)

        val builder = DeleteAccountSettingResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing and leaves the builder's fields at their defaults.
        if (payload != null) {
            deserializeDeleteAccountSettingOperationBody(builder, payload)
        }

        return builder.build()
    }
}

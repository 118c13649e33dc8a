/*
 * Turns a ListAccountSettings HTTP response into a ListAccountSettingsResponse. A non-success
 * status is handed to throwListAccountSettingsError before any body parsing. Otherwise the whole
 * body is read and used to fill a builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListAccountSettingsOperationDeserializer : HttpDeserialize<ListAccountSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAccountSettingsResponse {
        if (!response.status.isSuccess()) throwListAccountSettingsError(context, response)

        val builder = ListAccountSettingsResponse.Builder()
        // If readAll yields null, body parsing is skipped and an empty response is built.
        response.body.readAll()?.let { deserializeListAccountSettingsOperationBody(builder, it) }
        return builder.build()
    }
}

/*
 * Turns a DeleteAttributes HTTP response into a DeleteAttributesResponse, or throws when the
 * status is not a success.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteAttributesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteAttributesOperationDeserializer : HttpDeserialize<DeleteAttributesResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): DeleteAttributesResponse {
        // throwDeleteAttributesError returns Nothing, so the rest of this method runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwDeleteAttributesError(context, response)
        }

        // deserializeDeleteAttributesOperationBody fills this builder from the whole body, read
        // into memory.
        val builder = DeleteAttributesResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeDeleteAttributesOperationBody(builder, it) }
        return builder.build()
    }
}

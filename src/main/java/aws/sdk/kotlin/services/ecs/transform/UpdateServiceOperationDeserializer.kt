/*
 * Converts an UpdateService HTTP response into an UpdateServiceResponse.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateServiceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateServiceOperationDeserializer : HttpDeserialize<UpdateServiceResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): UpdateServiceResponse {
        // Any status that isSuccess rejects goes to throwUpdateServiceError. Its Nothing return
        // type means control never comes back here, so the builder only ever sees a success body.
        if (!response.status.isSuccess()) {
            throwUpdateServiceError(context, response)
        }

        val builder = UpdateServiceResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeUpdateServiceOperationBody(builder, it) }
        return builder.build()
    }
}

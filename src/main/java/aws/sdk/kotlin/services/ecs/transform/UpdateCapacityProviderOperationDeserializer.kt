/*
 * Turns the HTTP reply to an UpdateCapacityProvider call into an UpdateCapacityProviderResponse.
 * Non-success statuses go to throwUpdateCapacityProviderError, and successful bodies are read in
 * full and passed to deserializeUpdateCapacityProviderOperationBody, which fills a shared builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateCapacityProviderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateCapacityProviderOperationDeserializer : HttpDeserialize<UpdateCapacityProviderResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): UpdateCapacityProviderResponse {
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so control never reaches the builder below for an error
            // status.
            throwUpdateCapacityProviderError(context, response)
        }

        val builder = UpdateCapacityProviderResponse.Builder()
        // With no body, the builder is left untouched and build() returns a response with
        // capacityProvider unset.
        response.body.readAll()?.let { deserializeUpdateCapacityProviderOperationBody(builder, it) }
        return builder.build()
    }
}

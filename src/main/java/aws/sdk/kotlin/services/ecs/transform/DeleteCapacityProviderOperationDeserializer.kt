/*
 * Builds a DeleteCapacityProviderResponse from an HTTP response, or throws the service error for a
 * failed status.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteCapacityProviderOperationDeserializer : HttpDeserialize<DeleteCapacityProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteCapacityProviderResponse {
        // The throw helper returns Nothing, so an error status never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteCapacityProviderError(context, response)
        val builder = DeleteCapacityProviderResponse.Builder()
        // With no body, the builder is left untouched and build() yields a response with its
        // fields unset.
        response.body.readAll()?.let { deserializeDeleteCapacityProviderOperationBody(builder, it) }
        return builder.build()
    }
}

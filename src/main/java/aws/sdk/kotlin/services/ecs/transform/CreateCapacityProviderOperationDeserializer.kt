package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateCapacityProviderOperationDeserializer : HttpDeserialize<CreateCapacityProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCapacityProviderResponse {
        // Non-success statuses go to the error handler before the body is read as a success
        // response.
        if (!response.status.isSuccess()) throwCreateCapacityProviderError(context,response)
        val builder = CreateCapacityProviderResponse.Builder()
        // With no body, parsing is skipped and the response is built with every field unset.
        response.body.readAll()?.let{ deserializeCreateCapacityProviderOperationBody(builder,it)}
        return builder.build()
    }
}

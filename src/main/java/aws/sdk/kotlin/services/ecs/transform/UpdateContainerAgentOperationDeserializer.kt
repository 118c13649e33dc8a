/*
 * Turns an UpdateContainerAgent HTTP response into an UpdateContainerAgentResponse, or throws.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateContainerAgentOperationDeserializer : HttpDeserialize<UpdateContainerAgentResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): UpdateContainerAgentResponse {
        // throwUpdateContainerAgentError returns Nothing. So for any status that isSuccess
        // rejects, the code below never runs, and an exception built from the error body is thrown
        // instead.
        if (!response.status.isSuccess()) {
            throwUpdateContainerAgentError(context, response)
        }

        val builder = UpdateContainerAgentResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeUpdateContainerAgentOperationBody(builder, it) }
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the container state change call into a
 * SubmitContainerStateChangeResponse, or throws the service error for any non-success status.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SubmitContainerStateChangeOperationDeserializer : HttpDeserialize<SubmitContainerStateChangeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitContainerStateChangeResponse {
        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwSubmitContainerStateChangeError(context, response)

        val builder = SubmitContainerStateChangeResponse.Builder()
        // A null body leaves the builder untouched, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeSubmitContainerStateChangeOperationBody(builder, it) }
        return builder.build()
    }
}

/*
 * Turns an UpdateTaskSet HTTP response into an UpdateTaskSetResponse: non-success statuses go to
 * throwUpdateTaskSetError, which never returns, and a success body is read whole and parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateTaskSetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateTaskSetOperationDeserializer : HttpDeserialize<UpdateTaskSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTaskSetResponse {
        if (!response.status.isSuccess()) throwUpdateTaskSetError(context, response)

        val builder = UpdateTaskSetResponse.Builder()
        // If the body read yields null, parsing is skipped and the response is built from the
        // untouched builder.
        response.body.readAll()?.let { deserializeUpdateTaskSetOperationBody(builder, it) }
        return builder.build()
    }
}

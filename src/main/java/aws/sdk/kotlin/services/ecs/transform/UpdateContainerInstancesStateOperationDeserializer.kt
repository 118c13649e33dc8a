/*
 * Turns an HTTP response for UpdateContainerInstancesState into either a response object or a
 * thrown exception. A status outside the success range goes to the error function, which never
 * returns. A success response has its body read and parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateContainerInstancesStateOperationDeserializer : HttpDeserialize<UpdateContainerInstancesStateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateContainerInstancesStateResponse {
        // throwUpdateContainerInstancesStateError returns Nothing, so the lines below run only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateContainerInstancesStateError(context, response)

        val builder = UpdateContainerInstancesStateResponse.Builder()
        // When readAll gives null, the builder is left untouched and the built response has no
        // lists set.
        response.body.readAll()?.let { deserializeUpdateContainerInstancesStateOperationBody(builder, it) }

        return builder.build()
    }
}

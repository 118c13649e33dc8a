/*
 * Turns the HTTP reply to the register-task-definition call into a RegisterTaskDefinitionResponse,
 * or throws the mapped service error when the status is not a success.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.RegisterTaskDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RegisterTaskDefinitionOperationDeserializer : HttpDeserialize<RegisterTaskDefinitionResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): RegisterTaskDefinitionResponse {
        // throwRegisterTaskDefinitionError returns Nothing, so the body below is parsed only for
        // successful statuses.
        if (!response.status.isSuccess()) {
            throwRegisterTaskDefinitionError(context, response)
        }

        val builder = RegisterTaskDefinitionResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeRegisterTaskDefinitionOperationBody(builder, it) }
        return builder.build()
    }
}

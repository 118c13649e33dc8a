/*
 * Turns an HTTP error response into a TaskSetNotFoundException by reading the whole body and
 * passing the bytes to deserializeTaskSetNotFoundExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.TaskSetNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class TaskSetNotFoundExceptionDeserializer : HttpDeserialize<TaskSetNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TaskSetNotFoundException {
        val builder = TaskSetNotFoundException.Builder()
        // When readAll yields null, nothing is parsed and the exception is built with no message
        // set.
        response.body.readAll()?.let { it ->
            deserializeTaskSetNotFoundExceptionError(builder, it)
        }
        return builder.build()
    }
}

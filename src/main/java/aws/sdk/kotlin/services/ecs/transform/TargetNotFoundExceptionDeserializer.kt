/*
 * Builds a TargetNotFoundException from an error response. It reads the whole body and passes it
 * to deserializeTargetNotFoundExceptionError, which fills the builder's message.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.TargetNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class TargetNotFoundExceptionDeserializer : HttpDeserialize<TargetNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TargetNotFoundException {
        val builder = TargetNotFoundException.Builder()
        // If readAll yields null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { it ->
            deserializeTargetNotFoundExceptionError(builder, it)
        }
        return builder.build()
    }
}

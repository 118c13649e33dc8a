/*
 * Builds a ServerException from an HTTP response body, handing the bytes to
 * deserializeServerExceptionError to fill in its message.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ServerException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ServerExceptionDeserializer : HttpDeserialize<ServerException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServerException {
        val builder = ServerException.Builder()
        // If readAll yields null, parsing is skipped and the exception is built with nothing set.
        response.body.readAll()?.let { it ->
            deserializeServerExceptionError(builder, it)
        }
        return builder.build()
    }
}

/*
 * Builds a ClientException from an HTTP error response by reading the whole body and passing the
 * bytes to deserializeClientExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClientException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ClientExceptionDeserializer : HttpDeserialize<ClientException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClientException {
        val builder = ClientException.Builder()
        // When readAll gives null, parsing is skipped and the exception is built from an empty
        // builder.
        response.body.readAll()?.let { it ->
            deserializeClientExceptionError(builder, it)
        }
        return builder.build()
    }
}

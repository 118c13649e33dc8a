/*
 * Builds a PlatformUnknownException from an HTTP response. It reads the whole body and passes the
 * bytes to deserializePlatformUnknownExceptionError to fill the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.PlatformUnknownException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PlatformUnknownExceptionDeserializer : HttpDeserialize<PlatformUnknownException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PlatformUnknownException {
        val builder = PlatformUnknownException.Builder()
        // If readAll gives null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { it ->
            deserializePlatformUnknownExceptionError(builder, it)
        }
        return builder.build()
    }
}

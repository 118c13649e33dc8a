/*
 * Builds a MissingVersionException from an HTTP response. It reads the whole body and passes the
 * bytes to deserializeMissingVersionExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.MissingVersionException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class MissingVersionExceptionDeserializer : HttpDeserialize<MissingVersionException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MissingVersionException {
        val builder = MissingVersionException.Builder()
        // If readAll gives null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { it ->
            deserializeMissingVersionExceptionError(builder, it)
        }
        return builder.build()
    }
}

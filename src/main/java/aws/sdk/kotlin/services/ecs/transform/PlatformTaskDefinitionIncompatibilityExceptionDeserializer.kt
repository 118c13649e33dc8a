/*
 * Builds a PlatformTaskDefinitionIncompatibilityException from an HTTP response. It reads the
 * whole body and passes the bytes to
 * deserializePlatformTaskDefinitionIncompatibilityExceptionError, which fills the builder before
 * it is built.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.PlatformTaskDefinitionIncompatibilityException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PlatformTaskDefinitionIncompatibilityExceptionDeserializer : HttpDeserialize<PlatformTaskDefinitionIncompatibilityException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PlatformTaskDefinitionIncompatibilityException {
        val builder = PlatformTaskDefinitionIncompatibilityException.Builder()
        // If readAll gives null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { it ->
            deserializePlatformTaskDefinitionIncompatibilityExceptionError(builder, it)
        }
        return builder.build()
    }
}

/*
 * Turns an HTTP error response into an AccessDeniedException. The whole body is read into bytes
 * and handed to deserializeAccessDeniedExceptionError, which fills the builder's message before
 * build().
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AccessDeniedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // If readAll yields null, parsing is skipped and the exception is built with a null
        // message.
        response.body.readAll()?.let { it ->
            deserializeAccessDeniedExceptionError(builder, it)
        }
        return builder.build()
    }
}

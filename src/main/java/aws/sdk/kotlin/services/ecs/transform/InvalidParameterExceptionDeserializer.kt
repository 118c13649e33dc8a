/*
 * Builds an InvalidParameterException from an HTTP response. It reads the whole body and passes
 * the bytes to deserializeInvalidParameterExceptionError, which fills the builder's message.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidParameterExceptionDeserializer : HttpDeserialize<InvalidParameterException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // When readAll gives null, the parse step is skipped and the exception is built with no
        // message set.
        response.body.readAll()?.let { it ->
            deserializeInvalidParameterExceptionError(builder, it)
        }
        return builder.build()
    }
}

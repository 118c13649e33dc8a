/*
 * Turns an HTTP error response into a LimitExceededException. It reads the full body and hands the
 * bytes to deserializeLimitExceededExceptionError to fill the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // With a null body read, the exception is still built, just without a message.
        response.body.readAll()?.let { it ->
            deserializeLimitExceededExceptionError(builder, it)
        }
        return builder.build()
    }
}

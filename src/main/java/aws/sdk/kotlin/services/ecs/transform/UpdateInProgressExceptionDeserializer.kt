/*
 * Reads the whole error body of a response. When readAll returns bytes,
 * deserializeUpdateInProgressExceptionError fills an UpdateInProgressException builder from them.
 * A null read builds the exception with nothing set.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateInProgressException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateInProgressExceptionDeserializer : HttpDeserialize<UpdateInProgressException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateInProgressException {
        val builder = UpdateInProgressException.Builder()
        response.body.readAll()?.let { it ->
            deserializeUpdateInProgressExceptionError(builder, it)
        }
        return builder.build()
    }
}

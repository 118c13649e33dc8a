/*
 * Builds a ClusterNotFoundException from an HTTP error response: the whole body is read and handed
 * to deserializeClusterNotFoundExceptionError, which sets the message on the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ClusterNotFoundExceptionDeserializer : HttpDeserialize<ClusterNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClusterNotFoundException {
        val builder = ClusterNotFoundException.Builder()
        // A null body skips parsing, so the exception is built with no message set.
        response.body.readAll()?.let { it ->
            deserializeClusterNotFoundExceptionError(builder, it)
        }
        return builder.build()
    }
}

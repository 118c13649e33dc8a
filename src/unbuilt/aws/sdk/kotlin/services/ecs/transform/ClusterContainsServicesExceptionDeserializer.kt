/*
 * Turns an HTTP error response into a ClusterContainsServicesException. It reads the whole body
 * and hands the bytes to deserializeClusterContainsServicesExceptionError to fill the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterContainsServicesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ClusterContainsServicesExceptionDeserializer : HttpDeserialize<ClusterContainsServicesException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClusterContainsServicesException {
        val builder = ClusterContainsServicesException.Builder()
        // A null body skips parsing, so the exception is still built, just without any fields
        // copied from the payload.
        response.body.readAll()?.let { deserializeClusterContainsServicesExceptionError(builder, it) }
        return builder.build()
    }
}

/*
 * Turns an HTTP error response into a ClusterContainsContainerInstancesException. It reads the
 * whole body and passes the bytes to deserializeClusterContainsContainerInstancesExceptionError to
 * fill the builder before building.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterContainsContainerInstancesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ClusterContainsContainerInstancesExceptionDeserializer : HttpDeserialize<ClusterContainsContainerInstancesException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClusterContainsContainerInstancesException {
        val builder = ClusterContainsContainerInstancesException.Builder()
        // When readAll returns null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let { deserializeClusterContainsContainerInstancesExceptionError(builder, it) }
        return builder.build()
    }
}

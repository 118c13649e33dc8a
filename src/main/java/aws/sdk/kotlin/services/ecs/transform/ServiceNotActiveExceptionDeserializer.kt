/*
 * Turns an HTTP error response into a ServiceNotActiveException, passing the body bytes to
 * deserializeServiceNotActiveExceptionError to fill the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ServiceNotActiveException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ServiceNotActiveExceptionDeserializer : HttpDeserialize<ServiceNotActiveException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceNotActiveException {
        val builder = ServiceNotActiveException.Builder()
        // When readAll yields null, no parsing happens and the exception is built with its message
        // unset.
        response.body.readAll()?.let { it ->
            deserializeServiceNotActiveExceptionError(builder, it)
        }
        return builder.build()
    }
}

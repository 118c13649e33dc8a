/*
 * Produces a ServiceNotFoundException from an HTTP response by reading the full body and passing
 * it to deserializeServiceNotFoundExceptionError.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ServiceNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ServiceNotFoundExceptionDeserializer : HttpDeserialize<ServiceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceNotFoundException {
        val builder = ServiceNotFoundException.Builder()
        // A null result from readAll skips parsing entirely, so the built exception has no
        // message.
        response.body.readAll()?.let { it ->
            deserializeServiceNotFoundExceptionError(builder, it)
        }
        return builder.build()
    }
}

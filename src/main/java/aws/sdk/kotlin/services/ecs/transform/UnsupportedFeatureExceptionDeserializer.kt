/*
 * Builds an UnsupportedFeatureException from an HTTP error response. The whole body is read and
 * its JSON is handed to deserializeUnsupportedFeatureExceptionError, which fills the builder. When
 * readAll yields null, the builder is built empty and message stays unset.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UnsupportedFeatureException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UnsupportedFeatureExceptionDeserializer : HttpDeserialize<UnsupportedFeatureException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedFeatureException {
        val builder = UnsupportedFeatureException.Builder()
        response.body.readAll()?.let { it ->
            deserializeUnsupportedFeatureExceptionError(builder, it)
        }
        return builder.build()
    }
}

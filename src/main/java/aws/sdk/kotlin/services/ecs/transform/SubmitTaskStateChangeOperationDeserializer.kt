/*
 * Turns an HTTP response for the SubmitTaskStateChange call into a SubmitTaskStateChangeResponse
 * by sending non-success statuses to the error handler and otherwise filling a builder from the
 * body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitTaskStateChangeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer for SubmitTaskStateChange operation.
 */
public class SubmitTaskStateChangeOperationDeserializer : HttpDeserialize<SubmitTaskStateChangeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitTaskStateChangeResponse {
        // The status is checked before the body is read, so failed responses reach the error
        // handler first.
        if (!response.status.isSuccess()) {
            throwSubmitTaskStateChangeError(context, response)
        }
        
        val builder = SubmitTaskStateChangeResponse.Builder()
        
        // The whole body is read into memory before parsing. A null result skips parsing and
        // leaves the builder's fields unset.
        val responseBody = response.body.readAll()
        if (responseBody != null) {
            deserializeSubmitTaskStateChangeOperationBody(builder, responseBody)
        }
        
        // Building happens after any body parsing, so the response holds every field the body set.
        return builder.build()
    }
}

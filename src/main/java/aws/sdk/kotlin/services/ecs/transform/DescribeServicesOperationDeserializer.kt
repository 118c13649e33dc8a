/*
 * Converts a DescribeServices HTTP response into a DescribeServicesResponse. A non-success status
 * is passed to throwDescribeServicesError; any other response has its body read and decoded into a
 * builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer for DescribeServices operation
 */
class DescribeServicesOperationDeserializer: HttpDeserialize<DescribeServicesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeServicesResponse {

        if (!response.status.isSuccess()) {
            throwDescribeServicesError(context, response)
        }

        val builder = DescribeServicesResponse.Builder()
        // When readAll yields null, decoding is skipped and build returns whatever defaults the
        // builder holds.
        response.body.readAll()?.let { deserializeDescribeServicesOperationBody(builder, it) }
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the task-definition describe call into a response object: a
 * non-success status goes to the error thrower, which never returns, and a success body is read in
 * full and parsed into a builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeTaskDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeTaskDefinitionOperationDeserializer : HttpDeserialize<DescribeTaskDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTaskDefinitionResponse {
        if (!response.status.isSuccess()) {
            throwDescribeTaskDefinitionError(context, response)
        }

        val builder = DescribeTaskDefinitionResponse.Builder()
        // A null body skips parsing, so build() returns a response with no fields set.
        response.body.readAll()?.let { deserializeDescribeTaskDefinitionOperationBody(builder, it) }
        return builder.build()
    }
}

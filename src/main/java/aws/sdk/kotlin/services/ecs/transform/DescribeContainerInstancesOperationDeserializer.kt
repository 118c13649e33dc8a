/*
 * Turns a DescribeContainerInstances HTTP response into a DescribeContainerInstancesResponse, or,
 * for a non-success status, throws through throwDescribeContainerInstancesError.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeContainerInstancesOperationDeserializer : HttpDeserialize<DescribeContainerInstancesResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): DescribeContainerInstancesResponse {
        // The error helper never returns, so reaching the code past this check means the status
        // was a success.
        if (!response.status.isSuccess()) {
            throwDescribeContainerInstancesError(context, response)
        }

        // The body is read into memory in full and parsed into this builder by
        // deserializeDescribeContainerInstancesOperationBody.
        val builder = DescribeContainerInstancesResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeDescribeContainerInstancesOperationBody(builder, it) }
        return builder.build()
    }
}

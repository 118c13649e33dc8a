/*
 * Converts the HTTP response of a StartTask call into a StartTaskResponse, or throws a service
 * exception when the status is not a success. On success the body is read once and fed to a JSON
 * struct reader that fills the builder's failures and tasks lists. On error the body is read once
 * and wrapped so it can be read again. The error code picked out of the payload then selects a
 * per-code exception deserializer, and the parsed error metadata is attached before the exception
 * is thrown.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
import aws.sdk.kotlin.services.ecs.model.StartTaskResponse
import aws.sdk.kotlin.services.ecs.model.Task
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class StartTaskOperationDeserializer : HttpDeserialize<StartTaskResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): StartTaskResponse {
        // throwStartTaskError returns Nothing, so for an error status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwStartTaskError(context, response)
        }

        val builder = StartTaskResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeStartTaskOperationBody(builder, it) }
        return builder.build()
    }
}

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
private suspend fun throwStartTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Read the response body and wrap the response so the payload can be read again
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error payload itself cannot be parsed, a generic EcsException wrapping the parse
    // failure is thrown instead, with null error details because none were recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val ex = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }
    // Each known error code maps to its own deserializer fed the wrapped response. Any other code,
    // such as an unrecognized service error, falls back to a plain EcsException carrying the
    // parsed message.
    val baseException = when (errorDetails.code) {
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached here for both the per-code exceptions and the fallback.
    baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseException
}

private fun deserializeStartTaskOperationBody(builder: StartTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Field indices come from their order of
    // registration in OBJ_DESCRIPTOR, which is what findNextFieldIndex is matched against.
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURES_DESCRIPTOR)
        field(TASKS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
                // findNextFieldIndex yields the index of the next recognized key, or null at the
                // end of the object. Unrecognized keys go to skipValue, so extra JSON fields are
                // ignored.
                when (findNextFieldIndex()) {
                    FAILURES_DESCRIPTOR.index -> builder.failures =
                        deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                            // For example, "failures": [null, {...}] produces a one-element list.
                            val col0 = mutableListOf<Failure>()
                            while (hasNextElement()) {
                                // null list entries are consumed and dropped
                                if (!nextHasValue()) { deserializeNull(); continue }
                                val el0 = deserializeFailureDocument(deserializer)
                                col0.add(el0)
                            }
                            col0
                        }
                        TASKS_DESCRIPTOR.index -> builder.tasks =
                        deserializer.deserializeList(TASKS_DESCRIPTOR) {
                            val col0 = mutableListOf<Task>()
                            while (hasNextElement()) {
                                if (!nextHasValue()) { deserializeNull(); continue }
                                val el0 = deserializeTaskDocument(deserializer)
                                col0.add(el0)
                            }
                            col0
                        }
                    // no more fields in the object
                    null -> break@loop
                                else -> skipValue()
                }
        }
    }
}

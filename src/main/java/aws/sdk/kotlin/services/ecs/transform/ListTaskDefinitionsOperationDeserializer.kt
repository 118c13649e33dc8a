/*
 * Turns an ECS response to a task-definition listing into either a response object or a thrown
 * exception. deserialize checks the HTTP status first, and throwListTaskDefinitionsError handles
 * any non-success reply. That function reads the body, parses the error code, and maps three known
 * codes to their specific exception types, with a generic EcsException for anything else. Every
 * exception thrown on the code-mapping path gets error metadata attached. On success, the helper
 * walks the JSON object and fills nextToken and the ARN list on the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListTaskDefinitionsResponse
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

class ListTaskDefinitionsOperationDeserializer : HttpDeserialize<ListTaskDefinitionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTaskDefinitionsResponse {
        if (!response.status.isSuccess()) throwListTaskDefinitionsError(context, response)

        val builder = ListTaskDefinitionsResponse.Builder()
        // When readAll yields null, no fields are set and the response is built with its
        // properties left unset.
        response.body.readAll()?.let { deserializeListTaskDefinitionsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListTaskDefinitionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body bytes are read once and reattached, so the per-code deserializers and the metadata
    // step below can read the same payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic EcsException that keeps the parse
        // failure as its cause. Its metadata is set with no error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes other than the three listed fall back to an EcsException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }

    // Both the specific exceptions and the fallback get the response and parsed error details
    // attached before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTaskDefinitionsOperationBody(builder: ListTaskDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TASKDEFINITIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskDefinitionArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKDEFINITIONARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them, until the object ends.
        // Unrecognized fields are skipped with skipValue, so extra keys in the reply do not fail
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each call builds a new list. JSON null elements are consumed but not added, so
                // ["a", null, "b"] becomes a two-element list [a, b].
                TASKDEFINITIONARNS_DESCRIPTOR.index -> builder.taskDefinitionArns = deserializer.deserializeList(TASKDEFINITIONARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

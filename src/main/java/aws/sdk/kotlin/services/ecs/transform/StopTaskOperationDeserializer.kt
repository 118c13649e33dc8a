/*
 * Turns an ECS StopTask HTTP response into either a StopTaskResponse or a thrown exception.
 * deserialize checks the status first. On failure, throwStopTaskError reads the body, parses the
 * awsJson 1.1 error envelope, maps the error code to a specific exception deserializer and
 * attaches error metadata before throwing. On success, deserializeStopTaskOperationBody reads only
 * the "task" member into the builder and skips every other key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.StopTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class StopTaskOperationDeserializer : HttpDeserialize<StopTaskResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): StopTaskResponse {
        // throwStopTaskError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwStopTaskError(context, response)
        }

        val builder = StopTaskResponse.Builder()
        // A null body read leaves the builder untouched, so build() returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeStopTaskOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwStopTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been consumed by readAll, so the exception deserializers and the
    // metadata get payloadResponse, which carries those same bytes.
    val payloadResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic EcsException is thrown with the
        // parse failure as its cause and null error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(payloadResponse, null) }
    }

    // Any code not listed here falls to else and becomes a plain EcsException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, payloadResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, payloadResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, payloadResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadResponse)
        else -> EcsException(errorDetails.message)
    }

    // Metadata is attached on every mapped path, including the else branch.
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeStopTaskOperationBody(builder: StopTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // "task" is the only declared member, and it is read as a nested struct.
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("task"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object. For {"task":{...},"x":2},
            // "task" fills builder.task and "x" is passed over by skipValue rather than failing
            // the parse.
            when (findNextFieldIndex()) {
                PAYLOAD_DESCRIPTOR.index -> builder.task = deserializeTaskDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

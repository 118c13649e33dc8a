/*
 * Handles both outcomes of an UpdateTaskSet call. throwUpdateTaskSetError reads a failed
 * response's body once, parses its error code with the REST-JSON error reader, maps the code to a
 * specific exception and attaches error metadata before throwing.
 * deserializeUpdateTaskSetOperationBody walks a success body's JSON object and fills only the
 * builder's taskSet field.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.UpdateTaskSetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateTaskSetError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // wrappedResponse carries the payload that was already read, and it is what every exception
    // deserializer below receives.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic EcsException wraps the cause, and
        // null error details are passed because none were recovered.
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes not in this list fall back to a plain EcsException that carries the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TaskSetNotFoundException" -> TaskSetNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached after the specific exception is built, so every branch, including the
    // fallback, gets the same response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeUpdateTaskSetOperationBody(builder: UpdateTaskSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, unknown keys are skipped, and null marks the
            // end of the object; for example, {"taskSet":{...},"extra":1} sets taskSet and ignores
            // extra.
            when (findNextFieldIndex()) {
                TASKSET_DESCRIPTOR.index -> builder.taskSet = deserializeTaskSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Converts responses of the attachment-state-change operation: one function turns an error
 * response into a typed exception and throws it, and the other fills a response builder from a
 * JSON success body. On the error path, the body is read into memory once. The response is then
 * wrapped around those bytes so that both the generic error parser and the per-code deserializers
 * can read them. The function picks an exception by error code and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwSubmitAttachmentStateChangesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream can be consumed only once, so it is buffered here, and every later reader
    // uses these bytes through the wrapped response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: AwsErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the code and message cannot be parsed, a generic EcsException is thrown instead, with
        // the parse failure as its cause and no error details in its metadata.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes other than the four listed fall back to a plain EcsException that carries only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception the dispatch produced, including the fallback,
    // so every thrown error carries response details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeSubmitAttachmentStateChangesOperationBody(builder: SubmitAttachmentStateChangesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACKNOWLEDGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acknowledgment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Reading stops when no field is left (null). Keys other than "acknowledgment" are
            // skipped, so extra fields in the body do not make parsing fail.
            when (findNextFieldIndex()) {
                ACKNOWLEDGMENT_DESCRIPTOR.index -> builder.acknowledgment = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

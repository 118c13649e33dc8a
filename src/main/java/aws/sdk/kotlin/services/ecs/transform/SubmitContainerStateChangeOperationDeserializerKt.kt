/*
 * Holds the two helpers behind the deserializer: one turns an error response into a thrown
 * exception, the other fills the response builder from a JSON body. The error path reads the body
 * once, then maps the parsed error code to a typed exception. Unknown codes and unparseable error
 * bodies become a generic EcsException.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwSubmitContainerStateChangeError(context: ExecutionContext, response: HttpResponse): Nothing {
    val bodyBytes = response.body.readAll()
    // The body bytes are read once here; the code-specific deserializers and the metadata step get
    // this wrapped response, which carries those bytes.
    val wrappedResponse = response.withPayload(bodyBytes)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, bodyBytes)
    } catch (ex: Exception) {
        // error deserializing, throw generic service exception with the raw response
        val exception = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        // Error details are null here because parsing failed, so only the raw response is
        // attached.
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // Codes without a matching case, for example "ThrottlingException", fall to a plain
    // EcsException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> EcsException(errorDetails.message)
    }
    // Runs for both typed and generic exceptions, so every thrown error carries the response and
    // parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeSubmitContainerStateChangeOperationBody(builder: SubmitContainerStateChangeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACKNOWLEDGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acknowledgment"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys not in the descriptor are skipped; for {"acknowledgment":"ACK","extra":1} only
            // acknowledgment is set to "ACK". A null index means the object has ended.
            when (findNextFieldIndex()) {
                ACKNOWLEDGMENT_DESCRIPTOR.index -> builder.acknowledgment = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

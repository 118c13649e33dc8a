/*
 * Handles the two outcomes of a DeleteCapacityProvider call: decoding a JSON error response into a
 * thrown EcsException subtype, and filling a response builder from a successful JSON body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteCapacityProviderError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those bytes on to the per-code
    // deserializers and the metadata step.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, the code throws a generic EcsException that
    // keeps the parse failure as its cause, with no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Three known codes map to their own exception deserializers. Any other code, including a
    // missing one, becomes a plain EcsException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to every exception built here before it is thrown, known codes and
    // unknown codes alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}



/**
 * Only the "capacityProvider" object is read into the builder, and any other keys in the payload
 * are ignored.
 */
internal fun deserializeDeleteCapacityProviderOperationBody(builder: DeleteCapacityProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null, meaning the object has no more
        // fields.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested object is decoded by deserializeCapacityProviderDocument using the
                // same deserializer, which advances it past that value.
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeCapacityProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

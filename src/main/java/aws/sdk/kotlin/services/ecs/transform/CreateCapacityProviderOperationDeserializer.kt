/*
 * Turns the HTTP response of the ECS CreateCapacityProvider call into a
 * CreateCapacityProviderResponse, or into a thrown exception. deserialize checks the status first.
 * On failure, throwCreateCapacityProviderError parses the error code and message and maps the code
 * to a specific exception type. On success, deserializeCreateCapacityProviderOperationBody fills
 * the builder from the JSON body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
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

class CreateCapacityProviderOperationDeserializer : HttpDeserialize<CreateCapacityProviderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateCapacityProviderResponse {
        // The error path reads the body itself, so the status check has to come before any read
        // here.
        if (!response.status.isSuccess()) throwCreateCapacityProviderError(context,response)
        val builder = CreateCapacityProviderResponse.Builder()
        // If readAll returns null, the builder stays empty and the response has a null
        // capacityProvider.
        response.body.readAll()?.let{ deserializeCreateCapacityProviderOperationBody(builder,it)}
        return builder.build()
    }
}

/**
 * The return type Nothing means every path out of this function throws.
 */
internal suspend fun throwCreateCapacityProviderError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes that were already read are attached to a wrapped response, so each error
    // deserializer below can parse the payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed here falls back to a plain EcsException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UpdateInProgressException" -> UpdateInProgressExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }

    // The response and error details are attached to the specific exceptions and to the fallback
    // exception alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateCapacityProviderOperationBody(builder: CreateCapacityProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDER_DESCRIPTOR)
    }

    // The loop reads field indices until null marks the end of the object. Unknown keys are
    // skipped, so extra fields from the server do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested capacity provider object is read with the same deserializer, starting
                // from its current position.
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeCapacityProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

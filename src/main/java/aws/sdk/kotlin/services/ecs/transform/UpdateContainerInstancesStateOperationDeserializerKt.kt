/*
 * Decodes UpdateContainerInstancesState responses in two ways. Error responses are mapped by their
 * error code to EcsException subclasses, and success bodies are read into the response builder.
 * The error path reads the body once and wraps the response with those bytes, so each per-code
 * deserializer parses the same payload. The body path walks the JSON object key by key and fills
 * two lists.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always ends by throwing. The body is read once here, and wrappedResponse carries those bytes on
 * to the code-specific deserializers.
 */
internal suspend fun throwUpdateContainerInstancesStateError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
        // generic EcsException whose metadata has no error details.
        val e = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The code picks the deserializer: for example, "ClientException" goes to
    // ClientExceptionDeserializer. Any other code, including a missing one, falls back to a plain
    // EcsException carrying the service message.
    val e: EcsException = when (errorDetails.code) {
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to every exception from the when, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateContainerInstancesStateOperationBody(builder: UpdateContainerInstancesStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERINSTANCES_DESCRIPTOR)
        field(FAILURES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a descriptor's index for a known key and null at the end of
        // the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERINSTANCES_DESCRIPTOR.index -> {
                    // A fresh list is built each time, so a repeated key replaces the earlier
                    // value.
                    builder.containerInstances = buildList {
                        deserializer.deserializeList(CONTAINERINSTANCES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element is consumed with deserializeNull and dropped, so
                                // [a, null, b] gives a two-item list.
                                val el0 = if (nextHasValue()) {
                                    deserializeContainerInstanceDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                // Failures follow the same pattern as containerInstances, with the same handling
                // of null elements.
                FAILURES_DESCRIPTOR.index -> {
                    builder.failures = buildList {
                        deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeFailureDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (el0 != null) {
                                    add(el0)
                                }
                            }
                        }
                    }
                }
                // Null ends the loop, and unrecognized keys have their values skipped so that
                // extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of a DescribeContainerInstances call. The error path reads the body once,
 * parses the error code and message, maps four codes to typed exception deserializers, attaches
 * metadata and throws. The success path parses a JSON object with two arrays, containerInstances
 * and failures. Each array is read by its element document deserializer into its own list on the
 * builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.ContainerInstance
import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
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

internal suspend fun throwDescribeContainerInstancesError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read here, and withPayload gives the exception deserializers a response over the
    // same bytes to read from.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // For a body that cannot be parsed as an error, the EcsException keeps the parse failure
        // as its cause and carries metadata without error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Only the codes listed map to typed exceptions; any other code becomes a plain EcsException
    // with the service's message.
    val ex = when (errorDetails.code) {
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Every exception from the when, typed or plain, gets the response and the parsed error
    // details attached before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Both arrays may appear in either order or not at all. An absent array leaves its builder field
 * unset, and other keys are skipped.
 */
internal fun deserializeDescribeContainerInstancesOperationBody(builder: DescribeContainerInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERINSTANCES_DESCRIPTOR)
        field(FAILURES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element is an object read by deserializeContainerInstanceDocument
                // from the shared deserializer; for example, [a, null] stores one instance.
                CONTAINERINSTANCES_DESCRIPTOR.index -> builder.containerInstances = deserializer.deserializeList(CONTAINERINSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerInstance>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        if (nextHasValue()) {
                            col0.add(deserializeContainerInstanceDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    // An empty array still stores an empty list rather than leaving
                    // containerInstances unset.
                    col0
                }
                // failures are read the same way as containerInstances, one Failure object per
                // non-null element, via deserializeFailureDocument.
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<Failure>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        if (nextHasValue()) {
                            col0.add(deserializeFailureDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds both paths for reading a register-task-definition reply. On failure, the error body is
 * read once for its code and message, turned into a typed or plain EcsException, and thrown with
 * error metadata attached. On success, the JSON body's tags list and taskDefinition object are
 * decoded into the response builder. Nested shapes are read by the Tag and TaskDefinition document
 * readers through the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.RegisterTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.Tag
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

internal suspend fun throwRegisterTaskDefinitionError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val body = response.body.readAll()
    // The body has already been read here, so the typed deserializers and the metadata get
    // wrappedResponse, which carries these bytes, instead of the original response.
    val wrappedResponse = response.withPayload(body)
    // If the error envelope itself cannot be parsed, the failure becomes an EcsException with the
    // parse error as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // Only the codes listed map to typed exceptions; any other code becomes a plain EcsException
    // with the service's message.
    val ex = when (errorDetails.code) {
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or plain, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRegisterTaskDefinitionOperationBody(builder: RegisterTaskDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each tag object is decoded by deserializeTagDocument from the shared
                // deserializer. An absent tags key leaves builder.tags unset, and a repeated
                // taskDefinition key overwrites the earlier one.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        if (nextHasValue()) {
                            col0.add(deserializeTagDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeTaskDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

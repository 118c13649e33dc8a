/*
 * Holds the two body helpers used by the deserializer: one parses an error payload and always
 * throws, and the other walks a JSON success body into the response builder. Each error code maps
 * to its own exception deserializer, with a generic exception as the fallback, and every thrown
 * exception gets error metadata attached. The success parser builds its field descriptors on each
 * call and loops over the object's fields until none remain.
 */
@file:JvmName("DescribeTaskDefinitionOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.DescribeTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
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

/**
 * The Nothing return type lets callers treat this call as a terminal branch, since every path here
 * ends in a throw.
 */
internal suspend fun throwDescribeTaskDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The per-code deserializers get wrappedResponse, built from the payload read above, rather
    // than the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(response.headers, payload) } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception wraps the cause, and the
        // metadata gets null details because none were parsed.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // An unrecognized code falls back to a generic exception that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> EcsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeTaskDefinitionOperationBody(builder: DescribeTaskDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskDefinition"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the object has no more fields, which ends the loop, and
    // unknown fields are skipped rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry is consumed but not added, so a tags array of [tag,
                            // null, tag] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeTagDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }

                    // An absent tags field leaves builder.tags unset, while an empty array sets it
                    // to an empty list.
                    builder.tags = col0
                }
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeTaskDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

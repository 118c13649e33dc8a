/*
 * Turns a ListAccountSettings HTTP response into either a thrown exception or a filled-in response
 * builder. The error path reads the whole body once, parses the error code from the headers and
 * payload, and picks an exception deserializer by that code. It attaches error metadata and then
 * throws. The success path walks the JSON object field by field and sets nextToken and settings on
 * the builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.sdk.kotlin.services.ecs.model.Setting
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

internal suspend fun throwListAccountSettingsError(context: ExecutionContext, response: HttpResponse): Nothing {
	// The body bytes are read in full here, and wrappedResponse carries them so that each
	// exception deserializer below gets a response whose body is these same bytes.
	val payload = response.body.readAll()
	val wrappedResponse = response.withPayload(payload)
	val errorDetails = try {
		RestJsonErrorDeserializer.deserialize(response.headers, payload)
	} catch (ex: Exception) {
		// If the error itself cannot be parsed, the result is still an EcsException, with metadata
		// set but no error details.
		throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
			setAseErrorMetadata(it, wrappedResponse, null)
		}
	}

	// The code is matched exactly, and any code not listed falls back to a plain EcsException that
	// keeps the parsed message.
	val ex = when (errorDetails.code) {
		"ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
		"ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
		"InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
		else -> EcsException(errorDetails.message)
	}
	// Metadata is set in every branch of the when before the throw.
	setAseErrorMetadata(ex, wrappedResponse, errorDetails)
	throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeListAccountSettingsOperationBody(builder: ListAccountSettingsResponse.Builder, payload: ByteArray) {
	val deserializer = JsonDeserializer(payload)
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
	val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("settings"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(NEXTTOKEN_DESCRIPTOR)
		field(SETTINGS_DESCRIPTOR)
	}
	
	deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
		// Fields may arrive in any order, and any key not described above is skipped with
		// skipValue. The loop ends only when findNextFieldIndex returns null at the end of the
		// object.
		loop@while (true) {
			when (findNextFieldIndex()) {
				NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
				// Each non-null element becomes a Setting, so a JSON array [a, null, b] yields a
				// list of two.
				SETTINGS_DESCRIPTOR.index -> builder.settings = deserializer.deserializeList(SETTINGS_DESCRIPTOR) {
					val col0 = mutableListOf<Setting>()
					while (hasNextElement()) {
						val el0 = if (nextHasValue()) {
							deserializeSettingDocument(deserializer)
						} else {
							// null elements are consumed and left out of the list
							deserializeNull()
							continue
						}
						
						col0.add(el0)
					}
					col0
				}
				null -> break@loop
				else -> skipValue()
			}
		}
	}
}

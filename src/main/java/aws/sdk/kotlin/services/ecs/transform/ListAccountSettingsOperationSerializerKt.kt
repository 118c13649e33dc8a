/*
 * Encodes a ListAccountSettingsRequest as a JSON object with up to six keys. Each descriptor maps
 * a request property to its JSON name, and the struct block writes only the properties that differ
 * from their defaults. The result comes back as a byte array for the HTTP serializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class)
internal fun serializeListAccountSettingsOperationBody(context: ExecutionContext, input: ListAccountSettingsRequest): ByteArray {
	val serializer = JsonSerializer()
	val EFFECTIVESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("effectiveSettings"))
	val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
	val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
	val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
	val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
	val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(EFFECTIVESETTINGS_DESCRIPTOR)
		field(MAXRESULTS_DESCRIPTOR)
		field(NAME_DESCRIPTOR)
		field(NEXTTOKEN_DESCRIPTOR)
		field(PRINCIPALARN_DESCRIPTOR)
		field(VALUE_DESCRIPTOR)
	}
	
	serializer.serializeStruct(OBJ_DESCRIPTOR) {
		// A false value is left out, so effectiveSettings appears only when it is true.
		if (input.effectiveSettings) field(EFFECTIVESETTINGS_DESCRIPTOR, input.effectiveSettings)
		// Zero counts as unset: maxResults 0 writes no key, while 10 writes "maxResults":10.
		if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
		// Null properties are omitted. For name, the field writes its value property rather than
		// the object itself.
		input.name?.let { field(NAME_DESCRIPTOR, it.value) }
		input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
		input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
		input.value?.let { field(VALUE_DESCRIPTOR, it) }
	}

	// Once serializeStruct has closed the object, the serializer returns the finished JSON as
	// bytes.
	return serializer.toByteArray()
}

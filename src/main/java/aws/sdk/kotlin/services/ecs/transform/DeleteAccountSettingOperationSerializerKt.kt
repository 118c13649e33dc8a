/*
 * Writes a DeleteAccountSettingRequest as a JSON object with the optional keys "name" and
 * "principalArn".
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAccountSettingOperationBody(context: ExecutionContext, input: DeleteAccountSettingRequest): ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()

    // Both fields are plain JSON strings, and the descriptors are rebuilt on each call.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PRINCIPALARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null, so a request with only
        // principalArn set yields {"principalArn": "..."}; name is written through its value
        // property.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

/*
 * Writes a Secret as a JSON object with name and valueFrom as string members, the same two keys
 * that deserializeSecretDocument reads back.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Secret as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeSecretDocument(serializer: Serializer, input: Secret) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUEFROM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written before valueFrom, and each field() call emits one key under the JSON
        // name taken from its descriptor.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.valueFrom?.let { field(VALUEFROM_DESCRIPTOR, it) }
    }
}

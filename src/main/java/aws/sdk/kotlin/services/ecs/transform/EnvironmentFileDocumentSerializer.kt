/*
 * Writes an EnvironmentFile as a JSON object and emits each property only when it is non-null, so
 * a property left null produces no key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEnvironmentFileDocument(serializer: Serializer, input: EnvironmentFile) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
     }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Value is written before type, which is the reverse of descriptor order. The type is
        // written as its string value, the same form the deserializer passes to fromValue.
        input.value?.let{field(VALUE_DESCRIPTOR, it)}
        input.type?.let{field(TYPE_DESCRIPTOR, it.value)}
    }
}

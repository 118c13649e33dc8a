/*
 * Reads a JSON object with "type" and "value" keys into an EnvironmentFile. The type string is
 * mapped to an EnvironmentFileType, and the value is kept as a plain string.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.EnvironmentFileType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentFileDocument(deserializer: Deserializer) : EnvironmentFile {
    val builder = EnvironmentFile.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    // Each descriptor gets its index from being registered here, and the when branches below
    // compare the next field's index against it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
     }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key, and the loop ends when findNextFieldIndex returns null at the
        // end of the object. Keys not described here are skipped with skipValue, and a key missing
        // from the input leaves its builder property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let{ EnvironmentFileType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

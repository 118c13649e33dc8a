/*
 * Reads a JSON object holding a single integer key, "sizeInGiB", into an EphemeralStorage and
 * ignores any other key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEphemeralStorageDocument(deserializer: Deserializer) : EphemeralStorage {
    val builder = EphemeralStorage.Builder()
    // The JSON key is spelled "sizeInGiB" while the builder property is sizeInGib, so this name
    // must match the wire format, not the Kotlin name.
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(SIZEINGIB_DESCRIPTOR)
     }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key, and findNextFieldIndex returning null at the end of the
        // object ends the loop. If "sizeInGiB" is absent, sizeInGib stays unset in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SIZEINGIB_DESCRIPTOR.index -> builder.sizeInGib = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

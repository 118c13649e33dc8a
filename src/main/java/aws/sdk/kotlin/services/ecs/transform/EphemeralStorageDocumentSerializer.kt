/*
 * Writes an EphemeralStorage as a JSON object with one integer key, "sizeInGiB".
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEphemeralStorageDocument(serializer: Serializer, input: EphemeralStorage) {
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(SIZEINGIB_DESCRIPTOR)
     }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This property is written with no null check, unlike the optional fields in the
        // EnvironmentFile serializer, so the key is emitted every time.
        field(SIZEINGIB_DESCRIPTOR, input.sizeInGib)
    }
}

/*
 * Reads a VolumeFrom from a structured document by walking its fields in whatever order they
 * arrive, filling a builder that is built once the struct ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeFromDocument(deserializer: Deserializer): VolumeFrom {
    val builder = VolumeFrom.Builder()
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCECONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceContainer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READONLY_DESCRIPTOR)
        field(SOURCECONTAINER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null when the struct has no fields left, which ends the
            // loop. An unrecognised key falls to else, and skipValue consumes its value so the
            // next lookup starts at the following field.
            when(findNextFieldIndex()) {
                // A repeated key is assigned again, so its last value wins. A key that never
                // appears leaves its builder property unset.
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                SOURCECONTAINER_DESCRIPTOR.index -> builder.sourceContainer = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes a VolumeFrom into a structured document, mirroring deserializeVolumeFromDocument and
 * emitting only properties that are not null.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVolumeFromDocument(serializer: Serializer, input: VolumeFrom) {
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCECONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceContainer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(READONLY_DESCRIPTOR)
        field(SOURCECONTAINER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so readOnly = false is still written as a field. With both
        // properties null, the struct is written empty.
        input.sourceContainer?.let { field(SOURCECONTAINER_DESCRIPTOR, it) }
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
    }
}

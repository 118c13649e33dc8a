package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.HostVolumeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one HostVolumeProperties as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeHostVolumePropertiesDocument(serializer: Serializer, input: HostVolumeProperties) {
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEPATH_DESCRIPTOR)
    }
    // With sourcePath null, this writes an empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourcePath?.let { field(SOURCEPATH_DESCRIPTOR, it) }
    }
}

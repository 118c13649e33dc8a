package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.RuntimePlatform
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one RuntimePlatform as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeRuntimePlatformDocument(serializer: Serializer, input: RuntimePlatform) {
    val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpuArchitecture"))
    val OPERATINGSYSTEMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operatingSystemFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUARCHITECTURE_DESCRIPTOR)
        field(OPERATINGSYSTEMFAMILY_DESCRIPTOR)
    }
    // The deserializer matches members by key, not position, so this write order is not relied on
    // when reading back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cpuArchitecture?.let { field(CPUARCHITECTURE_DESCRIPTOR, it.value) }
        input.operatingSystemFamily?.let { field(OPERATINGSYSTEMFAMILY_DESCRIPTOR, it.value) }
    }
}

package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one DockerVolumeConfiguration as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeDockerVolumeConfigurationDocument(serializer: Serializer, input: DockerVolumeConfiguration) {
    val AUTOPROVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoprovision"))
    val DRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("driver"))
    val DRIVEROPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("driverOpts"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labels"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOPROVISION_DESCRIPTOR)
        field(DRIVER_DESCRIPTOR)
        field(DRIVEROPTS_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in a different order from the descriptor list. JSON object key order
        // carries no meaning.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it.value) }
        // Only null is left out, so autoprovision = false is still written as false.
        input.autoprovision?.let { field(AUTOPROVISION_DESCRIPTOR, it) }
        input.driver?.let { field(DRIVER_DESCRIPTOR, it) }
        input.driverOpts?.let {
            mapField(DRIVEROPTS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                it.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Labels follow the same rules: a present but empty map is written as {}.
        input.labels?.let {
            mapField(LABELS_DESCRIPTOR) {
                it.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}

/*
 * Reads one DockerVolumeConfiguration JSON object into its builder, one key at a time, until
 * findNextFieldIndex reports the end of the object. The driverOpts and labels objects are rebuilt
 * as string maps, and scope is turned into the Scope enum. Unknown keys are skipped, and keys that
 * never appear leave their builder property unassigned.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration
import aws.sdk.kotlin.services.ecs.model.Scope
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDockerVolumeConfigurationDocument(deserializer: Deserializer): DockerVolumeConfiguration {
    val builder = DockerVolumeConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUTOPROVISION_DESCRIPTOR.index -> builder.autoprovision = deserializeBoolean()
                DRIVER_DESCRIPTOR.index -> builder.driver = deserializeString()
                // Each map is read through the outer deserializer with its own descriptor, and the
                // finished col0 map is what gets assigned to the builder.
                DRIVEROPTS_DESCRIPTOR.index -> builder.driverOpts = deserializer.deserializeMap(DRIVEROPTS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value is consumed and its key dropped, so {"a":"x","b":null}
                        // gives a map holding only a to x.
                        val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); null }
                        value0?.let { col0[key0] = it }
                    }
                    col0
                }
                // labels follows the same rules as driverOpts, including dropping null values. A
                // present but empty object gives an empty map.
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeMap(LABELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); null }
                        value0?.let { col0[key0] = it }
                    }
                    col0
                }
                // scope arrives as a plain string and is mapped to the enum through
                // Scope.fromValue.
                SCOPE_DESCRIPTOR.index -> builder.scope = Scope.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads one RuntimePlatform JSON object, mapping cpuArchitecture to CpuArchitecture and
 * operatingSystemFamily to OsFamily through their fromValue functions. Both keys arrive as JSON
 * strings, matching the SerialKind.String descriptors. Any other key is skipped with skipValue, so
 * the reader stays positioned on the next key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CpuArchitecture
import aws.sdk.kotlin.services.ecs.model.OsFamily
import aws.sdk.kotlin.services.ecs.model.RuntimePlatform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuntimePlatformDocument(deserializer: Deserializer): RuntimePlatform {
    val builder = RuntimePlatform.Builder()
    val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpuArchitecture"))
    val OPERATINGSYSTEMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operatingSystemFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUARCHITECTURE_DESCRIPTOR)
        field(OPERATINGSYSTEMFAMILY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Both members are optional: a key missing from the input leaves its builder
                // member unset, and a key given twice keeps the value read last.
                CPUARCHITECTURE_DESCRIPTOR.index -> builder.cpuArchitecture = CpuArchitecture.fromValue(deserializeString())
                OPERATINGSYSTEMFAMILY_DESCRIPTOR.index -> builder.operatingSystemFamily = OsFamily.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

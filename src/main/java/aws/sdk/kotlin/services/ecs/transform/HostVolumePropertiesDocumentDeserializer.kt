/*
 * Reads one HostVolumeProperties JSON object, whose only recognised key is sourcePath. Every other
 * key is skipped until findNextFieldIndex signals the end of the object.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.HostVolumeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHostVolumePropertiesDocument(deserializer: Deserializer): HostVolumeProperties {
    val builder = HostVolumeProperties.Builder()
    val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Example: {"sourcePath":"/data","x":true} sets sourcePath to "/data" and discards x,
            // while {} leaves sourcePath unassigned.
            when(findNextFieldIndex()) {
                SOURCEPATH_DESCRIPTOR.index -> builder.sourcePath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the loop, once the whole object has been consumed.
    return builder.build()
}

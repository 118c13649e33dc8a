/*
 * Builds a ClusterConfiguration from a JSON object read through the given deserializer, filling
 * only executeCommandConfiguration. The nested object is read by
 * deserializeExecuteCommandConfigurationDocument on the same deserializer. That call has to
 * consume the whole nested value before this loop asks for the next key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClusterConfigurationDocument(deserializer: Deserializer): ClusterConfiguration {
    val builder = ClusterConfiguration.Builder()

    val EXECUTECOMMANDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executeCommandConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTECOMMANDCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only this key is matched. Any other key is skipped, and a missing key leaves the
                // builder's field unset.
                EXECUTECOMMANDCONFIGURATION_DESCRIPTOR.index -> builder.executeCommandConfiguration = deserializeExecuteCommandConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Reads a NetworkConfiguration JSON object whose only known member, awsvpcConfiguration, is a
 * nested object decoded by deserializeAwsVpcConfigurationDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkConfigurationDocument(deserializer: Deserializer): NetworkConfiguration {
    val builder = NetworkConfiguration.Builder()
    val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsvpcConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSVPCCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the inner object
                // from the shared stream before this loop asks for the next key. A missing key
                // leaves awsvpcConfiguration unset.
                AWSVPCCONFIGURATION_DESCRIPTOR.index -> builder.awsvpcConfiguration = deserializeAwsVpcConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes a NetworkConfiguration, delegating its one nested member to
 * serializeAwsVpcConfigurationDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one NetworkConfiguration as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    // The descriptor is SerialKind.Struct to match the nested object value.
    val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsvpcConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSVPCCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing the function reference lets field write awsvpcConfiguration as a nested object
        // inside this struct. When the member is null, no key is written and the result is {}.
        input.awsvpcConfiguration?.let { field(AWSVPCCONFIGURATION_DESCRIPTOR, it, ::serializeAwsVpcConfigurationDocument) }
    }
}

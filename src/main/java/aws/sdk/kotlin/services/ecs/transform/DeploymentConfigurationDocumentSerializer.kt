/*
 * Writes a DeploymentConfiguration into a caller's Serializer, using the same two keys and integer
 * kinds that its deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one DeploymentConfiguration as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeDeploymentConfigurationDocument(serializer: Serializer, input: DeploymentConfiguration) {
    // The descriptors are rebuilt on each call and registered before serializeStruct, which takes
    // the object descriptor to open the JSON object.
    val MAXIMUMPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPercent"))
    val MINIMUMHEALTHYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumHealthyPercent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMPERCENT_DESCRIPTOR)
        field(MINIMUMHEALTHYPERCENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Zero is not null, so minimumHealthyPercent = 0 is still written, as
        // "minimumHealthyPercent":0.
        input.maximumPercent?.let { field(MAXIMUMPERCENT_DESCRIPTOR, it) }
        input.minimumHealthyPercent?.let { field(MINIMUMHEALTHYPERCENT_DESCRIPTOR, it) }
    }
}

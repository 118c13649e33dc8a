/*
 * Reads a DeploymentConfiguration JSON object holding two integer percentages into its model
 * through a builder.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeploymentConfigurationDocument(deserializer: Deserializer): DeploymentConfiguration {
    val builder = DeploymentConfiguration.Builder()
    val MAXIMUMPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPercent"))
    val MINIMUMHEALTHYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumHealthyPercent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMPERCENT_DESCRIPTOR)
        field(MINIMUMHEALTHYPERCENT_DESCRIPTOR)
    }
    // Keys may arrive in any order, because each is matched by descriptor index; unregistered keys
    // are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Values are stored as read, with no range check here, so maximumPercent 200 and
                // minimumHealthyPercent 0 reach the model unchanged.
                MAXIMUMPERCENT_DESCRIPTOR.index -> builder.maximumPercent = deserializeInt()
                MINIMUMHEALTHYPERCENT_DESCRIPTOR.index -> builder.minimumHealthyPercent = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the JSON leaves that builder field unset when build runs.
    return builder.build()
}

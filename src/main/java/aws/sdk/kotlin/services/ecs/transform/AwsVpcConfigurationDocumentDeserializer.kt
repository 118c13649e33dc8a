/*
 * Reads an AwsVpcConfiguration from a JSON object into its builder. assignPublicIp is mapped to
 * its enum, and securityGroups and subnets are each read as a JSON array of strings through
 * deserializeList, which hands back the list that its block builds.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AssignPublicIp
import aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsVpcConfigurationDocument(deserializer: Deserializer): AwsVpcConfiguration {
    val builder = AwsVpcConfiguration.Builder()
    val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignPublicIp"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSIGNPUBLICIP_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ASSIGNPUBLICIP_DESCRIPTOR.index -> builder.assignPublicIp = AssignPublicIp.fromValue(deserializeString())
                // Each occurrence builds a fresh mutable list, so a repeated securityGroups key
                // replaces the earlier list rather than adding to it.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element; deserializeNull consumes
                        // it and continue drops it, so ["sg-1", null, "sg-2"] yields a two-element
                        // list.
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // subnets follows the same rules: null elements are dropped, and an empty array
                // yields an empty list rather than no value.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

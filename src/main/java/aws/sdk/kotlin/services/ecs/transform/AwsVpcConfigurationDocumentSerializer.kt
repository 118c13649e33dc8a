package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AwsVpcConfiguration as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeAwsVpcConfigurationDocument(serializer: Serializer, input: AwsVpcConfiguration) {
    val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assignPublicIp"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSIGNPUBLICIP_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }
    // The members are written as subnets, then securityGroups, then assignPublicIp. Member order
    // does not matter to JSON readers.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.subnets?.let {
            listField(SUBNETS_DESCRIPTOR) {
                // Elements are written in list order, so the array keeps the order the caller
                // gave.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.securityGroups?.let {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.assignPublicIp?.let { field(ASSIGNPUBLICIP_DESCRIPTOR, it.value) }
    }
}

/*
 * Reads a CapacityProvider from a JSON object into its builder, dispatching on each key's
 * descriptor index until the object ends. Strings are read in place, status and updateStatus go
 * through their enum fromValue functions, and the nested autoScalingGroupProvider object and each
 * element of the tags array are handed to their own document readers on the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CapacityProvider
import aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus
import aws.sdk.kotlin.services.ecs.model.CapacityProviderUpdateStatus
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityProviderDocument(deserializer: Deserializer): CapacityProvider {
    val builder = CapacityProvider.Builder()
    val AUTOSCALINGGROUPPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingGroupProvider"))
    val CAPACITYPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProviderArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateStatus"))
    val UPDATESTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateStatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR)
        field(CAPACITYPROVIDERARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
        field(UPDATESTATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader builds its own AutoScalingGroupProvider, including its
                // managedScaling object, and the outer loop resumes after that object.
                AUTOSCALINGGROUPPROVIDER_DESCRIPTOR.index -> builder.autoScalingGroupProvider = deserializeAutoScalingGroupProviderDocument(deserializer)
                CAPACITYPROVIDERARN_DESCRIPTOR.index -> builder.capacityProviderArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = CapacityProviderStatus.fromValue(deserializeString())
                // tags is read as an array of objects; each non-null element becomes one Tag
                // through deserializeTagDocument, in array order.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and skipped, so an
                        // array holding one tag object and one null gives a list of one Tag.
                        val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // updateStatus and status use separate enums, CapacityProviderUpdateStatus and
                // CapacityProviderStatus.
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = CapacityProviderUpdateStatus.fromValue(deserializeString())
                UPDATESTATUSREASON_DESCRIPTOR.index -> builder.updateStatusReason = deserializeString()
                // Reaching the end of the object stops the loop; keys with no descriptor are
                // passed to skipValue and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys were absent stay unset on the builder.
    return builder.build()
}

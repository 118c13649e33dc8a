/*
 * Reads one JSON object from a streaming Deserializer into a ContainerInstance. It fills a
 * ContainerInstance.Builder field by field and builds it once the object ends. Each known JSON key
 * gets an SdkFieldDescriptor, and all descriptors are registered in one SdkObjectDescriptor; the
 * read loop maps each index the deserializer reports back to a builder property. Lists and nested
 * structures go to sibling deserialize…Document functions that read from the same deserializer, so
 * each must consume exactly its own value before control returns here. Keys with no descriptor are
 * skipped, and keys absent from the input leave their builder property unassigned.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AgentUpdateStatus
import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ContainerInstance
import aws.sdk.kotlin.services.ecs.model.Resource
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeContainerInstanceDocument(deserializer: Deserializer): ContainerInstance {
    // The builder collects values as they arrive, so key order in the JSON does not matter, and a
    // key that appears twice is assigned again, keeping the last value.
    val builder = ContainerInstance.Builder()
    // The SerialKind on each descriptor tells the deserializer what kind of value to expect, and
    // the JsonSerialName is the key matched in the input.
    val AGENTCONNECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("agentConnected"))
    val AGENTUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentUpdateStatus"))
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val CAPACITYPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProviderName"))
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val EC2INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceId"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthStatus"))
    val PENDINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingTasksCount"))
    val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
    val REGISTEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registeredResources"))
    val REMAININGRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remainingResources"))
    val RUNNINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningTasksCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val VERSIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionInfo"))
    // Only descriptors registered here can be reported by findNextFieldIndex, so a new field needs
    // a descriptor, a field() call here and a branch in the when below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(AGENTCONNECTED_DESCRIPTOR)
        field(AGENTUPDATESTATUS_DESCRIPTOR)
        field(ATTACHMENTS_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(CAPACITYPROVIDERNAME_DESCRIPTOR)
        field(CONTAINERINSTANCEARN_DESCRIPTOR)
        field(EC2INSTANCEID_DESCRIPTOR)
        field(HEALTHSTATUS_DESCRIPTOR)
        field(PENDINGTASKSCOUNT_DESCRIPTOR)
        field(REGISTEREDAT_DESCRIPTOR)
        field(REGISTEREDRESOURCES_DESCRIPTOR)
        field(REMAININGRESOURCES_DESCRIPTOR)
        field(RUNNINGTASKSCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VERSIONINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the null branch break out of the while loop itself rather than only the
        // when.
        loop@while(true) {
            // findNextFieldIndex moves to the next key and returns the index of the matching
            // descriptor, or null once the object has ended.
            when (findNextFieldIndex()) {
                AGENTCONNECTED_DESCRIPTOR.index -> builder.agentConnected = deserializeBoolean()
                // The raw string goes through AgentUpdateStatus.fromValue, so the builder holds
                // that type rather than plain text.
                AGENTUPDATESTATUS_DESCRIPTOR.index -> builder.agentUpdateStatus = AgentUpdateStatus.fromValue(deserializeString())
                // The list is read with the same deserializer, so the stream position stays shared
                // with the enclosing struct read.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    // hasNextElement turns false at the closing bracket, so an empty array still
                    // yields an empty list rather than leaving the property unset.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) deserializeAttachmentDocument(deserializer) else { deserializeNull(); continue }
                        // This line is reached only for non-null elements because the null path
                        // continues the loop first; for example, [a, null, b] yields a list of
                        // two.
                        col0.add(el0)
                    }
                    col0
                }
                // Attributes use the same element handling as attachments, so null entries are
                // read past and left out of the list.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Attribute>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeAttributeDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CAPACITYPROVIDERNAME_DESCRIPTOR.index -> builder.capacityProviderName = deserializeString()
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                EC2INSTANCEID_DESCRIPTOR.index -> builder.ec2InstanceId = deserializeString()
                // The nested object is read by its own function, which must stop at that object's
                // closing brace so this loop resumes at the next key.
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = deserializeContainerInstanceHealthStatusDocument(deserializer)
                PENDINGTASKSCOUNT_DESCRIPTOR.index -> builder.pendingTasksCount = deserializeInt()
                // The timestamp is read as a string and passed to Instant.fromEpochSeconds, so it
                // is taken as seconds since the Unix epoch.
                REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt = Instant.fromEpochSeconds(deserializeString())
                // registeredResources and remainingResources both hold Resource elements read by
                // deserializeResourceDocument, but they land in separate builder properties.
                REGISTEREDRESOURCES_DESCRIPTOR.index -> builder.registeredResources = deserializer.deserializeList(REGISTEREDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeResourceDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                REMAININGRESOURCES_DESCRIPTOR.index -> builder.remainingResources = deserializer.deserializeList(REMAININGRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeResourceDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                RUNNINGTASKSCOUNT_DESCRIPTOR.index -> builder.runningTasksCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // version is read as a Long, while both task counts are read as Ints.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VERSIONINFO_DESCRIPTOR.index -> builder.versionInfo = deserializeVersionInfoDocument(deserializer)
                // A null index means the object's end was reached, which is the only exit from the
                // loop; any unrecognised key falls to the skipValue branch instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole object has been consumed, so the caller's deserializer
    // sits just past this object.
    return builder.build()
}

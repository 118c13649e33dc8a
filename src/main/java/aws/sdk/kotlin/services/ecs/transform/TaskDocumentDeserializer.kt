/*
 * Reads a JSON object into a Task, one key at a time, until the object ends. String members are
 * assigned directly, launchType is converted with LaunchType.fromValue, and createdAt is parsed
 * from epoch seconds. overrides and ephemeralStorage are read by their own document deserializers.
 * The attachments, containers and tags lists are read element by element, with JSON null elements
 * dropped, and unrecognized keys are skipped.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.Container
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.sdk.kotlin.services.ecs.model.Task
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTaskDocument(deserializer: Deserializer): Task {
    val builder = Task.Builder()
    // Only keys that have a descriptor here are read. Any other key in the JSON is skipped without
    // error, and that member stays unset.
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESIREDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredStatus"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("group"))
    val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchType"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrides"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val STOPPEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stoppedReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CONTAINERINSTANCEARN_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESIREDSTATUS_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(GROUP_DESCRIPTOR)
        field(LASTSTATUS_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(STOPPEDREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKDEFINITIONARN_DESCRIPTOR)
    }
    // Each pass asks for the next known field index. Every branch must consume its value fully,
    // because the nested deserializers share this same deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A null element is consumed and left out, so an array of one attachment object
                // followed by null gives a one-item list.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    while (hasNextElement()) {
                        // Each non-null element is read as a whole object by
                        // deserializeAttachmentDocument before the next element is checked.
                        val el0 = if (nextHasValue()) deserializeAttachmentDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Container>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeContainerDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                // createdAt is read as text and turned into an Instant by
                // Instant.fromEpochSeconds, which treats it as seconds since the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // desiredStatus and lastStatus stay raw strings; no enum conversion is applied to
                // them.
                DESIREDSTATUS_DESCRIPTOR.index -> builder.desiredStatus = deserializeString()
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                GROUP_DESCRIPTOR.index -> builder.group = deserializeString()
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                // launchType is the only enum member in this object. Its wire string is mapped
                // with LaunchType.fromValue.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                // overrides uses the same JSON key as the StartTask request's overrides field and
                // is read by deserializeTaskOverrideDocument.
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeTaskOverrideDocument(deserializer)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                STOPPEDREASON_DESCRIPTOR.index -> builder.stoppedReason = deserializeString()
                // Tags are read with deserializeTagDocument. Every non-null tag is kept in array
                // order, including duplicates.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                // A null index marks the end of the object. Keys without a descriptor fall to else
                // and are skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their members unset on the built Task.
    return builder.build()
}

/*
 * Reads a JSON object into a TaskDefinition by walking its keys and assigning each recognized one
 * to the builder. Scalar members are read directly, enum members go through each enum's fromValue,
 * and registeredAt is parsed from epoch seconds. Nested objects and list elements are handed to
 * their own document deserializers, such as deserializeContainerDefinitionDocument and
 * deserializeVolumeDocument. All of these read from the single Deserializer passed in, so each
 * nested call must consume exactly its own value before the loop asks for the next key. Keys
 * without a descriptor are skipped.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Compatibility
import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.sdk.kotlin.services.ecs.model.InferenceAccelerator
import aws.sdk.kotlin.services.ecs.model.IpcMode
import aws.sdk.kotlin.services.ecs.model.NetworkMode
import aws.sdk.kotlin.services.ecs.model.PidMode
import aws.sdk.kotlin.services.ecs.model.TaskDefinition
import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint
import aws.sdk.kotlin.services.ecs.model.TaskDefinitionStatus
import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeTaskDefinitionDocument(deserializer: Deserializer): TaskDefinition {
    val builder = TaskDefinition.Builder()
    // Incoming keys are matched against these names. A key spelled differently counts as unknown
    // and is skipped, leaving that member unset.
    val CONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerDefinitions"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))
    val INFERENCEACCELERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inferenceAccelerators"))
    val IPCMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipcMode"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val NETWORKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkMode"))
    val PIDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pidMode"))
    val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
    val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("proxyConfiguration"))
    val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
    val REQUIRESCOMPATIBILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiresCompatibilities"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("revision"))
    val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))
    val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // findNextFieldIndex reports a field by its position in this object descriptor, which is why
    // each when branch compares against a descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERDEFINITIONS_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FAMILY_DESCRIPTOR)
        field(INFERENCEACCELERATORS_DESCRIPTOR)
        field(IPCMODE_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(NETWORKMODE_DESCRIPTOR)
        field(PIDMODE_DESCRIPTOR)
        field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
        field(PROXYCONFIGURATION_DESCRIPTOR)
        field(REGISTEREDAT_DESCRIPTOR)
        field(REQUIRESCOMPATIBILITIES_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(RUNTIMEPLATFORM_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKDEFINITIONARN_DESCRIPTOR)
        field(TASKROLEARN_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }
    // The loop runs until the object ends. Every branch must read its whole value, or the next
    // findNextFieldIndex would start in the middle of a value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Lists are read through the outer deserializer. A JSON null element is consumed
                // with deserializeNull and dropped, so [a, null, b] yields a two-item list.
                CONTAINERDEFINITIONS_DESCRIPTOR.index -> builder.containerDefinitions = deserializer.deserializeList(CONTAINERDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerDefinition>()
                    while (hasNextElement()) {
                        // The continue after deserializeNull keeps the null out of the list. A
                        // non-null element is read in full by
                        // deserializeContainerDefinitionDocument.
                        val el0 = if (nextHasValue()) deserializeContainerDefinitionDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // cpu and memory are kept as the strings the JSON holds; no numeric conversion is
                // done here.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                INFERENCEACCELERATORS_DESCRIPTOR.index -> builder.inferenceAccelerators = deserializer.deserializeList(INFERENCEACCELERATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<InferenceAccelerator>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeInferenceAcceleratorDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // fromValue maps the wire string to the enum type. What it returns for an
                // unrecognized string is decided by each enum type, not here.
                IPCMODE_DESCRIPTOR.index -> builder.ipcMode = IpcMode.fromValue(deserializeString())
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                NETWORKMODE_DESCRIPTOR.index -> builder.networkMode = NetworkMode.fromValue(deserializeString())
                PIDMODE_DESCRIPTOR.index -> builder.pidMode = PidMode.fromValue(deserializeString())
                PLACEMENTCONSTRAINTS_DESCRIPTOR.index -> builder.placementConstraints = deserializer.deserializeList(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskDefinitionPlacementConstraint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTaskDefinitionPlacementConstraintDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PROXYCONFIGURATION_DESCRIPTOR.index -> builder.proxyConfiguration = deserializeProxyConfigurationDocument(deserializer)
                // registeredAt is read as text and turned into an Instant by
                // Instant.fromEpochSeconds, which treats it as seconds since the Unix epoch.
                REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt = Instant.fromEpochSeconds(deserializeString())
                // Each compatibility entry is a bare string converted with
                // Compatibility.fromValue. Null entries are dropped, as in the other lists.
                REQUIRESCOMPATIBILITIES_DESCRIPTOR.index -> builder.requiresCompatibilities = deserializer.deserializeList(REQUIRESCOMPATIBILITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<Compatibility>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) Compatibility.fromValue(deserializeString()) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // revision is read as an Int, unlike cpu and memory, which stay strings.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()
                RUNTIMEPLATFORM_DESCRIPTOR.index -> builder.runtimePlatform = deserializeRuntimePlatformDocument(deserializer)
                // status is converted with TaskDefinitionStatus.fromValue, whereas the status
                // fields of Task are kept as plain strings.
                STATUS_DESCRIPTOR.index -> builder.status = TaskDefinitionStatus.fromValue(deserializeString())
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                TASKROLEARN_DESCRIPTOR.index -> builder.taskRoleArn = deserializeString()
                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<Volume>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeVolumeDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object and ends the loop. Any key without a
                // descriptor reaches else and its whole value, nested or not, is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members whose keys were absent stay unset in the built TaskDefinition.
    return builder.build()
}

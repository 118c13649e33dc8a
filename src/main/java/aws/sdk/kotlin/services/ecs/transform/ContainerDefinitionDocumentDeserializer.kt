/*
 * Reads a ContainerDefinition from a JSON object into its builder. Sixteen descriptors are
 * registered in OBJ_DESCRIPTOR, and the loop dispatches on each key's index. Scalars are read in
 * place, linuxParameters and logConfiguration are nested objects read by their own document
 * readers, and the list members are arrays read through deserializeList, with object elements
 * handed to per-type readers on the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.sdk.kotlin.services.ecs.model.ResourceRequirement
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the container's object; on return that object has
 * been consumed, so a list reader can call this again for the next element.
 */
internal fun deserializeContainerDefinitionDocument(deserializer: Deserializer): ContainerDefinition {
    val builder = ContainerDefinition.Builder()
    // Every SerialKind.List descriptor here is paired with a deserializeList call below, which
    // reads the key's value as a JSON array.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val ENVIRONMENTFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
    val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val VOLUMESFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumesFrom"))
    // Registering a descriptor here gives it the index that findNextFieldIndex returns and that
    // the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(ENVIRONMENTFILES_DESCRIPTOR)
        field(ESSENTIAL_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(LINUXPARAMETERS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(MEMORYRESERVATION_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(VOLUMESFROM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // command is an array of strings; each occurrence builds a fresh list, and JSON
                // null elements are dropped, so ["sh", null, "-c"] yields ["sh", "-c"].
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // deserializeNull is called before continue so the null element is
                        // consumed from the stream before hasNextElement checks for the next one.
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // cpu is read as an Int; as with every scalar here, a repeated key overwrites the
                // earlier value.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                // Each non-null dependsOn element is a nested object read by
                // deserializeContainerDependencyDocument on the same deserializer, so reading
                // resumes after that element; the list keeps the array's order.
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerDependency>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeContainerDependencyDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // environment elements are KeyValuePair objects; null entries are consumed and
                // left out, so an array of three with one null gives two pairs.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // environmentFiles follows the same pattern, with each element read by
                // deserializeEnvironmentFileDocument.
                ENVIRONMENTFILES_DESCRIPTOR.index -> builder.environmentFiles = deserializer.deserializeList(ENVIRONMENTFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentFile>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeEnvironmentFileDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                // linuxParameters and logConfiguration are single nested objects, read by their
                // own document readers and stored whole on the builder.
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                // memory and memoryReservation are read independently; this reader does not
                // compare them.
                MEMORYRESERVATION_DESCRIPTOR.index -> builder.memoryReservation = deserializeInt()
                // mountPoints, resourceRequirements, secrets and volumesFrom repeat this list
                // pattern, each with its own element reader.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<MountPoint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeMountPointDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceRequirement>()
                    while (hasNextElement()) {
                        // resourceRequirements elements go to
                        // deserializeResourceRequirementDocument, and nulls are dropped as in the
                        // other lists.
                        val el0 = if (nextHasValue()) deserializeResourceRequirementDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSecretDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VOLUMESFROM_DESCRIPTOR.index -> builder.volumesFrom = deserializer.deserializeList(VOLUMESFROM_DESCRIPTOR) {
                    val col0 = mutableListOf<VolumeFrom>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeVolumeFromDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends when no keys remain; keys with no descriptor go to skipValue,
                // which passes over their value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Every member whose key was absent, including any list, stays unset, while an empty array
    // gives an empty list.
    return builder.build()
}

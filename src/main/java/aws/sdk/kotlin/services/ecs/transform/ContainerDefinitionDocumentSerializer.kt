/*
 * Writes a ContainerDefinition as one JSON object into a Serializer the caller owns, and returns
 * nothing. Each member gets a descriptor that pairs its JSON key with a value kind, and all
 * sixteen are registered in one object descriptor. serializeStruct opens the object, runs the
 * writes and closes it. Scalars go straight to field, nested objects are handed to their own
 * serializers, and lists of objects are walked element by element and wrapped with
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ContainerDefinition as a JSON object. A null member is left out rather than written as
 * null; a list that is present but empty is still written as []. The lists command, environment,
 * environmentFiles, mountPoints, secrets and volumesFrom are written by their writer classes.
 */
internal fun serializeContainerDefinitionDocument(serializer: Serializer, input: ContainerDefinition) {
    // The descriptors are built afresh on every call. The instances registered in OBJ_DESCRIPTOR
    // are the same ones handed to field and listField below, and each one's SerialKind (List,
    // Integer, Boolean, String or Struct) matches the Kotlin type written for that member.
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
    // Registration here is in alphabetical key order, which differs from the order of the write
    // calls below; those start with name and image.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        // Integer members are written as JSON numbers, so cpu = 256 and memory = 512 give
        // "cpu":256 and "memory":512.
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.memoryReservation?.let { field(MEMORYRESERVATION_DESCRIPTOR, it) }
        // Only null is skipped, so essential = false is still written, as "essential":false.
        input.essential?.let { field(ESSENTIAL_DESCRIPTOR, it) }
        // The writers read the list from input themselves; the null check here keeps the key out
        // when the list is null.
        input.command?.let { listField(COMMAND_DESCRIPTOR, CommandListWriter(input)) }
        input.environment?.let { listField(ENVIRONMENT_DESCRIPTOR, EnvironmentWriter(input)) }
        input.environmentFiles?.let { listField(ENVIRONMENTFILES_DESCRIPTOR, EnvironmentFilesWriter(input)) }
        input.mountPoints?.let { listField(MOUNTPOINTS_DESCRIPTOR, MountPointsWriter(input)) }
        input.volumesFrom?.let { listField(VOLUMESFROM_DESCRIPTOR, VolumesFromWriter(input)) }
        input.secrets?.let { listField(SECRETS_DESCRIPTOR, SecretsWriter(input)) }
        // linuxParameters is written as a nested object by LinuxParametersSerializerRef, which is
        // passed to field as its third argument.
        input.linuxParameters?.let { field(LINUXPARAMETERS_DESCRIPTOR, it, LinuxParametersSerializerRef) }
        // dependsOn is written inline rather than through a writer class. A present list opens a
        // JSON array and each element becomes a nested object, so an empty list still yields
        // "dependsOn":[] while null omits the key.
        input.dependsOn?.let {
            listField(DEPENDSON_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with ContainerDependencySerializerRef,
                    // so the array holds one object per dependency, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ContainerDependencySerializerRef))
                }
            }
        }
        // logConfiguration takes its document serializer as a function reference instead of a
        // serializer reference object.
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        // This uses the same array pattern as dependsOn, with each element written by
        // serializeResourceRequirementDocument.
        input.resourceRequirements?.let {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceRequirementDocument))
                }
            }
        }
    }
}

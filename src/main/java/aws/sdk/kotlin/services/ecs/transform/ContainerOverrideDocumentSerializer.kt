/*
 * Writes a ContainerOverride into a structured serializer, emitting a key only for each property
 * that is non-null. It creates a field descriptor per property with its JSON name, gathers them
 * into an object descriptor, then opens a struct. Inside the struct, scalars are written directly
 * and lists element by element, with list entries that are objects handed to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on every call and must stay in sync with the fields written inside
 * serializeStruct.
 */
fun serializeContainerOverrideDocument(serializer: Serializer, input: ContainerOverride) {
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val ENVIRONMENTFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
    val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(ENVIRONMENTFILES_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(MEMORYRESERVATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so its key is absent rather than written as null;
        // with only name and cpu set, the struct holds two keys.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A non-null but empty list still reaches listField, so its key is written with no
        // elements.
        input.command?.let {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.environment?.let {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each entry with serializeKeyValuePairDocument, so
                    // every entry is written as its own nested struct within the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
        input.environmentFiles?.let {
            listField(ENVIRONMENTFILES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentFileDocument))
                }
            }
        }
        // The numeric limits cpu, memory and memoryReservation go through the same null check,
        // each becoming a single integer field.
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.memoryReservation?.let { field(MEMORYRESERVATION_DESCRIPTOR, it) }
        input.resourceRequirements?.let {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceRequirementDocument))
                }
            }
        }
    }
}

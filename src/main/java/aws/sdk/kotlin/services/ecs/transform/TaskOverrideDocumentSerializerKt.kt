/*
 * Writes a TaskOverride to a Smithy serializer as one JSON object. Each call builds fresh field
 * descriptors, groups them into an object descriptor, and then writes only the members that are
 * non-null. List elements and the ephemeral storage struct are handed to their own document
 * serializers. Keys come out in the order of the serializeStruct block, so ephemeralStorage is
 * written last even though it is registered third.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.TaskOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskOverrideDocument(serializer: Serializer, input: TaskOverride) {
    // Each descriptor pairs a serial kind with its JSON key, and the kind has to match how the
    // value is written below: List for listField, String for scalar field, Struct for the nested
    // serializer.
    val CONTAINEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerOverrides"))
    val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val INFERENCEACCELERATOROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inferenceAcceleratorOverrides"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
    // The object descriptor collects all seven field descriptors so that serializeStruct knows the
    // full shape of the object before any member is written.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTAINEROVERRIDES_DESCRIPTOR)
        field(CPU_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(INFERENCEACCELERATOROVERRIDES_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(TASKROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list leaves the key out entirely, while an empty list still opens and closes the
        // list field.
        if (input.containerOverrides != null) {
            listField(CONTAINEROVERRIDES_DESCRIPTOR) {
                for (el0 in input.containerOverrides) {
                    // Each element is wrapped so that serializeContainerOverrideDocument writes it
                    // as a nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerOverrideDocument))
                }
            }
        }
        // Null strings are skipped rather than written as JSON null, so the key is absent from the
        // output.
        input.cpu?.let {
            field(CPU_DESCRIPTOR, it)
        }
        if (input.inferenceAcceleratorOverrides != null) {
            listField(INFERENCEACCELERATOROVERRIDES_DESCRIPTOR) {
                for (el0 in input.inferenceAcceleratorOverrides) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInferenceAcceleratorOverrideDocument))
                }
            }
        }
        input.executionRoleArn?.let {
            field(EXECUTIONROLEARN_DESCRIPTOR, it)
        }
        input.memory?.let {
            field(MEMORY_DESCRIPTOR, it)
        }
        input.taskRoleArn?.let {
            field(TASKROLEARN_DESCRIPTOR, it)
        }
        // The nested struct is written through serializeEphemeralStorageDocument.
        input.ephemeralStorage?.let {
            field(EPHEMERALSTORAGE_DESCRIPTOR, it, ::serializeEphemeralStorageDocument)
        }
    }
}

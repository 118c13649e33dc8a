/*
 * Reads one task override object from a JSON stream into a TaskOverride through the smithy-kotlin
 * deserializer. Each JSON member name is paired with a field descriptor, and all of them are
 * registered in one object descriptor. The struct loop then asks which field comes next and stores
 * its value on a shared builder. Nested structures and list elements are read by their own
 * document deserializers, which take the same deserializer. The builder is built only after the
 * whole object has been read.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerOverride
import aws.sdk.kotlin.services.ecs.model.InferenceAcceleratorOverride
import aws.sdk.kotlin.services.ecs.model.TaskOverride
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskOverrideDocument(deserializer: Deserializer): TaskOverride {
    val builder = TaskOverride.Builder()
    // Each descriptor joins a JSON member name to a serial kind, and findNextFieldIndex reports a
    // field by the index that descriptor gets once it is registered in objDescriptor below.
    val containerOverridesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerOverrides"))
    val cpuDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
    val ephemeralStorageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val executionRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val inferenceAcceleratorOverridesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inferenceAcceleratorOverrides"))
    val memoryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
    val taskRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(containerOverridesDescriptor)
        field(cpuDescriptor)
        field(ephemeralStorageDescriptor)
        field(executionRoleArnDescriptor)
        field(inferenceAcceleratorOverridesDescriptor)
        field(memoryDescriptor)
        field(taskRoleArnDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null, which the last branch turns into a
        // break out of the labelled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                containerOverridesDescriptor.index -> {
                    val col0 = mutableListOf<ContainerOverride>()
                    deserializer.deserializeList(containerOverridesDescriptor) {
                        while (hasNextElement()) {
                            // A null element still has to be consumed with deserializeNull so the
                            // reader moves past it, and it is then dropped, so an input of [a,
                            // null, b] gives a list of two overrides.
                            val el0 = if (nextHasValue()) {
                                deserializeContainerOverrideDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    // The list is assigned even when the JSON array is empty, so an empty array
                    // leaves an empty list on the builder, not an unset field.
                    builder.containerOverrides = col0
                }
                // cpu and memory are read as strings, not as numbers.
                cpuDescriptor.index -> builder.cpu = deserializeString()
                ephemeralStorageDescriptor.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                executionRoleArnDescriptor.index -> builder.executionRoleArn = deserializeString()
                inferenceAcceleratorOverridesDescriptor.index -> {
                    val col0 = mutableListOf<InferenceAcceleratorOverride>()
                    deserializer.deserializeList(inferenceAcceleratorOverridesDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeInferenceAcceleratorOverrideDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.inferenceAcceleratorOverrides = col0
                }
                memoryDescriptor.index -> builder.memory = deserializeString()
                taskRoleArnDescriptor.index -> builder.taskRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared in the input stay unset on the builder.
    return builder.build()
}

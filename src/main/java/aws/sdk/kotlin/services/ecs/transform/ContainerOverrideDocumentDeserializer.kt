/*
 * Reads one JSON object into a ContainerOverride. Eight field descriptors are registered in an
 * object descriptor, then the struct's keys are walked in whatever order they arrive, and each
 * value is written to a builder that is built after the object ends. Scalar fields are read
 * directly. The four list fields are gathered into fresh lists, and the object elements in them
 * are delegated to the KeyValuePair, EnvironmentFile and ResourceRequirement document readers on
 * the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerOverride
import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.ResourceRequirement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeContainerOverrideDocument(deserializer: Deserializer): ContainerOverride {
    val builder = ContainerOverride.Builder()
    val commandDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val cpuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
    val environmentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val environmentFilesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))
    val memoryDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
    val memoryReservationDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val resourceRequirementsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    // The branches below compare against the index each descriptor holds, so a descriptor left out
    // of this block would never match and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(commandDescriptor)
        field(cpuDescriptor)
        field(environmentDescriptor)
        field(environmentFilesDescriptor)
        field(memoryDescriptor)
        field(memoryReservationDescriptor)
        field(nameDescriptor)
        field(resourceRequirementsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are handled in arrival order, and a repeated key overwrites the earlier builder
            // value, because each pass assigns the field again.
            when (findNextFieldIndex()) {
                commandDescriptor.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(commandDescriptor) {
                        while (hasNextElement()) {
                            // Null entries are read with deserializeNull and left out, so ["sh",
                            // null, "-c"] becomes a two-element command list.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.command = col0
                }
                // cpu, memory and memoryReservation are read with deserializeInt, so they are set
                // only when their keys are present in the object.
                cpuDescriptor.index -> builder.cpu = deserializeInt()
                // The list-reading pattern below repeats for every list field; only the element
                // type and the element reader change.
                environmentDescriptor.index -> {
                    val col0 = mutableListOf<KeyValuePair>()
                    deserializer.deserializeList(environmentDescriptor) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeKeyValuePairDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when it is empty, which keeps an empty array
                    // distinct from an absent key that leaves environment unset.
                    builder.environment = col0
                }
                environmentFilesDescriptor.index -> {
                    val col0 = mutableListOf<EnvironmentFile>()
                    deserializer.deserializeList(environmentFilesDescriptor) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeEnvironmentFileDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.environmentFiles = col0
                }
                memoryDescriptor.index -> builder.memory = deserializeInt()
                memoryReservationDescriptor.index -> builder.memoryReservation = deserializeInt()
                nameDescriptor.index -> builder.name = deserializeString()
                resourceRequirementsDescriptor.index -> {
                    val col0 = mutableListOf<ResourceRequirement>()
                    deserializer.deserializeList(resourceRequirementsDescriptor) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeResourceRequirementDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.resourceRequirements = col0
                }
                // findNextFieldIndex returns null at the end of the object, which stops the loop;
                // any key not listed above lands in else and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs only after the whole object has been consumed, so the deserializer is left past
    // this struct for the caller.
    return builder.build()
}

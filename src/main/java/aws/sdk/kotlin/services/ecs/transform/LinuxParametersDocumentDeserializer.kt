/*
 * Reads one JSON object into a LinuxParameters value through the smithy serde Deserializer. Each
 * known key gets a field descriptor, and all of them are registered in one object descriptor. A
 * loop then asks for the next field's index, decodes the value into a builder, and hands nested
 * objects and list elements to the sibling device, tmpfs and kernel-capabilities deserializers.
 * The builder is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Device
import aws.sdk.kotlin.services.ecs.model.LinuxParameters
import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLinuxParametersDocument(deserializer: Deserializer): LinuxParameters {
    val builder = LinuxParameters.Builder()
    val capabilitiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
    val devicesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
    val initProcessEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
    val maxSwapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
    val sharedMemorySizeDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
    val swappinessDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
    val tmpfsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
    // Every descriptor must be registered here, because the indexes that findNextFieldIndex
    // returns are matched against these descriptors' indexes below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(capabilitiesDescriptor)
        field(devicesDescriptor)
        field(initProcessEnabledDescriptor)
        field(maxSwapDescriptor)
        field(sharedMemorySizeDescriptor)
        field(swappinessDescriptor)
        field(tmpfsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested capabilities object is read in place with the same deserializer, so
                // the outer loop continues right after it.
                capabilitiesDescriptor.index -> builder.capabilities = deserializeKernelCapabilitiesDocument(deserializer)
                devicesDescriptor.index -> builder.devices =
                    deserializer.deserializeList(devicesDescriptor) {
                        val col0 = mutableListOf<Device>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeDeviceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // An empty JSON array gives an empty list rather than null. A key that
                        // never appears leaves the builder's property untouched.
                        col0
                    }
                // Scalar fields are read directly in the struct scope. A key that appears twice
                // ends up with its last value.
                initProcessEnabledDescriptor.index -> builder.initProcessEnabled = deserializeBoolean()
                maxSwapDescriptor.index -> builder.maxSwap = deserializeInt()
                sharedMemorySizeDescriptor.index -> builder.sharedMemorySize = deserializeInt()
                swappinessDescriptor.index -> builder.swappiness = deserializeInt()
                tmpfsDescriptor.index -> builder.tmpfs =
                    deserializer.deserializeList(tmpfsDescriptor) {
                        val col0 = mutableListOf<Tmpfs>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeTmpfsDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object. The labeled break is needed to leave
                // the while loop, since a plain break inside when would not.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input keep whatever defaults the builder starts with.
    return builder.build()
}

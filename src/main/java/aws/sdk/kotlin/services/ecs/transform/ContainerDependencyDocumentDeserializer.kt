/*
 * Reads one JSON object into a ContainerDependency, filling a builder key by key and building it
 * once the object ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerCondition
import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerDependencyDocument(deserializer: Deserializer): ContainerDependency {
    val builder = ContainerDependency.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }
    // findNextFieldIndex yields the index of a registered key, or null when the object is
    // exhausted. Any key not registered here falls to else, where skipValue discards its value so
    // the reader stays in step.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // condition arrives as a string and is turned into the enum by
                // ContainerCondition.fromValue, while containerName is kept as read.
                CONDITION_DESCRIPTOR.index -> builder.condition = ContainerCondition.fromValue(deserializeString())
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

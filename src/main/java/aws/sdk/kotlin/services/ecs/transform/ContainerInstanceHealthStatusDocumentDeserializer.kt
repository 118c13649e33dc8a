/*
 * Reads one JSON object into a ContainerInstanceHealthStatus. Field descriptors for "details" and
 * "overallStatus" are registered in an object descriptor, then the struct's keys are walked one at
 * a time and the matching values are written into a builder, which is built once the object ends.
 * Each element of the details list is handed to deserializeInstanceHealthCheckResultDocument on
 * the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeContainerInstanceHealthStatusDocument(deserializer: Deserializer): ContainerInstanceHealthStatus {
    val builder = ContainerInstanceHealthStatus.Builder()
    val detailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
    val overallStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overallStatus"))
    // The when branches below match against each descriptor's index, so any descriptor that should
    // be matched has to be added to this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(detailsDescriptor)
        field(overallStatusDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the object and breaks the loop; unknown keys go to else, where
            // their values are skipped so reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                detailsDescriptor.index -> {
                    val col0 = mutableListOf<InstanceHealthCheckResult>()
                    deserializer.deserializeList(detailsDescriptor) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so [a, null, b] gives a
                            // two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeInstanceHealthCheckResultDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty JSON array still sets details to an empty list, while an absent key
                    // leaves it unset.
                    builder.details = col0
                }
                overallStatusDescriptor.index -> builder.overallStatus = InstanceHealthCheckState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads one JSON object into a ManagedScaling. Four integer members are read with deserializeInt,
 * and the status string is mapped through ManagedScalingStatus.fromValue. Each is set on a builder
 * as its key is found. Keys outside the five descriptors are skipped and missing keys leave
 * members unset, so {} builds a ManagedScaling with nothing set.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ManagedScaling
import aws.sdk.kotlin.services.ecs.model.ManagedScalingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedScalingDocument(deserializer: Deserializer): ManagedScaling {
    val builder = ManagedScaling.Builder()
    val INSTANCEWARMUPPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceWarmupPeriod"))
    val MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumScalingStepSize"))
    val MINIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumScalingStepSize"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TARGETCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEWARMUPPERIOD_DESCRIPTOR)
        field(MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR)
        field(MINIMUMSCALINGSTEPSIZE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Integer keys are read as Int values; for example, "targetCapacity":100 sets
                // targetCapacity to 100.
                INSTANCEWARMUPPERIOD_DESCRIPTOR.index -> builder.instanceWarmupPeriod = deserializeInt()
                MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR.index -> builder.maximumScalingStepSize = deserializeInt()
                MINIMUMSCALINGSTEPSIZE_DESCRIPTOR.index -> builder.minimumScalingStepSize = deserializeInt()
                // The status text goes through fromValue, so the enum type decides what an
                // unlisted string becomes.
                STATUS_DESCRIPTOR.index -> builder.status = ManagedScalingStatus.fromValue(deserializeString())
                TARGETCAPACITY_DESCRIPTOR.index -> builder.targetCapacity = deserializeInt()
                // null from findNextFieldIndex means the object has ended; any other unmatched
                // result is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes a ManagedScaling into an object on the caller's Serializer. It uses the same five keys
 * that deserializeManagedScalingDocument reads, so the output reads back to the same members.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ManagedScaling
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ManagedScaling as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeManagedScalingDocument(serializer: Serializer, input: ManagedScaling) {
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
    // Output order follows these calls, starting with status and ending with instanceWarmupPeriod,
    // the reverse of the descriptor list. For example, with only targetCapacity 100 and
    // instanceWarmupPeriod 300 set, targetCapacity is written first, then instanceWarmupPeriod.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Zero is not null, so a targetCapacity of 0 is still written, as are zero step sizes or a
        // zero warmup period.
        input.targetCapacity?.let { field(TARGETCAPACITY_DESCRIPTOR, it) }
        input.minimumScalingStepSize?.let { field(MINIMUMSCALINGSTEPSIZE_DESCRIPTOR, it) }
        input.maximumScalingStepSize?.let { field(MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR, it) }
        input.instanceWarmupPeriod?.let { field(INSTANCEWARMUPPERIOD_DESCRIPTOR, it) }
    }
}

/*
 * Writes an AutoScalingGroupProviderUpdate as a JSON object through the caller's Serializer. It
 * mirrors serializeAutoScalingGroupProviderDocument but has no autoScalingGroupArn descriptor, so
 * only managedScaling and managedTerminationProtection can appear.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProviderUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AutoScalingGroupProviderUpdate as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeAutoScalingGroupProviderUpdateDocument(serializer: Serializer, input: AutoScalingGroupProviderUpdate) {
    val MANAGEDSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
    val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedTerminationProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEDSCALING_DESCRIPTOR)
        field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // managedScaling reuses serializeManagedScalingDocument, so it is written the same way as
        // inside a full AutoScalingGroupProvider; when both members are null, the object has no
        // fields.
        input.managedScaling?.let { field(MANAGEDSCALING_DESCRIPTOR, it, ::serializeManagedScalingDocument) }
        input.managedTerminationProtection?.let { field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR, it.value) }
    }
}

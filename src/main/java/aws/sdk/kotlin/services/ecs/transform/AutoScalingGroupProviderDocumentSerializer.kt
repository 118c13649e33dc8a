/*
 * Writes an AutoScalingGroupProvider as a JSON object through the caller's Serializer. The ARN and
 * the termination-protection enum are written as strings, while managedScaling is handed to
 * serializeManagedScalingDocument and written as a nested object under its key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AutoScalingGroupProvider as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeAutoScalingGroupProviderDocument(serializer: Serializer, input: AutoScalingGroupProvider) {
    val AUTOSCALINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autoScalingGroupArn"))
    // SerialKind.Struct marks managedScaling as an object value rather than a scalar.
    val MANAGEDSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
    val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedTerminationProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGGROUPARN_DESCRIPTOR)
        field(MANAGEDSCALING_DESCRIPTOR)
        field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoScalingGroupArn?.let { field(AUTOSCALINGGROUPARN_DESCRIPTOR, it) }
        // This field overload, imported from the serde package, takes the member plus a function
        // that writes it, so the nested object's members are written by
        // serializeManagedScalingDocument inside this struct.
        input.managedScaling?.let { field(MANAGEDSCALING_DESCRIPTOR, it, ::serializeManagedScalingDocument) }
        input.managedTerminationProtection?.let { field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR, it.value) }
    }
}

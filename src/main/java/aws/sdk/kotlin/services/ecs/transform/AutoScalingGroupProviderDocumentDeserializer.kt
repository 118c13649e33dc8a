/*
 * Reads an AutoScalingGroupProvider from a JSON object by looping over its keys and filling an
 * AutoScalingGroupProvider.Builder. String keys are read in place, the enum key goes through
 * ManagedTerminationProtection.fromValue, and the nested managedScaling object is handed to its
 * own document reader on the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider
import aws.sdk.kotlin.services.ecs.model.ManagedTerminationProtection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoScalingGroupProviderDocument(deserializer: Deserializer): AutoScalingGroupProvider {
    val builder = AutoScalingGroupProvider.Builder()
    val AUTOSCALINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autoScalingGroupArn"))
    val MANAGEDSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
    val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedTerminationProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGGROUPARN_DESCRIPTOR)
        field(MANAGEDSCALING_DESCRIPTOR)
        field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUTOSCALINGGROUPARN_DESCRIPTOR.index -> builder.autoScalingGroupArn = deserializeString()
                // Passing the same deserializer lets deserializeManagedScalingDocument read the
                // nested object from the current position of the stream, so the outer loop resumes
                // with the key that follows it.
                MANAGEDSCALING_DESCRIPTOR.index -> builder.managedScaling = deserializeManagedScalingDocument(deserializer)
                MANAGEDTERMINATIONPROTECTION_DESCRIPTOR.index -> builder.managedTerminationProtection = ManagedTerminationProtection.fromValue(deserializeString())
                // null from findNextFieldIndex marks the end of the object; unknown keys fall
                // through to skipValue below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

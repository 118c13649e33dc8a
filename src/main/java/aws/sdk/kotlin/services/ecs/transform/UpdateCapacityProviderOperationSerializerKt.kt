/*
 * Encodes an UpdateCapacityProviderRequest as a JSON object with the keys autoScalingGroupProvider
 * and name. Null input fields are omitted rather than written as JSON null, and the nested
 * provider struct is encoded by serializeAutoScalingGroupProviderUpdateDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateCapacityProviderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCapacityProviderOperationBody(context: ExecutionContext, input: UpdateCapacityProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTOSCALINGGROUPPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingGroupProvider"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, with name "p1" and no provider, the output is {"name":"p1"}; with both
        // null, it is {}.
        input.autoScalingGroupProvider?.let { field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR, it, ::serializeAutoScalingGroupProviderUpdateDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

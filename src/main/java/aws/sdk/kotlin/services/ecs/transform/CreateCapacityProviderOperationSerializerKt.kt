/*
 * Encodes a CreateCapacityProviderRequest as the JSON bytes of a request body. It uses a fresh
 * JsonSerializer and three descriptors, for autoScalingGroupProvider, name and tags.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateCapacityProviderOperationBody(context: ExecutionContext, input: CreateCapacityProviderRequest): ByteArray {
    // A new serializer on each call means the returned bytes hold this request alone.
    val serializer = JsonSerializer()
    val AUTOSCALINGGROUPPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingGroupProvider"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.autoScalingGroupProvider?.let { field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR, it, ::serializeAutoScalingGroupProviderDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // tags becomes an array with one object per tag, each written by serializeTagDocument; an
        // empty list still gives "tags":[].
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // toByteArray is called only after serializeStruct has closed the object, so the bytes form
    // one complete JSON object.
    return serializer.toByteArray()
}

/*
 * Writes a CapacityProviderStrategyItem as a JSON object through the caller's Serializer, with
 * base and weight as integer fields and capacityProvider as a string.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one CapacityProviderStrategyItem as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeCapacityProviderStrategyItemDocument(serializer: Serializer, input: CapacityProviderStrategyItem) {
    val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("base"))
    val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProvider"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASE_DESCRIPTOR)
        field(CAPACITYPROVIDER_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
    }
    // Keys are written in the order capacityProvider, weight, base, which differs from the
    // descriptor registration order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.capacityProvider?.let { field(CAPACITYPROVIDER_DESCRIPTOR, it) }
        // Only null is skipped, so a weight of 0 is still written as "weight": 0 rather than
        // dropped.
        input.weight?.let { field(WEIGHT_DESCRIPTOR, it) }
        input.base?.let { field(BASE_DESCRIPTOR, it) }
    }
}

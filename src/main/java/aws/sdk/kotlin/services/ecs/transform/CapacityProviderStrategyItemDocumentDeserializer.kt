/*
 * Reads a CapacityProviderStrategyItem from a JSON object, filling base and weight as integers and
 * capacityProvider as a string on its builder, and skipping any other key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityProviderStrategyItemDocument(deserializer: Deserializer): CapacityProviderStrategyItem {
    val builder = CapacityProviderStrategyItem.Builder()
    // SerialKind.Integer matches the deserializeInt calls used for base and weight below.
    val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("base"))
    val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProvider"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASE_DESCRIPTOR)
        field(CAPACITYPROVIDER_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Keys can arrive in any order, since each is matched by descriptor index, so
                // {"weight":1,"base":0} sets both members.
                BASE_DESCRIPTOR.index -> builder.base = deserializeInt()
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeString()
                WEIGHT_DESCRIPTOR.index -> builder.weight = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An item with no keys, {}, yields a builder with nothing set.
    return builder.build()
}

/*
 * Reads one PlacementStrategy JSON object from a caller-supplied deserializer into a builder. It
 * takes the field string and the type enum, then returns the built value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.PlacementStrategy
import aws.sdk.kotlin.services.ecs.model.PlacementStrategyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlacementStrategyDocument(deserializer: Deserializer): PlacementStrategy {
    val builder = PlacementStrategy.Builder()
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELD_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Keys are handled in whatever order they arrive until findNextFieldIndex returns null.
    // Unknown keys are skipped, a repeated key overwrites its earlier value, and an absent key
    // stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                // The type arrives as a string and is converted by
                // PlacementStrategyType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = PlacementStrategyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

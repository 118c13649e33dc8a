/*
 * Reads one PlacementConstraint JSON object from a caller-supplied deserializer into a builder. It
 * takes the expression string and the type enum, then returns the built value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.PlacementConstraint
import aws.sdk.kotlin.services.ecs.model.PlacementConstraintType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlacementConstraintDocument(deserializer: Deserializer): PlacementConstraint {
    val builder = PlacementConstraint.Builder()
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Keys are handled in whatever order they arrive until findNextFieldIndex returns null.
    // Unknown keys are skipped, and a repeated key overwrites its earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // The type arrives as a string and is converted by
                // PlacementConstraintType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = PlacementConstraintType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

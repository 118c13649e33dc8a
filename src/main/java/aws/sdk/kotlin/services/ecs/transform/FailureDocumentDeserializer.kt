/*
 * Reads one Failure JSON object, copying its arn, detail and reason strings into the builder. Keys
 * it does not know are skipped, and absent keys leave their property unassigned.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Failure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFailureDocument(deserializer: Deserializer): Failure {
    val builder = Failure.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detail"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DETAIL_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Example: {"arn":"a","reason":"x","extra":1} sets arn and reason, skips extra and
            // leaves detail unassigned.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The loop has no other exit, so every key up to the end of the object is consumed
                // before build() runs.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

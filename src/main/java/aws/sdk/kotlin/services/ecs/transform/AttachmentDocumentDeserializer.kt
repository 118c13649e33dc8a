/*
 * Reads one JSON object from a shared Deserializer into an Attachment. details becomes a list of
 * KeyValuePair items, and id, status and type become strings. Each list element is parsed by
 * deserializeKeyValuePairDocument on the same deserializer, so tokens are consumed strictly in
 * order. Unknown keys are skipped, and the loop ends when findNextFieldIndex reports no more
 * fields.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller must have the deserializer positioned at the start of an attachment object.
 */
internal fun deserializeAttachmentDocument(deserializer: Deserializer): Attachment {
    val builder = Attachment.Builder()
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A fresh list is built each time details appears, so a repeated details key
                // replaces the earlier list rather than appending to it; a repeated string key
                // likewise keeps its last value.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializer.deserializeList(DETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        // Null elements are consumed by deserializeNull and skipped by continue.
                        // For example, [null, X] with X an object yields a one-element list.
                        val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

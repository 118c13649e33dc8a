/*
 * Turns an AttachmentStateChange into JSON through the caller's Serializer. Two string descriptors
 * are registered in OBJ_DESCRIPTOR, which serializeStruct uses to open the object, and each
 * present member is then written under its JSON key.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AttachmentStateChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AttachmentStateChange as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeAttachmentStateChangeDocument(serializer: Serializer, input: AttachmentStateChange) {
    val ATTACHMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // attachmentArn is written first; with only status set, the object holds just the status
        // key.
        input.attachmentArn?.let { field(ATTACHMENTARN_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
    }
}

/*
 * Encodes the attachment-state-change request as a JSON object with the optional keys
 * "attachments" and "cluster" and returns the bytes. Each attachment element is written as a
 * nested object by serializeAttachmentStateChangeDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSubmitAttachmentStateChangesOperationBody(context: ExecutionContext, input: SubmitAttachmentStateChangesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(CLUSTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the "attachments" key out entirely, while an empty list still writes
        // an empty array.
        input.attachments?.let { attachmentsListValue ->
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (attachmentsListValue0 in attachmentsListValue) {
                    // asSdkSerializable pairs each element with its document function, so the list
                    // serializer can write it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(attachmentsListValue0, ::serializeAttachmentStateChangeDocument))
                }
            }
        }
        // A null cluster leaves the key out rather than writing a JSON null.
        input.cluster?.let { clusterValue ->
            field(CLUSTER_DESCRIPTOR, clusterValue)
        }
    }
    return serializer.toByteArray()
}

/*
 * Writes a SubmitTaskStateChangeRequest as one JSON object and returns its bytes for the request
 * body. Each member has a descriptor with its JSON key and kind, and each member that is set is
 * written in turn. The elements of the attachments, containers and managedAgents lists are written
 * as nested objects by their own document serializers. SubmitTaskStateChangeOperationSerializer
 * places the result in the request body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.SubmitTaskStateChangeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSubmitTaskStateChangeOperationBody(context: ExecutionContext, input: SubmitTaskStateChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val EXECUTIONSTOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("executionStoppedAt"))
    val MANAGEDAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedAgents"))
    val PULLSTARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("pullStartedAt"))
    val PULLSTOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("pullStoppedAt"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
        field(EXECUTIONSTOPPEDAT_DESCRIPTOR)
        field(MANAGEDAGENTS_DESCRIPTOR)
        field(PULLSTARTEDAT_DESCRIPTOR)
        field(PULLSTOPPEDAT_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.attachments?.let {
            // A null list is omitted, while an empty list becomes an empty array. Each attachment
            // is wrapped with asSdkSerializable and written as a nested object by
            // serializeAttachmentStateChangeDocument.
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAttachmentStateChangeDocument))
                }
            }
        }
        // cluster, reason, status and task are plain strings and are written unchanged.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containers?.let {
            listField(CONTAINERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerStateChangeDocument))
                }
            }
        }
        // The timestamp members are passed as Instant values with SerialKind.Timestamp
        // descriptors, so the JSON serializer chooses their wire form, not this function.
        input.executionStoppedAt?.let { field(EXECUTIONSTOPPEDAT_DESCRIPTOR, it) }
        // Each managed agent element is written as a nested object by
        // serializeManagedAgentStateChangeDocument.
        input.managedAgents?.let {
            listField(MANAGEDAGENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeManagedAgentStateChangeDocument))
                }
            }
        }
        input.pullStartedAt?.let { field(PULLSTARTEDAT_DESCRIPTOR, it) }
        input.pullStoppedAt?.let { field(PULLSTOPPEDAT_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        // status is a String member rather than an enum, so it goes out exactly as given, without
        // a value lookup.
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }
    // With no members set, the result is an empty JSON object.
    return serializer.toByteArray()
}

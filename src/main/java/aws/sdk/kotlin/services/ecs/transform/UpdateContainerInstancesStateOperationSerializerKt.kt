/*
 * Writes an UpdateContainerInstancesStateRequest as a JSON object and returns the bytes. The
 * object has up to three keys, cluster, containerInstances and status, written in that order.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateContainerInstancesStateOperationBody(context: ExecutionContext, input: UpdateContainerInstancesStateRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERINSTANCES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerInstances?.let {
            // A list that is present but empty is still written, as "containerInstances":[]. Each
            // element is written as a JSON string, in list order.
            listField(CONTAINERINSTANCES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // status is written through its value property, a string, rather than as the enum object.
        // An input with only cluster "c" set yields {"cluster":"c"}.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

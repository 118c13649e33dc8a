/*
 * Writes a DescribeServicesRequest as one JSON object with optional cluster, include and services
 * keys and returns its bytes. DescribeServicesOperationSerializer sends those bytes as the POST
 * body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeServicesOperationBody(context: ExecutionContext, input: DescribeServicesRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
    val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("services"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
        field(SERVICES_DESCRIPTOR)
    }

    // Example: cluster "c1", include null and services ["s1","s2"] give
    // {"cluster":"c1","services":["s1","s2"]}. A list that is present but empty is still written,
    // as [].
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.include?.let {
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in it) {
                    // Each include entry is an enum, so it is written by its wire value rather
                    // than its Kotlin name.
                    serializeString(el0.value)
                }
            }
        }
        input.services?.let {
            listField(SERVICES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}

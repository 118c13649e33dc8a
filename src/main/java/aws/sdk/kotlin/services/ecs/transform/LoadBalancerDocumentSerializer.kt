/*
 * Writes a LoadBalancer's three strings and one integer into an object on the caller's Serializer.
 * It uses the same keys that deserializeLoadBalancerDocument reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one LoadBalancer as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeLoadBalancerDocument(serializer: Serializer, input: LoadBalancer) {
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(TARGETGROUPARN_DESCRIPTOR)
    }
    // Output order follows these calls, not the descriptor order: targetGroupArn,
    // loadBalancerName, containerName, then containerPort. For example, a balancer with only
    // containerName "web" and containerPort 80 set writes those two keys, in that order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.targetGroupArn?.let { field(TARGETGROUPARN_DESCRIPTOR, it) }
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.containerPort?.let { field(CONTAINERPORT_DESCRIPTOR, it) }
    }
}

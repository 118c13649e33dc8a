/*
 * Reads one JSON object into a LoadBalancer, matching its four keys by name and setting each on a
 * builder. Keys can arrive in any order, other keys are skipped, and absent keys leave their
 * members unset.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLoadBalancerDocument(deserializer: Deserializer): LoadBalancer {
    val builder = LoadBalancer.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    // containerPort is the only numeric member and is described as Integer; the other three are
    // strings.
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
    val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(TARGETGROUPARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // A port such as 8080 is read by deserializeInt straight into the builder, with no
                // range check made here.
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                LOADBALANCERNAME_DESCRIPTOR.index -> builder.loadBalancerName = deserializeString()
                TARGETGROUPARN_DESCRIPTOR.index -> builder.targetGroupArn = deserializeString()
                // The loop runs until findNextFieldIndex reports the end of the object with null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

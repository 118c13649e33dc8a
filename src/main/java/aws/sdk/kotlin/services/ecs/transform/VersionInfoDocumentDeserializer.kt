/*
 * Reads one VersionInfo object out of a Deserializer. Three string field descriptors carry the
 * JSON keys, and the object descriptor registers them so their indexes can be matched. A loop asks
 * for each next field index, stores the decoded string on the builder, skips keys it does not
 * know, and stops when the struct has no fields left.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.VersionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVersionInfoDocument(deserializer: Deserializer): VersionInfo {
    val builder = VersionInfo.Builder()
    val AGENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentHash"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val DOCKERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerVersion"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(AGENTHASH_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(DOCKERVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        loop@while (true) {
            // A null index means the struct has no more fields, so the loop ends. Any index not
            // registered above is consumed by skipValue, so unknown keys are passed over instead
            // of stopping the read.
            when (findNextFieldIndex()) {
                AGENTHASH_DESCRIPTOR.index -> builder.agentHash = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                DOCKERVERSION_DESCRIPTOR.index -> builder.dockerVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder property unassigned by this function. A
    // repeated key overwrites the earlier value, so agentHash "a" then "b" yields "b".
    return builder.build()
}

/*
 * Writes a VersionInfo as a JSON-named struct, using the same three keys the deserializer matches.
 * Each property is written only when it is non-null, so a missing value produces no key rather
 * than a null entry.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.VersionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVersionInfoDocument(serializer: Serializer, input: VersionInfo) {
    val AGENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentHash"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val DOCKERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerVersion"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(AGENTHASH_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(DOCKERVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // The keys are written in the order of these calls, agentVersion first. That order differs
        // from the order the descriptors were registered in above. A VersionInfo with only
        // dockerVersion set produces a struct with that single key.
        input.agentVersion?.let { field(AGENTVERSION_DESCRIPTOR, it) }
        input.agentHash?.let { field(AGENTHASH_DESCRIPTOR, it) }
        input.dockerVersion?.let { field(DOCKERVERSION_DESCRIPTOR, it) }
    }
}

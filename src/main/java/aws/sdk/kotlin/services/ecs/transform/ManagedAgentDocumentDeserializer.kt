/*
 * Reads a JSON object into a ManagedAgent by matching four named fields by descriptor index and
 * assigning each one to a builder. Unknown fields are skipped until findNextFieldIndex reports the
 * end with null. All four values are read as strings and converted where needed: the timestamp
 * through Instant and the name through ManagedAgentName.fromValue.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ManagedAgent
import aws.sdk.kotlin.services.ecs.model.ManagedAgentName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeManagedAgentDocument(deserializer: Deserializer): ManagedAgent {
    val builder = ManagedAgent.Builder()
    val LASTSTARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStartedAt"))
    val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTSTARTEDAT_DESCRIPTOR)
        field(LASTSTATUS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The timestamp arrives as a string and Instant::fromEpochSeconds turns it into an
                // Instant, while lastStatus and reason below stay plain strings.
                LASTSTARTEDAT_DESCRIPTOR.index -> builder.lastStartedAt = deserializeString().let(Instant::fromEpochSeconds)
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString().let{ ManagedAgentName.fromValue(it) }
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // A null index ends the loop; any other unlisted index falls to skipValue, so
                // unrecognized fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

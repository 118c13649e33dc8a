/*
 * Reads one JSON object into an InstanceHealthCheckResult, made of two timestamps and two
 * enum-valued strings. Each is matched by key and set on a builder, which is built once the object
 * ends. Unknown keys are skipped, so extra keys in the object do not stop parsing.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeInstanceHealthCheckResultDocument(deserializer: Deserializer): InstanceHealthCheckResult {
    val builder = InstanceHealthCheckResult.Builder()
    // These two fields are described as Timestamp, but their values are read below as text and
    // converted by Instant.fromEpochSeconds rather than by a timestamp reader.
    val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChange"))
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTSTATUSCHANGE_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The text read is handed to Instant.fromEpochSeconds, so it has to hold epoch
                // seconds, such as 1700000000 or 1700000000.25.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = Instant.fromEpochSeconds(deserializeString())
                // Both enum members pass the raw string to fromValue, so how an unlisted string is
                // handled is decided by each enum type, not by this loop.
                STATUS_DESCRIPTOR.index -> builder.status = InstanceHealthCheckState.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = InstanceHealthCheckType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

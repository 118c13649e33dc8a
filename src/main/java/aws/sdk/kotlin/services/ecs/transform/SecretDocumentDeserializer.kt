/*
 * Reads one Secret JSON object into its builder, keeping name and valueFrom as plain strings.
 * Unrecognized keys are skipped, missing ones leave the member unset, and a repeated key keeps its
 * last value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecretDocument(deserializer: Deserializer): Secret {
    val builder = Secret.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUEFROM_DESCRIPTOR)
    }
    // deserializeStruct opens the object and gives this block access to its keys. The loop must
    // run until findNextFieldIndex yields null so that every key's value is consumed.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUEFROM_DESCRIPTOR.index -> builder.valueFrom = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

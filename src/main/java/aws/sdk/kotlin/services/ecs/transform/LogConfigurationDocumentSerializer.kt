/*
 * Writes a LogConfiguration as a JSON object under the same three field names the matching
 * deserializer reads. A field is written only when its value is non-null, so absent properties are
 * left out rather than written as null. Options go out as map entries, and each secretOptions
 * element is delegated to serializeSecretDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogConfigurationDocument(serializer: Serializer, input: LogConfiguration) {
    val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDriver"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
    val SECRETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secretOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGDRIVER_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SECRETOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written, which is the inverse of LogDriver.fromValue on the
        // read side.
        input.logDriver?.also { field(LOGDRIVER_DESCRIPTOR, it.value) }
        // An empty but non-null map still produces an empty options object, because only null is
        // checked here.
        if (input.options != null) {
            mapField(OPTIONS_DESCRIPTOR) {
                input.options.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        if (input.secretOptions != null) {
            listField(SECRETOPTIONS_DESCRIPTOR) {
                input.secretOptions.forEach { el0 ->
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSecretDocument))
                }
            }
        }
    }
}

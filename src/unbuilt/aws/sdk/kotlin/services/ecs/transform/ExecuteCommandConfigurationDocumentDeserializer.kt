/*
 * Reads a JSON object into an ExecuteCommandConfiguration. kmsKeyId stays a string, logging is
 * mapped to ExecuteCommandLogging through fromValue, and logConfiguration is a nested object
 * handed to deserializeExecuteCommandLogConfigurationDocument. Unknown keys are skipped, and
 * absent keys leave their builder property unset.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecuteCommandConfigurationDocument(deserializer: Deserializer) : ExecuteCommandConfiguration {
    val builder = ExecuteCommandConfiguration.Builder()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    // This field is declared as a Struct kind because its value is a JSON object rather than a
    // scalar.
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logging"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(KMSKEYID_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
     }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The nested reader gets the same deserializer and consumes the inner object from
                // it. This loop then resumes at the next key of the outer object.
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeExecuteCommandLogConfigurationDocument(deserializer)
                LOGGING_DESCRIPTOR.index -> builder.logging = deserializeString().let{ ExecuteCommandLogging.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads a JSON object into a LogConfiguration. It builds descriptors for logDriver, options and
 * secretOptions, then walks the object's fields in a loop and routes each recognized one into a
 * builder. The options map and the secretOptions list are read entry by entry, and null values are
 * dropped. Each secret element is handed to deserializeSecretDocument, and the builder is built
 * once the fields run out.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LogConfiguration
import aws.sdk.kotlin.services.ecs.model.LogDriver
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDriver"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
    val SECRETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secretOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGDRIVER_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SECRETOPTIONS_DESCRIPTOR)
    }
    // findNextFieldIndex returns null when the object has no more fields, and that is the only way
    // out of this loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The raw text is converted through LogDriver.fromValue, so the builder holds the
                // enum rather than the string.
                LOGDRIVER_DESCRIPTOR.index -> builder.logDriver = deserializeString().let{ LogDriver.fromValue(it) }
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeMap(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A JSON null still has to be consumed with deserializeNull so the reader
                        // moves past it; for example {"a":"x","b":null} yields a map holding only
                        // key a.
                        val value0 = if (nextHasValue()) deserializeString() else {deserializeNull(); null}
                        // null entries are skipped
                        value0?.let { col0[key0] = it }
                    }
                    col0
                }
                SECRETOPTIONS_DESCRIPTOR.index -> builder.secretOptions = deserializer.deserializeList(SECRETOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSecretDocument(deserializer) else {deserializeNull(); null}
                        // null elements are skipped
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                // Fields with no matching descriptor reach the else branch, where skipValue
                // consumes them so the loop can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

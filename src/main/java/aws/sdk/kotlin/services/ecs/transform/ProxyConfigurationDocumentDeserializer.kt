/*
 * Reads one ProxyConfiguration JSON object from a caller-supplied deserializer. It takes
 * containerName as a string, type through ProxyConfigurationType.fromValue, and properties as a
 * list of KeyValuePair objects, each decoded by deserializeKeyValuePairDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.ProxyConfiguration
import aws.sdk.kotlin.services.ecs.model.ProxyConfigurationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProxyConfigurationDocument(deserializer: Deserializer): ProxyConfiguration {
    val builder = ProxyConfiguration.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // The list is read from the same deserializer, so each element decoder consumes
                // its object from the shared stream. An absent properties key leaves the builder
                // field unset, while [] gives an empty list.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and then skipped by
                        // continue, so it never reaches col0. For example, [A, null, B] yields a
                        // list of two.
                        val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = ProxyConfigurationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

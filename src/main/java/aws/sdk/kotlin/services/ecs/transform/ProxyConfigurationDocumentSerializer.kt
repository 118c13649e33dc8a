package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ProxyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ProxyConfiguration as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 * A list or map that is present but empty is still written, as [] or {}.
 */
internal fun serializeProxyConfigurationDocument(serializer: Serializer, input: ProxyConfiguration) {
    // Names must match deserializeProxyConfigurationDocument, which keeps its own copies.
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written as type, containerName, properties. The reader matches by name, so
        // this order carries no meaning.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.properties?.let {
            listField(PROPERTIES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each KeyValuePair is written as a nested object by
                    // serializeKeyValuePairDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
    }
}

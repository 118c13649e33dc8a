/*
 * Writes an FSxWindowsFileServerAuthorizationConfig as JSON with credentialsParameter and domain
 * keys. A volume configuration passes it as a function reference to write its authorizationConfig
 * member.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one FSxWindowsFileServerAuthorizationConfig as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeFSxWindowsFileServerAuthorizationConfigDocument(serializer: Serializer, input: FSxWindowsFileServerAuthorizationConfig) {
    val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSPARAMETER_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
    }
    // Example: domain "corp" with credentialsParameter null gives {"domain":"corp"}. With both
    // null the object is still written, as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.credentialsParameter?.let { field(CREDENTIALSPARAMETER_DESCRIPTOR, it) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
    }
}

/*
 * Reads one FSxWindowsFileServerAuthorizationConfig JSON object, copying the credentialsParameter
 * and domain strings into the builder and skipping any other key. It is also called for the nested
 * authorizationConfig object of a volume configuration.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFSxWindowsFileServerAuthorizationConfigDocument(deserializer: Deserializer): FSxWindowsFileServerAuthorizationConfig {
    val builder = FSxWindowsFileServerAuthorizationConfig.Builder()
    val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSPARAMETER_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The keys may come in either order, and one missing from the JSON is never set on the
            // builder.
            when(findNextFieldIndex()) {
                CREDENTIALSPARAMETER_DESCRIPTOR.index -> builder.credentialsParameter = deserializeString()
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                // Reaching null means the whole object has been consumed, so a nested call hands
                // control back to its caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

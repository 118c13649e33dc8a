/*
 * Writes an FSxWindowsFileServerVolumeConfiguration as one JSON object. Its two strings are
 * written directly, and authorizationConfig is handed to
 * serializeFSxWindowsFileServerAuthorizationConfigDocument to be written as a nested object.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one FSxWindowsFileServerVolumeConfiguration as a JSON object. A null member is left out rather than written as null.
 */
internal fun serializeFSxWindowsFileServerVolumeConfigurationDocument(serializer: Serializer, input: FSxWindowsFileServerVolumeConfiguration) {
    // Declared as Struct because this key holds an object value rather than a scalar.
    val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONCONFIG_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        // This field overload takes the nested writer as a function reference and runs it for the
        // inner value. A null authorizationConfig leaves the key out entirely rather than writing
        // an empty {}.
        input.authorizationConfig?.let { field(AUTHORIZATIONCONFIG_DESCRIPTOR, it, ::serializeFSxWindowsFileServerAuthorizationConfigDocument) }
    }
}

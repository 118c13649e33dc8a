/*
 * Reads one FSxWindowsFileServerVolumeConfiguration JSON object into its builder. fileSystemId and
 * rootDirectory are read as strings, and authorizationConfig is a nested object handed to
 * deserializeFSxWindowsFileServerAuthorizationConfigDocument. Unknown keys are skipped, and the
 * loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFSxWindowsFileServerVolumeConfigurationDocument(deserializer: Deserializer): FSxWindowsFileServerVolumeConfiguration {
    val builder = FSxWindowsFileServerVolumeConfiguration.Builder()
    val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONCONFIG_DESCRIPTOR)
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the whole inner
                // object from the current position. This loop then resumes with the next outer
                // key.
                AUTHORIZATIONCONFIG_DESCRIPTOR.index -> builder.authorizationConfig = deserializeFSxWindowsFileServerAuthorizationConfigDocument(deserializer)
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

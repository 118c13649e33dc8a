/*
 * Reads one ServiceRegistry JSON object, taking containerName and registryArn as strings and
 * containerPort and port as JSON integers into Int members. deserializeServiceDocument calls it
 * for each non-null element of serviceRegistries on the same deserializer, so it must consume
 * exactly one object.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceRegistryDocument(deserializer: Deserializer): ServiceRegistry {
    val builder = ServiceRegistry.Builder()
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val REGISTRYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERNAME_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(REGISTRYARN_DESCRIPTOR)
    }
    // Unknown keys go to skipValue so that the shared deserializer is left just past this object,
    // and absent keys leave their members unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // containerPort and port are separate members with separate keys, so an object
                // that gives only port leaves containerPort unset.
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                REGISTRYARN_DESCRIPTOR.index -> builder.registryArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

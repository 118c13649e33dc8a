/*
 * Reads one Device JSON object into a Device by walking its keys with findNextFieldIndex and
 * setting the matching builder property. Members absent from the JSON are never assigned. The
 * permissions array becomes a list of DeviceCgroupPermission enums, and build() runs once the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Device
import aws.sdk.kotlin.services.ecs.model.DeviceCgroupPermission
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index a descriptor got in OBJ_DESCRIPTOR, or null at
            // the end of the object. Any other key falls through to skipValue, so unknown fields
            // are read past.
            when(findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DeviceCgroupPermission>()
                    while (hasNextElement()) {
                        // A null array element is consumed and dropped, so ["read", null, "write"]
                        // becomes a two-element list.
                        val el0 = if (nextHasValue()) DeviceCgroupPermission.fromValue(deserializeString()) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Returning null here is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

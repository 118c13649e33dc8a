/*
 * Writes an Attribute's four members through the caller's Serializer, using descriptors that pair
 * each member with its JSON key and kind; OBJ_DESCRIPTOR groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Attribute as a JSON object. A null member is left out rather than written as null.
 * Enums are written by their wire value.
 */
internal fun serializeAttributeDocument(serializer: Serializer, input: Attribute) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Keys come out in the order of these calls (name, value, targetType, targetId), not in the
    // order the descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // targetType is written as its value string, the same form that
        // deserializeAttributeDocument passes back to TargetType.fromValue.
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it) }
    }
}

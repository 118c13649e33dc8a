/*
 * Reads one Setting JSON object into its builder. name is converted through SettingName.fromValue,
 * while principalArn and value stay plain strings. Any other key is skipped, missing keys leave
 * their members unset, and a key that repeats keeps its last value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Setting
import aws.sdk.kotlin.services.ecs.model.SettingName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSettingDocument(deserializer: Deserializer): Setting {
    val builder = Setting.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PRINCIPALARN_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Only name is converted to an enum; value is kept as the raw string whichever
                // setting name it belongs to.
                NAME_DESCRIPTOR.index -> builder.name = SettingName.fromValue(deserializeString())
                PRINCIPALARN_DESCRIPTOR.index -> builder.principalArn = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() is called once the object's keys are exhausted, on whatever subset of the three
    // members was present.
    return builder.build()
}

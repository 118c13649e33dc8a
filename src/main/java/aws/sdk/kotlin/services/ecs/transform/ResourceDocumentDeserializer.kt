/*
 * Reads one Resource JSON object into a Resource through its builder. Each key is matched against
 * the six field descriptors. A match is read as its declared scalar or, for stringSetValue, as a
 * list of strings, and any other key is skipped. Keys absent from the input leave their builder
 * member unset, and a key seen twice keeps its last value.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Resource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("integerValue"))
    val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("longValue"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STRINGSETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringSetValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Each field() call registers a descriptor so that findNextFieldIndex can report it by index.
    // A descriptor left out here would never match, and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOUBLEVALUE_DESCRIPTOR)
        field(INTEGERVALUE_DESCRIPTOR)
        field(LONGVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STRINGSETVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                DOUBLEVALUE_DESCRIPTOR.index -> builder.doubleValue = deserializeDouble()
                INTEGERVALUE_DESCRIPTOR.index -> builder.integerValue = deserializeInt()
                LONGVALUE_DESCRIPTOR.index -> builder.longValue = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STRINGSETVALUE_DESCRIPTOR.index -> builder.stringSetValue = deserializer.deserializeList(STRINGSETVALUE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped rather than added, so ["a",
                        // null, "b"] yields a two-element list.
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

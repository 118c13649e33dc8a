/*
 * Reads a JSON object whose add and drop members are arrays of strings into a KernelCapabilities
 * builder. Each array is read element by element into a new mutable list. That list is then
 * assigned to the builder, replacing anything set earlier for that key. Other keys are skipped,
 * and the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.KernelCapabilities
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKernelCapabilitiesDocument(deserializer: Deserializer): KernelCapabilities {
    val builder = KernelCapabilities.Builder()
    val ADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("add"))
    val DROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("drop"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADD_DESCRIPTOR)
        field(DROP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // deserializeList is called on the outer deserializer from inside the struct loop,
                // and the finished list becomes builder.add. A present empty array [] gives an
                // empty list, not null.
                ADD_DESCRIPTOR.index -> builder.add = deserializer.deserializeList(ADD_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then skipped by continue. For
                        // example, ["a", null, "b"] yields a list of two, "a" and "b".
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // drop uses the same element handling as add, so null entries in drop are left out
                // in the same way.
                DROP_DESCRIPTOR.index -> builder.drop = deserializer.deserializeList(DROP_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

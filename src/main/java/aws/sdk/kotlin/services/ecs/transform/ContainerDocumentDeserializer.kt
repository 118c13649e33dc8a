/*
 * Reads a Container JSON object into its model through a builder. Scalars are stored as read.
 * managedAgents and networkBindings are arrays whose objects are passed to their own document
 * deserializers and collected into lists. The loop runs until findNextFieldIndex reports the end
 * of the object. Unregistered keys are skipped, and keys absent from the JSON leave their builder
 * fields unset.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Container
import aws.sdk.kotlin.services.ecs.model.ManagedAgent
import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the Container object. It is shared with the
 * element deserializers, which read from it in turn.
 */
internal fun deserializeContainerDocument(deserializer: Deserializer): Container {
    val builder = Container.Builder()
    val CONTAINERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerArn"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
    val MANAGEDAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedAgents"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKBINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkBindings"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val RUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeId"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERARN_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(LASTSTATUS_DESCRIPTOR)
        field(MANAGEDAGENTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKBINDINGS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RUNTIMEID_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTAINERARN_DESCRIPTOR.index -> builder.containerArn = deserializeString()
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                // The list lambda reads elements through the outer deserializer, so each
                // deserializeManagedAgentDocument call consumes one array element before
                // hasNextElement checks for the next.
                MANAGEDAGENTS_DESCRIPTOR.index -> builder.managedAgents = deserializer.deserializeList(MANAGEDAGENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ManagedAgent>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull before continue, so the
                        // reader moves past it; for example, [a, null, b] gives a two-item list.
                        val el0 = if (nextHasValue()) deserializeManagedAgentDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An empty array yields an empty list, not null, so only an absent key leaves
                    // managedAgents unset.
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // networkBindings follows the same pattern: it drops nulls and reads each object
                // with deserializeNetworkBindingDocument.
                NETWORKBINDINGS_DESCRIPTOR.index -> builder.networkBindings = deserializer.deserializeList(NETWORKBINDINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkBinding>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeNetworkBindingDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                RUNTIMEID_DESCRIPTOR.index -> builder.runtimeId = deserializeString()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

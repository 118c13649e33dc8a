/*
 * Builds the JSON request body for StartTask from a StartTaskRequest and returns it as bytes. Each
 * request member gets a field descriptor that pairs its JSON key with a serial kind. The
 * descriptors are registered in one object descriptor, and the serializer then writes every member
 * that is set inside a single JSON object. Nested structures and the elements of the tags list are
 * handed to their own document serializers, such as serializeNetworkConfigurationDocument,
 * serializeTaskOverrideDocument and serializeTagDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartTaskOperationBody(context: ExecutionContext, input: StartTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The string given to JsonSerialName is the exact key
    // written to the output, so changing it changes the wire format.
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
    val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("group"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrides"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propagateTags"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    // The object descriptor registers every field the struct may contain. The output order follows
    // the order of the field calls in the struct block below, not this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
        field(CONTAINERINSTANCES_DESCRIPTOR)
        field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
        field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
        field(GROUP_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        // A null list is omitted, but an empty list is still written as an empty JSON array. Each
        // container instance is written as a bare string element.
        input.containerInstances?.let {
            listField(CONTAINERINSTANCES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.enableEcsManagedTags?.let { field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it) }
        input.enableExecuteCommand?.let { field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
        input.group?.let { field(GROUP_DESCRIPTOR, it) }
        // Nested structures are written by the document serializer passed as a function reference.
        // Changes to their inner shape belong in those functions.
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeTaskOverrideDocument) }
        // propagateTags is an enum, so its wire string from value is written rather than the
        // Kotlin constant.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
        input.startedBy?.let { field(STARTEDBY_DESCRIPTOR, it) }
        // Each tag is wrapped with asSdkSerializable so that serializeTagDocument writes it as a
        // nested object inside the array. A tag whose key or value is null has that member dropped
        // inside its object.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
    }
    // Returns the JSON built above. With no members set, the result is an empty object.
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the ECS RegisterTaskDefinition call. The request is a POST to the
 * root path, and its body is one JSON object. The serializer class sets the method, path and
 * Content-Type header, then hands the body to serializeRegisterTaskDefinitionOperationBody. That
 * function declares one field descriptor per request property, collects them into an object
 * descriptor and writes each non-null property into a single JSON struct. Nested structures and
 * list elements are written by per-type document serializers, which are passed in as function
 * references.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.RegisterTaskDefinitionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state, and each serialize call starts from a new builder, so one instance can serialize
 * any number of requests.
 */
class RegisterTaskDefinitionOperationSerializer() : HttpSerialize<RegisterTaskDefinitionRequest> {

    override suspend fun serialize(context: ExecutionContext, input: RegisterTaskDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every input property goes into the body, so the path is always "/" and no query
            // parameters are added.
            path = "/"
        }
        val payload = serializeRegisterTaskDefinitionOperationBody(context, input)
        // The whole JSON payload is built in memory first and then wrapped as a byte-array body.
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present; this value is the JSON
            // 1.1 media type that goes with the JSON body.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Creates a new JsonSerializer on each call, so requests never share serializer state.
 */
internal fun serializeRegisterTaskDefinitionOperationBody(context: ExecutionContext, input: RegisterTaskDefinitionRequest): ByteArray {
        val serializer = JsonSerializer()
        // Each descriptor pairs a serial kind with the exact JSON key. The kind (List, Struct or
        // String) tells the serializer how to open that value.
        val CONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerDefinitions"))
        val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
        val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
        val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
        val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))
        val INFERENCEACCELERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inferenceAccelerators"))
        val IPCMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipcMode"))
        val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
        val NETWORKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkMode"))
        val PIDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pidMode"))
        val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
        val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("proxyConfiguration"))
        val REQUIRESCOMPATIBILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiresCompatibilities"))
        val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
        val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
        // Registers all seventeen field descriptors on the object, so every field written below is
        // known to the struct being serialized.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTAINERDEFINITIONS_DESCRIPTOR)
            field(CPU_DESCRIPTOR)
            field(EPHEMERALSTORAGE_DESCRIPTOR)
            field(EXECUTIONROLEARN_DESCRIPTOR)
            field(FAMILY_DESCRIPTOR)
            field(INFERENCEACCELERATORS_DESCRIPTOR)
            field(IPCMODE_DESCRIPTOR)
            field(MEMORY_DESCRIPTOR)
            field(NETWORKMODE_DESCRIPTOR)
            field(PIDMODE_DESCRIPTOR)
            field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
            field(PROXYCONFIGURATION_DESCRIPTOR)
            field(REQUIRESCOMPATIBILITIES_DESCRIPTOR)
            field(RUNTIMEPLATFORM_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TASKROLEARN_DESCRIPTOR)
            field(VOLUMES_DESCRIPTOR)
        }
        // Each property is written only when it is non-null, so absent properties are left out
        // instead of being written as null. For example, input with only cpu = "256" and family =
        // "web" produces {"cpu":"256","family":"web"}, with keys in the order the code writes
        // them.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A non-null but empty list still writes its key, giving "containerDefinitions":[].
            input.containerDefinitions?.let { containerDefinitionsListValue ->
                listField(CONTAINERDEFINITIONS_DESCRIPTOR) {
                    for (containerDefinitionsEl0 in containerDefinitionsListValue) {
                        // asSdkSerializable binds each element to its document serializer, which
                        // writes it as a nested object inside the array.
                        serializeSdkSerializable(containerDefinitionsEl0.asSdkSerializable(::serializeContainerDefinitionDocument))
                    }
                }
            }
            input.cpu?.let { it1 -> field(CPU_DESCRIPTOR, it1) }
            // Struct-valued fields pass a serializer function reference, which writes the nested
            // object under the key.
            input.ephemeralStorage?.let { it1 -> field(EPHEMERALSTORAGE_DESCRIPTOR, it1, ::serializeEphemeralStorageDocument) }
            input.executionRoleArn?.let { it1 -> field(EXECUTIONROLEARN_DESCRIPTOR, it1) }
            input.family?.let { it1 -> field(FAMILY_DESCRIPTOR, it1) }
            input.inferenceAccelerators?.let { inferenceAcceleratorsListValue ->
                listField(INFERENCEACCELERATORS_DESCRIPTOR) {
                    for (inferenceAcceleratorsEl0 in inferenceAcceleratorsListValue) {
                        serializeSdkSerializable(inferenceAcceleratorsEl0.asSdkSerializable(::serializeInferenceAcceleratorDocument))
                    }
                }
            }
            // Enum-like properties are written as their .value string, not as the object itself.
            input.ipcMode?.let { it1 -> field(IPCMODE_DESCRIPTOR, it1.value) }
            input.memory?.let { it1 -> field(MEMORY_DESCRIPTOR, it1) }
            input.networkMode?.let { it1 -> field(NETWORKMODE_DESCRIPTOR, it1.value) }
            input.pidMode?.let { it1 -> field(PIDMODE_DESCRIPTOR, it1.value) }
            input.placementConstraints?.let { placementConstraintsListValue ->
                listField(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                    for (placementConstraintsEl0 in placementConstraintsListValue) {
                        serializeSdkSerializable(placementConstraintsEl0.asSdkSerializable(::serializeTaskDefinitionPlacementConstraintDocument))
                    }
                }
            }
            input.proxyConfiguration?.let { it1 -> field(PROXYCONFIGURATION_DESCRIPTOR, it1, ::serializeProxyConfigurationDocument) }
            input.requiresCompatibilities?.let { requiresCompatibilitiesListValue ->
                listField(REQUIRESCOMPATIBILITIES_DESCRIPTOR) {
                    for (requiresCompatibilitiesEl0 in requiresCompatibilitiesListValue) {
                        // Unlike the other lists, these elements are written as plain strings
                        // taken from .value, not as nested objects.
                        serializeString(requiresCompatibilitiesEl0.value)
                    }
                }
            }
            input.runtimePlatform?.let { it1 -> field(RUNTIMEPLATFORM_DESCRIPTOR, it1, ::serializeRuntimePlatformDocument) }
            input.tags?.let { tagsListValue ->
                listField(TAGS_DESCRIPTOR) {
                    for (tagsEl0 in tagsListValue) {
                        serializeSdkSerializable(tagsEl0.asSdkSerializable(::serializeTagDocument))
                    }
                }
            }
            input.taskRoleArn?.let { it1 -> field(TASKROLEARN_DESCRIPTOR, it1) }
            input.volumes?.let { volumesListValue ->
                listField(VOLUMES_DESCRIPTOR) {
                    for (volumesEl0 in volumesListValue) {
                        serializeSdkSerializable(volumesEl0.asSdkSerializable(::serializeVolumeDocument))
                    }
                }
            }
        }
        // Called after serializeStruct returns, so the object is closed before its bytes are
        // taken.
        return serializer.toByteArray()
}

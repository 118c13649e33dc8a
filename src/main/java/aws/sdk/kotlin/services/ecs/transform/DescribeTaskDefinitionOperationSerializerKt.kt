/*
 * Writes a DescribeTaskDefinitionRequest as a JSON object holding the optional include list and
 * taskDefinition string, and returns the encoded bytes for use as a request body.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeTaskDefinitionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeTaskDefinitionOperationBody(context: ExecutionContext, input: DescribeTaskDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDE_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }

    // Example: taskDefinition "web:3" with include null gives {"taskDefinition":"web:3"}. An empty
    // include list adds "include":[] alongside it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.include?.let {
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in it) {
                    // Each include value is an enum, written as its wire string.
                    serializeString(el0.value)
                }
            }
        }
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct returns, so the closing brace is already written.
    return serializer.toByteArray()
}

/*
 * Turns a ListTaskDefinitionsRequest into the JSON bytes of the request body. Each non-null member
 * becomes one key. The two enum members, sort and status, are written by their value string, and
 * maxResults is written as an integer.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ListTaskDefinitionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTaskDefinitionsOperationBody(context: ExecutionContext, input: ListTaskDefinitionsRequest): ByteArray {
    // A new serializer is created on each call, and its bytes are taken only after the struct
    // block below has closed the object.
    val serializer = JsonSerializer()
    val FAMILYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("familyPrefix"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sort"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAMILYPREFIX_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.familyPrefix?.let { field(FAMILYPREFIX_DESCRIPTOR, it) }
        // A maxResults of 0 is not null, so it is still written, as "maxResults":0.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // it.value is the enum's wire string, and that string is what reaches the serializer, not
        // the enum object itself.
        input.sort?.let { field(SORT_DESCRIPTOR, it.value) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    // An input with every member null yields the bytes of an empty object, {}.
    return serializer.toByteArray()
}

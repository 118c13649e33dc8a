/*
 * Encodes a DeleteCapacityProviderRequest as a one-key JSON object and returns its bytes.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteCapacityProviderOperationBody(context: ExecutionContext, input: DeleteCapacityProviderRequest): ByteArray {
    // A fresh JsonSerializer on each call keeps separate requests from sharing output.
    val serializer = JsonSerializer()
    val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProvider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDER_DESCRIPTOR)
    }

    // With capacityProvider set to "cp1", the bytes hold {"capacityProvider":"cp1"}; with it null,
    // the object is written with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.capacityProvider?.let { field(CAPACITYPROVIDER_DESCRIPTOR, it) }
    }
    // These bytes are what DeleteCapacityProviderOperationSerializer places in the request body.
    return serializer.toByteArray()
}

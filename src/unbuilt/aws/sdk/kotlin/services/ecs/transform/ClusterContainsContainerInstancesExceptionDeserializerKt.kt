/*
 * Parses the bytes of an error response body as JSON and copies the "message" string into a
 * ClusterContainsContainerInstancesException builder. The caller keeps the builder and calls build
 * afterwards. A one-field descriptor names the only key matched.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterContainsContainerInstancesException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClusterContainsContainerInstancesExceptionError(builder: ClusterContainsContainerInstancesException.Builder, payload: ByteArray) {
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    val deserializer = JsonDeserializer(payload)

    // findNextFieldIndex returns the descriptor index of a matched key and null at the end of the
    // object. The other branch skips unknown keys, so extra fields in the body are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

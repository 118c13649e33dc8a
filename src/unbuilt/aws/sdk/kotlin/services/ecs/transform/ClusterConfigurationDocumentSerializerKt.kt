/*
 * Writes a ClusterConfiguration as a JSON object whose only possible key is
 * executeCommandConfiguration. It uses the same key name and kind as the matching deserializer, so
 * written output can be read back.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ClusterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClusterConfigurationDocument(serializer: Serializer, input: ClusterConfiguration) {
    val EXECUTECOMMANDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executeCommandConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTECOMMANDCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.executeCommandConfiguration
        // A null value leaves the key out of the object instead of writing null. Otherwise the
        // field helper writes the key and passes the nested object to
        // serializeExecuteCommandConfigurationDocument.
        if (inputVal != null) field(EXECUTECOMMANDCONFIGURATION_DESCRIPTOR, inputVal, ::serializeExecuteCommandConfigurationDocument)
    }
}

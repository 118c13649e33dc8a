/*
 * Writes a container definition's secrets into the given list serializer, keeping list order,
 * serializing each Secret element through SecretSerializerRef and asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class SecretsWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // A null secrets list makes the writer return with nothing written.
        val inputVal = input.secrets ?: return

        for (el0 in inputVal) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, SecretSerializerRef))
        }
    }
}

/*
 * Writes a container definition's environment files into the given list serializer, one element
 * each, in order, with every file serialized by EnvironmentFileSerializerRef.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class EnvironmentFilesWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // When environmentFiles is null the writer returns before writing any element.
        val inputVal = input.environmentFiles ?: return

        for (el0 in inputVal) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, EnvironmentFileSerializerRef))
        }
    }
}

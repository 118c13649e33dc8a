/*
 * Writes a container definition's environment entries into the given list serializer in order,
 * serializing every KeyValuePair element through KeyValuePairSerializerRef.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class EnvironmentWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // A null environment list returns early, so no element is written.
        val inputVal = input.environment ?: return

        for (el0 in inputVal) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, KeyValuePairSerializerRef))
        }
    }
}

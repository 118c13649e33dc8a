/*
 * Writes a container definition's volumesFrom entries into the given list serializer in order,
 * each VolumeFrom serialized through VolumeFromSerializerRef wrapped by asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class VolumesFromWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // When volumesFrom is null, the writer returns before writing anything.
        val inputVal = input.volumesFrom ?: return

        for (el0 in inputVal) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, VolumeFromSerializerRef))
        }
    }
}

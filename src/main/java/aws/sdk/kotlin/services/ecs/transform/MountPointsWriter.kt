/*
 * Writes a container definition's mount points into the given list serializer in order, each
 * element serialized through MountPointSerializerRef wrapped by asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class MountPointsWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // If mountPoints is null, the method returns without writing elements.
        val inputVal = input.mountPoints ?: return

        for (el0 in inputVal) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, MountPointSerializerRef))
        }
    }
}

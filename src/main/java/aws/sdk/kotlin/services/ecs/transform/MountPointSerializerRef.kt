/*
 * Forwards a serializer and a MountPoint to serializeMountPointDocument; MountPointsWriter uses it
 * with asSdkSerializable for each mount point.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.smithy.kotlin.runtime.serde.Serializer

internal object MountPointSerializerRef : (Serializer, MountPoint) -> Unit {
    override fun invoke(serializer: Serializer, value: MountPoint) {
        serializeMountPointDocument(serializer, value)
    }
}

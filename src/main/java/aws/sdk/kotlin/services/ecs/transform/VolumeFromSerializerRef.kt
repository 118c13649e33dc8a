/*
 * Forwards a serializer and a VolumeFrom to serializeVolumeFromDocument; VolumesFromWriter pairs
 * it with each element via asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.Serializer

internal object VolumeFromSerializerRef : (Serializer, VolumeFrom) -> Unit {
    override fun invoke(serializer: Serializer, value: VolumeFrom) {
        serializeVolumeFromDocument(serializer, value)
    }
}

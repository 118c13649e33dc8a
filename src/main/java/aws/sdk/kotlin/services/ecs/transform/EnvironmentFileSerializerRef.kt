/*
 * Forwards a serializer and an EnvironmentFile unchanged to serializeEnvironmentFileDocument;
 * EnvironmentFilesWriter pairs this object with each element through asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.smithy.kotlin.runtime.serde.Serializer

internal object EnvironmentFileSerializerRef : (Serializer, EnvironmentFile) -> Unit {
    override fun invoke(serializer: Serializer, value: EnvironmentFile) {
        serializeEnvironmentFileDocument(serializer, value)
    }
}

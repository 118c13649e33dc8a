/*
 * Forwards a serializer and a KeyValuePair unchanged to serializeKeyValuePairDocument;
 * EnvironmentWriter pairs this object with each element through asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.smithy.kotlin.runtime.serde.Serializer

internal object KeyValuePairSerializerRef : (Serializer, KeyValuePair) -> Unit {
    override fun invoke(serializer: Serializer, value: KeyValuePair) {
        serializeKeyValuePairDocument(serializer, value)
    }
}

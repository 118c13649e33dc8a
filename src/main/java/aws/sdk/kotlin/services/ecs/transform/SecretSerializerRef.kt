/*
 * Forwards a serializer and a Secret to serializeSecretDocument; SecretsWriter pairs it with each
 * secret via asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SecretSerializerRef : (Serializer, Secret) -> Unit {
    override fun invoke(serializer: Serializer, value: Secret) {
        serializeSecretDocument(serializer, value)
    }
}

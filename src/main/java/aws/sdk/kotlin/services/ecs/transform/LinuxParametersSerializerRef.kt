/*
 * Passes a serializer and a LinuxParameters value unchanged to serializeLinuxParametersDocument,
 * giving that function the object form asSdkSerializable accepts.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LinuxParameters
import aws.smithy.kotlin.runtime.serde.Serializer

internal object LinuxParametersSerializerRef : (Serializer, LinuxParameters) -> Unit {
    override fun invoke(serializer: Serializer, value: LinuxParameters) {
        serializeLinuxParametersDocument(serializer, value)
    }
}

/*
 * Fills an AwsJsonProtocol config with the service shape name and protocol version 1.1 when
 * invoked.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object UntagResourceProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AmazonEC2ContainerServiceV20141113"
        install.version = "1.1"
    }
}

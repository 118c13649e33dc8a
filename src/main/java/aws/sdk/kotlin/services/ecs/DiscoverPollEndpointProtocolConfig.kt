/*
 * Usable wherever a (AwsJsonProtocol.Config) -> Unit lambda is expected, it writes the same
 * service shape name and version "1.1".
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DiscoverPollEndpointProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AmazonEC2ContainerServiceV20141113"
        install.version = "1.1"
    }
}

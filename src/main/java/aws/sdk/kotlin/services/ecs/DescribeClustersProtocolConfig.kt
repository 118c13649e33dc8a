/*
 * Invoked with the AWS JSON protocol config, it sets the service shape name and version 1.1.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object DescribeClustersProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AmazonEC2ContainerServiceV20141113"
        config.version = "1.1"
    }
}

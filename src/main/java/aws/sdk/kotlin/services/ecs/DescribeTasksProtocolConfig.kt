/*
 * A function object that, when applied to a JSON protocol config, sets its service shape name and
 * version "1.1".
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeTasksProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AmazonEC2ContainerServiceV20141113"
        install.version = "1.1"
    }
}

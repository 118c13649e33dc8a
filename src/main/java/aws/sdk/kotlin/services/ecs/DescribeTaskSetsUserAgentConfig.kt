/*
 * Invoked with the UserAgent middleware config, it sets the shared awsUserAgentMetadata as static
 * metadata.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DescribeTaskSetsUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

/*
 * Usable as a (UserAgent.Config) -> Unit lambda, it assigns awsUserAgentMetadata as the config's
 * static metadata.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DiscoverPollEndpointUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}

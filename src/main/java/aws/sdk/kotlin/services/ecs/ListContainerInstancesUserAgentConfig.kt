/*
 * Usable as a (UserAgent.Config) -> Unit lambda, it sets the config's static metadata to
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListContainerInstancesUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}

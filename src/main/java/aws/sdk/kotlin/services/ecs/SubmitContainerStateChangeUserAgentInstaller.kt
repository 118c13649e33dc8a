/*
 * Assigns the shared awsUserAgentMetadata to a UserAgent config's static metadata each time it is
 * invoked.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object SubmitContainerStateChangeUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}

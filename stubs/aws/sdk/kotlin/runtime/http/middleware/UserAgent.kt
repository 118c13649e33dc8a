// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Sends the static metadata as the User-Agent header. */
object UserAgent : HttpFeature<UserAgent.Config> {
    class Config {
        var staticMetadata: String? = null
    }

    override fun newConfig() = Config()

    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it }
    }
}

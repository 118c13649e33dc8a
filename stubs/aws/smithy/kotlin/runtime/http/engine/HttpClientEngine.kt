// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.util.concurrent.Executors

/** Sends requests to one endpoint through the JDK's HTTP client. */
class HttpClientEngine(private val endpoint: String) : Closeable {
    private val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).executor(executor).build()

    suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.urlBuilder.path))
        request.headers.entries.forEach { builder.header(it.key, it.value) }
        builder.method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each response header is kept, while smithy-kotlin's Headers
        // holds every value of a name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, ByteArrayContent(response.body()))
    }

    override fun close() = executor.shutdownNow().let { }
}

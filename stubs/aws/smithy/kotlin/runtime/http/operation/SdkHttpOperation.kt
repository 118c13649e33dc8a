// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** A step that an operation installs with its own config, applied to each request before it is sent. */
interface HttpFeature<C> {
    fun newConfig(): C

    fun modify(config: C, context: ExecutionContext, request: HttpRequestBuilder)
}

/** One operation: serialize the input, let the installed features modify the request, send it, deserialize the answer. */
class SdkHttpOperation<I, O>(
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
    operationName: String,
) {
    private val context = ExecutionContext(operationName)
    private val features = mutableListOf<(HttpRequestBuilder) -> Unit>()

    fun <C> install(feature: HttpFeature<C>, configure: C.() -> Unit) {
        val config = feature.newConfig().apply(configure)
        features.add { feature.modify(config, context, it) }
    }

    suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val request = serializer.serialize(context, input)
        features.forEach { it(request) }
        return deserializer.deserialize(context, engine.roundTrip(request))
    }
}

// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.operation.HttpFeature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/** Sets the headers of the JSON protocol: X-Amz-Target names the service shape and the operation. */
object AwsJsonProtocol : HttpFeature<AwsJsonProtocol.Config> {
    class Config {
        var serviceShapeName: String? = null
        var version: String? = null
    }

    override fun newConfig() = Config()

    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}

object RestJsonErrorDeserializer {
    /** Code from the body's __type or code, else the X-Amzn-ErrorType header; throws on a body that is no JSON object. */
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        JsonFactory().createParser(payload ?: ByteArray(0)).use { parser ->
            if (parser.nextToken() != JsonToken.START_OBJECT) error("Error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                parser.nextToken()
                when (name) {
                    "__type", "code" -> code = parser.text
                    "message", "Message" -> message = parser.text
                    else -> parser.skipChildren()
                }
            }
        }
        return AwsErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }
}

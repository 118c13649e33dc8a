// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response with a body that gives these bytes again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
    exception.statusCode = response.status.value
}

@JvmName("setAseErrorMetadataReceiver")
fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) =
    setAseErrorMetadata(this, response, errorDetails)

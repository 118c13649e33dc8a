// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.sdk.kotlin.runtime

/** Base of the service's exceptions; the error code, request id and HTTP status are recorded on it. */
open class AwsServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    var errorCode: String? = null
        internal set
    var requestId: String? = null
        internal set
    var statusCode: Int? = null
        internal set
}

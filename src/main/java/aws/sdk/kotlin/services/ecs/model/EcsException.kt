/*
 * Base exception for this service's errors; each constructor passes its arguments unchanged to
 * AwsServiceException.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Open so the specific error types in this package can extend it.
 */
open class EcsException : AwsServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

/*
 * Describes one failed item with an ARN, a reason and a detail string, all optional and set on the
 * Builder before build().
 */
package aws.sdk.kotlin.services.ecs.model

class Failure private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val reason: String? = builder.reason
    val detail: String? = builder.detail

    class Builder {
        var arn: String? = null
        var reason: String? = null
        var detail: String? = null

        fun build(): Failure = Failure(this)
    }
}

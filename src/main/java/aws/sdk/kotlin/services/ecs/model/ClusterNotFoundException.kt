/*
 * Missing-cluster exception; build passes the builder's message, possibly null, to EcsException.
 */
package aws.sdk.kotlin.services.ecs.model

class ClusterNotFoundException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ClusterNotFoundException = ClusterNotFoundException(this)
    }
}

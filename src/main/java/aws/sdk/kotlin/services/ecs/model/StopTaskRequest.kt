/*
 * Names one task to stop, optionally within a cluster, plus a free-text reason. All three are
 * nullable strings.
 */
package aws.sdk.kotlin.services.ecs.model

class StopTaskRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val task: String? = builder.task
    val reason: String? = builder.reason

    class Builder {
        var cluster: String? = null
        var task: String? = null
        var reason: String? = null

        fun build(): StopTaskRequest = StopTaskRequest(this)
    }
}

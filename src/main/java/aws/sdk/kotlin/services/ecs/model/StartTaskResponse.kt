/*
 * Result of starting tasks: the started tasks and per-item failures side by side. Either list may
 * be null.
 */
package aws.sdk.kotlin.services.ecs.model

class StartTaskResponse private constructor(builder: Builder) {
    val tasks: List<Task>? = builder.tasks
    val failures: List<Failure>? = builder.failures

    class Builder {
        var tasks: List<Task>? = null
        var failures: List<Failure>? = null

        fun build(): StartTaskResponse = StartTaskResponse(this)
    }
}

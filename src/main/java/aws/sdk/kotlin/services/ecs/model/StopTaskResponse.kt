/*
 * Wraps the single stopped Task returned by the call, or null if absent.
 */
package aws.sdk.kotlin.services.ecs.model

class StopTaskResponse private constructor(builder: Builder) {
    val task: Task? = builder.task

    class Builder {
        var task: Task? = null

        fun build(): StopTaskResponse = StopTaskResponse(this)
    }
}

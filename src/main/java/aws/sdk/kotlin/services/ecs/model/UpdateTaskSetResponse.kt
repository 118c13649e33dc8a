/*
 * Returns the task set after the update as one nullable TaskSet.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateTaskSetResponse private constructor(builder: Builder) {
    val taskSet: TaskSet? = builder.taskSet

    class Builder {
        var taskSet: TaskSet? = null

        fun build(): UpdateTaskSetResponse = UpdateTaskSetResponse(this)
    }
}

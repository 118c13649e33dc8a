/*
 * Error type with only a nullable message, forwarded to EcsException by build().
 */
package aws.sdk.kotlin.services.ecs.model

class TaskSetNotFoundException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TaskSetNotFoundException = TaskSetNotFoundException(this)
    }
}

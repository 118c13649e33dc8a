/*
 * Targets one task set by its cluster, service and task set identifiers and carries the new Scale.
 * All four fields are nullable.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateTaskSetRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val service: String? = builder.service
    val taskSet: String? = builder.taskSet
    val scale: Scale? = builder.scale

    class Builder {
        var cluster: String? = null
        var service: String? = null
        var taskSet: String? = null
        var scale: Scale? = null

        fun build(): UpdateTaskSetRequest = UpdateTaskSetRequest(this)
    }
}

/*
 * Carries the inputs of a start-task call: a task definition, target container instances, optional
 * overrides, and networking and tagging choices. Callers set Builder fields, then call build(),
 * which copies each one into a read-only property. Nothing is validated or defaulted here, so an
 * unset field stays null, and setting a Builder field after build() does not change an object
 * already built.
 */
package aws.sdk.kotlin.services.ecs.model

class StartTaskRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    /**
     * Container instance identifiers as plain strings; no normalization happens, so null and an
     * empty list stay distinct.
     */
    val containerInstances: List<String>? = builder.containerInstances
    val enableEcsManagedTags: Boolean? = builder.enableEcsManagedTags
    val enableExecuteCommand: Boolean? = builder.enableExecuteCommand
    val group: String? = builder.group
    val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    val overrides: TaskOverride? = builder.overrides
    val propagateTags: PropagateTags? = builder.propagateTags
    val referenceId: String? = builder.referenceId
    val startedBy: String? = builder.startedBy
    val tags: List<Tag>? = builder.tags
    val taskDefinition: String? = builder.taskDefinition

    class Builder {
        var cluster: String? = null
        var containerInstances: List<String>? = null
        var enableEcsManagedTags: Boolean? = null
        var enableExecuteCommand: Boolean? = null
        var group: String? = null
        var networkConfiguration: NetworkConfiguration? = null
        var overrides: TaskOverride? = null
        var propagateTags: PropagateTags? = null
        var referenceId: String? = null
        var startedBy: String? = null
        var tags: List<Tag>? = null
        var taskDefinition: String? = null

        fun build(): StartTaskRequest = StartTaskRequest(this)
    }
}

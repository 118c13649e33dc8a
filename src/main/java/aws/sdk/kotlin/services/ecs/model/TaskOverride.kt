/*
 * Override values carried by StartTaskRequest.overrides and reported in Task.overrides: container
 * overrides, cpu and memory strings, accelerator overrides, role ARNs and ephemeral storage. A
 * null field means that override was not set, and build() copies each Builder value unchanged.
 */
package aws.sdk.kotlin.services.ecs.model

class TaskOverride private constructor(builder: Builder) {
    val containerOverrides: List<ContainerOverride>? = builder.containerOverrides
    /**
     * cpu and memory use the same string form as in TaskDefinition and Task.
     */
    val cpu: String? = builder.cpu
    val inferenceAcceleratorOverrides: List<InferenceAcceleratorOverride>? = builder.inferenceAcceleratorOverrides
    val executionRoleArn: String? = builder.executionRoleArn
    val memory: String? = builder.memory
    val taskRoleArn: String? = builder.taskRoleArn
    val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage

    class Builder {
        var containerOverrides: List<ContainerOverride>? = null
        var cpu: String? = null
        var inferenceAcceleratorOverrides: List<InferenceAcceleratorOverride>? = null
        var executionRoleArn: String? = null
        var memory: String? = null
        var taskRoleArn: String? = null
        var ephemeralStorage: EphemeralStorage? = null

        fun build(): TaskOverride = TaskOverride(this)
    }
}

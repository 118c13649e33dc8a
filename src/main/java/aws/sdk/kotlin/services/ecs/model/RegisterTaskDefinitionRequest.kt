/*
 * Input for registering a task definition: a family name, role ARNs, network mode, container
 * definitions, volumes, placement constraints, compatibilities, sizing, tags, process modes,
 * proxy, accelerators, storage and runtime platform. Every Builder field starts null, and build()
 * copies each one into the matching read-only property in a single step, so a Builder can be
 * reused and built again with other values.
 */
package aws.sdk.kotlin.services.ecs.model

class RegisterTaskDefinitionRequest private constructor(builder: Builder) {
    val family: String? = builder.family
    val taskRoleArn: String? = builder.taskRoleArn
    val executionRoleArn: String? = builder.executionRoleArn
    val networkMode: NetworkMode? = builder.networkMode
    /**
     * Lists of nested models such as this one are built one by one through their own Builders and
     * then assigned as a whole.
     */
    val containerDefinitions: List<ContainerDefinition>? = builder.containerDefinitions
    val volumes: List<Volume>? = builder.volumes
    val placementConstraints: List<TaskDefinitionPlacementConstraint>? = builder.placementConstraints
    val requiresCompatibilities: List<Compatibility>? = builder.requiresCompatibilities
    /**
     * cpu and memory are Strings rather than numbers, so no parsing or range check happens here.
     */
    val cpu: String? = builder.cpu
    val memory: String? = builder.memory
    val tags: List<Tag>? = builder.tags
    /**
     * Both process modes are enums, so only their listed wire strings can appear.
     */
    val pidMode: PidMode? = builder.pidMode
    val ipcMode: IpcMode? = builder.ipcMode
    val proxyConfiguration: ProxyConfiguration? = builder.proxyConfiguration
    val inferenceAccelerators: List<InferenceAccelerator>? = builder.inferenceAccelerators
    /**
     * When present, this carries a non-null size that defaults to 0 in its own Builder.
     */
    val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage
    /**
     * Groups the CPU architecture and the OsFamily for the task.
     */
    val runtimePlatform: RuntimePlatform? = builder.runtimePlatform

    class Builder {
        var family: String? = null
        var taskRoleArn: String? = null
        var executionRoleArn: String? = null
        var networkMode: NetworkMode? = null
        var containerDefinitions: List<ContainerDefinition>? = null
        var volumes: List<Volume>? = null
        var placementConstraints: List<TaskDefinitionPlacementConstraint>? = null
        var requiresCompatibilities: List<Compatibility>? = null
        var cpu: String? = null
        var memory: String? = null
        var tags: List<Tag>? = null
        var pidMode: PidMode? = null
        var ipcMode: IpcMode? = null
        var proxyConfiguration: ProxyConfiguration? = null
        var inferenceAccelerators: List<InferenceAccelerator>? = null
        var ephemeralStorage: EphemeralStorage? = null
        var runtimePlatform: RuntimePlatform? = null

        /**
         * Each call creates a new request from the Builder's current values.
         */
        fun build(): RegisterTaskDefinitionRequest = RegisterTaskDefinitionRequest(this)
    }
}

/*
 * Read-only description of a registered task definition: family and revision, container
 * definitions, volumes, resource sizes, network, ipc and pid modes, role ARNs, compatibility and
 * placement rules, proxy, accelerator, storage and platform settings, and registration time.
 * Fields are set on the Builder in any order, and build() copies each one into a val with no
 * defaults applied.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.time.Instant

class TaskDefinition private constructor(builder: Builder) {
    val taskDefinitionArn: String? = builder.taskDefinitionArn
    val family: String? = builder.family
    /**
     * revision is a nullable Int, while cpu and memory below are strings, so no numeric parsing of
     * sizes happens here.
     */
    val revision: Int? = builder.revision
    /**
     * Uses the TaskDefinitionStatus enum, unlike Task, whose statuses are plain strings.
     */
    val status: TaskDefinitionStatus? = builder.status
    val containerDefinitions: List<ContainerDefinition>? = builder.containerDefinitions
    val volumes: List<Volume>? = builder.volumes
    val cpu: String? = builder.cpu
    val memory: String? = builder.memory
    val networkMode: NetworkMode? = builder.networkMode
    val ipcMode: IpcMode? = builder.ipcMode
    val pidMode: PidMode? = builder.pidMode
    val taskRoleArn: String? = builder.taskRoleArn
    val executionRoleArn: String? = builder.executionRoleArn
    /**
     * Compatibility values the definition declares; a null list stays distinct from an empty one.
     */
    val requiresCompatibilities: List<Compatibility>? = builder.requiresCompatibilities
    val placementConstraints: List<TaskDefinitionPlacementConstraint>? = builder.placementConstraints
    val proxyConfiguration: ProxyConfiguration? = builder.proxyConfiguration
    val inferenceAccelerators: List<InferenceAccelerator>? = builder.inferenceAccelerators
    val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage
    val runtimePlatform: RuntimePlatform? = builder.runtimePlatform
    /**
     * Registration time as a runtime Instant; null when absent.
     */
    val registeredAt: Instant? = builder.registeredAt

    class Builder {
        var taskDefinitionArn: String? = null
        var family: String? = null
        var revision: Int? = null
        var status: TaskDefinitionStatus? = null
        var containerDefinitions: List<ContainerDefinition>? = null
        var volumes: List<Volume>? = null
        var cpu: String? = null
        var memory: String? = null
        var networkMode: NetworkMode? = null
        var ipcMode: IpcMode? = null
        var pidMode: PidMode? = null
        var taskRoleArn: String? = null
        var executionRoleArn: String? = null
        var requiresCompatibilities: List<Compatibility>? = null
        var placementConstraints: List<TaskDefinitionPlacementConstraint>? = null
        var proxyConfiguration: ProxyConfiguration? = null
        var inferenceAccelerators: List<InferenceAccelerator>? = null
        var ephemeralStorage: EphemeralStorage? = null
        var runtimePlatform: RuntimePlatform? = null
        var registeredAt: Instant? = null

        fun build(): TaskDefinition = TaskDefinition(this)
    }
}

/*
 * Immutable definition of one container in a task definition, built through its Builder and sent
 * inside register requests. Every field is nullable and build validates nothing, so even a
 * definition with no name or image builds.
 */
package aws.sdk.kotlin.services.ecs.model

class ContainerDefinition private constructor(builder: Builder) {
    val name: String? = builder.name
    val image: String? = builder.image
    /**
     * cpu, memory and memoryReservation are separate Ints, and no relation between them is
     * enforced here; for example, memory 256 with memoryReservation 512 still builds.
     */
    val cpu: Int? = builder.cpu
    val memory: Int? = builder.memory
    val memoryReservation: Int? = builder.memoryReservation
    /**
     * essential is a nullable Boolean, so an unset value (null) is distinct from false.
     */
    val essential: Boolean? = builder.essential
    val command: List<String>? = builder.command
    val environment: List<KeyValuePair>? = builder.environment
    val environmentFiles: List<EnvironmentFile>? = builder.environmentFiles
    val mountPoints: List<MountPoint>? = builder.mountPoints
    val volumesFrom: List<VolumeFrom>? = builder.volumesFrom
    val secrets: List<Secret>? = builder.secrets
    val linuxParameters: LinuxParameters? = builder.linuxParameters
    /**
     * dependsOn names other containers by string; nothing here checks that a named container
     * exists in the same task definition.
     */
    val dependsOn: List<ContainerDependency>? = builder.dependsOn
    val logConfiguration: LogConfiguration? = builder.logConfiguration
    val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements

    class Builder {
        var name: String? = null
        var image: String? = null
        var cpu: Int? = null
        var memory: Int? = null
        var memoryReservation: Int? = null
        var essential: Boolean? = null
        var command: List<String>? = null
        var environment: List<KeyValuePair>? = null
        var environmentFiles: List<EnvironmentFile>? = null
        var mountPoints: List<MountPoint>? = null
        var volumesFrom: List<VolumeFrom>? = null
        var secrets: List<Secret>? = null
        var linuxParameters: LinuxParameters? = null
        var dependsOn: List<ContainerDependency>? = null
        var logConfiguration: LogConfiguration? = null
        var resourceRequirements: List<ResourceRequirement>? = null

        fun build(): ContainerDefinition = ContainerDefinition(this)
    }
}

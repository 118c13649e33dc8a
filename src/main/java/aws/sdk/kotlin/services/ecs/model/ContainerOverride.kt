/*
 * Immutable per-container override, keyed by name, carrying a replacement command, environment,
 * environment files, cpu, memory and resource requirements; fields left null in the Builder stay
 * null.
 */
package aws.sdk.kotlin.services.ecs.model

class ContainerOverride private constructor(builder: Builder) {
    val name: String? = builder.name
    val command: List<String>? = builder.command
    val environment: List<KeyValuePair>? = builder.environment
    val environmentFiles: List<EnvironmentFile>? = builder.environmentFiles
    val cpu: Int? = builder.cpu
    /**
     * memory and memoryReservation are independent nullable Ints; build enforces no relation or
     * range between them.
     */
    val memory: Int? = builder.memory
    val memoryReservation: Int? = builder.memoryReservation
    val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements

    class Builder {
        var name: String? = null
        var command: List<String>? = null
        var environment: List<KeyValuePair>? = null
        var environmentFiles: List<EnvironmentFile>? = null
        var cpu: Int? = null
        var memory: Int? = null
        var memoryReservation: Int? = null
        var resourceRequirements: List<ResourceRequirement>? = null

        fun build(): ContainerOverride = ContainerOverride(this)
    }
}

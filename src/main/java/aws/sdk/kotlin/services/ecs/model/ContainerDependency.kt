/*
 * Immutable pairing of a container name with a ContainerCondition; neither is required at build.
 */
package aws.sdk.kotlin.services.ecs.model

class ContainerDependency private constructor(builder: Builder) {
    val containerName: String? = builder.containerName
    val condition: ContainerCondition? = builder.condition

    class Builder {
        var containerName: String? = null
        var condition: ContainerCondition? = null

        fun build(): ContainerDependency = ContainerDependency(this)
    }
}

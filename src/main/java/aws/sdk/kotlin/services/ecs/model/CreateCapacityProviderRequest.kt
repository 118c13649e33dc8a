/*
 * Immutable input for createCapacityProvider: a name, the auto-scaling group settings and tags;
 * build requires none of them, so an empty request still builds.
 */
package aws.sdk.kotlin.services.ecs.model

class CreateCapacityProviderRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val autoScalingGroupProvider: AutoScalingGroupProvider? = builder.autoScalingGroupProvider
    val tags: List<Tag>? = builder.tags

    class Builder {
        var name: String? = null
        var autoScalingGroupProvider: AutoScalingGroupProvider? = null
        var tags: List<Tag>? = null

        fun build(): CreateCapacityProviderRequest = CreateCapacityProviderRequest(this)
    }
}

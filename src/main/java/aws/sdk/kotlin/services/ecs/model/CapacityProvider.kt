/*
 * Immutable capacity-provider record, as carried in the create and delete responses: its ARN and
 * name, its status, the auto-scaling group settings, tags and the state of its latest update.
 */
package aws.sdk.kotlin.services.ecs.model

class CapacityProvider private constructor(builder: Builder) {
    val capacityProviderArn: String? = builder.capacityProviderArn
    val name: String? = builder.name
    val status: CapacityProviderStatus? = builder.status
    val autoScalingGroupProvider: AutoScalingGroupProvider? = builder.autoScalingGroupProvider
    /**
     * updateStatus and updateStatusReason are independent fields; nothing here ties one to the
     * other, so either can be null while the other is set.
     */
    val updateStatus: CapacityProviderUpdateStatus? = builder.updateStatus
    val updateStatusReason: String? = builder.updateStatusReason
    val tags: List<Tag>? = builder.tags

    class Builder {
        var capacityProviderArn: String? = null
        var name: String? = null
        var status: CapacityProviderStatus? = null
        var autoScalingGroupProvider: AutoScalingGroupProvider? = null
        var updateStatus: CapacityProviderUpdateStatus? = null
        var updateStatusReason: String? = null
        var tags: List<Tag>? = null

        fun build(): CapacityProvider = CapacityProvider(this)
    }
}

/*
 * Names a capacity provider and the auto scaling group settings to change. Both fields stay null
 * until they are set on the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class UpdateCapacityProviderRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val autoScalingGroupProvider: AutoScalingGroupProviderUpdate? = builder.autoScalingGroupProvider

    class Builder {
        var name: String? = null
        var autoScalingGroupProvider: AutoScalingGroupProviderUpdate? = null

        fun build(): UpdateCapacityProviderRequest = UpdateCapacityProviderRequest(this)
    }
}

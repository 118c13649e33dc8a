/*
 * Immutable settings for a capacity provider's auto-scaling group: the group's ARN plus optional
 * managed scaling and managed termination protection, all read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.ecs.model

class AutoScalingGroupProvider private constructor(builder: Builder) {
    val autoScalingGroupArn: String? = builder.autoScalingGroupArn
    val managedScaling: ManagedScaling? = builder.managedScaling
    val managedTerminationProtection: ManagedTerminationProtection? = builder.managedTerminationProtection

    class Builder {
        var autoScalingGroupArn: String? = null
        var managedScaling: ManagedScaling? = null
        var managedTerminationProtection: ManagedTerminationProtection? = null

        fun build(): AutoScalingGroupProvider = AutoScalingGroupProvider(this)
    }
}

/*
 * The same scaling and termination-protection fields as AutoScalingGroupProvider but without the
 * group ARN, held immutably once build reads them from the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class AutoScalingGroupProviderUpdate private constructor(builder: Builder) {
    val managedScaling: ManagedScaling? = builder.managedScaling
    val managedTerminationProtection: ManagedTerminationProtection? = builder.managedTerminationProtection

    class Builder {
        var managedScaling: ManagedScaling? = null
        var managedTerminationProtection: ManagedTerminationProtection? = null

        fun build(): AutoScalingGroupProviderUpdate = AutoScalingGroupProviderUpdate(this)
    }
}

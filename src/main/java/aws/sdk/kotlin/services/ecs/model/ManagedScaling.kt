/*
 * Managed scaling settings: an on or off status, a target capacity, minimum and maximum step sizes
 * and a warmup period.
 */
package aws.sdk.kotlin.services.ecs.model

class ManagedScaling private constructor(builder: Builder) {
    val status: ManagedScalingStatus? = builder.status
    val targetCapacity: Int? = builder.targetCapacity
    /**
     * Both step sizes are independent nullable Ints; nothing here checks that the minimum is below
     * the maximum.
     */
    val minimumScalingStepSize: Int? = builder.minimumScalingStepSize
    val maximumScalingStepSize: Int? = builder.maximumScalingStepSize
    val instanceWarmupPeriod: Int? = builder.instanceWarmupPeriod

    class Builder {
        var status: ManagedScalingStatus? = null
        var targetCapacity: Int? = null
        var minimumScalingStepSize: Int? = null
        var maximumScalingStepSize: Int? = null
        var instanceWarmupPeriod: Int? = null

        fun build(): ManagedScaling = ManagedScaling(this)
    }
}

/*
 * Immutable pair of deployment percentages; build enforces no range or ordering, so maximumPercent
 * 50 with minimumHealthyPercent 100 is kept as given.
 */
package aws.sdk.kotlin.services.ecs.model

class DeploymentConfiguration private constructor(builder: Builder) {
    val maximumPercent: Int? = builder.maximumPercent
    val minimumHealthyPercent: Int? = builder.minimumHealthyPercent

    class Builder {
        var maximumPercent: Int? = null
        var minimumHealthyPercent: Int? = null

        fun build(): DeploymentConfiguration = DeploymentConfiguration(this)
    }
}

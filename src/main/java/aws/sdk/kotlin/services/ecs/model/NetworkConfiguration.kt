/*
 * Network settings holding only an optional AwsVpcConfiguration, set on the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class NetworkConfiguration private constructor(builder: Builder) {
    val awsvpcConfiguration: AwsVpcConfiguration? = builder.awsvpcConfiguration

    class Builder {
        var awsvpcConfiguration: AwsVpcConfiguration? = null

        fun build(): NetworkConfiguration = NetworkConfiguration(this)
    }
}

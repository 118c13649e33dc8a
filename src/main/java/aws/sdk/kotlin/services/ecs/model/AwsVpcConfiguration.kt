/*
 * Immutable subnet, security-group and public-IP settings; the lists are stored as the same list
 * objects the builder held, not as copies.
 */
package aws.sdk.kotlin.services.ecs.model

class AwsVpcConfiguration private constructor(builder: Builder) {
    val subnets: List<String>? = builder.subnets
    val securityGroups: List<String>? = builder.securityGroups
    val assignPublicIp: AssignPublicIp? = builder.assignPublicIp

    class Builder {
        var subnets: List<String>? = null
        var securityGroups: List<String>? = null
        var assignPublicIp: AssignPublicIp? = null

        fun build(): AwsVpcConfiguration = AwsVpcConfiguration(this)
    }
}

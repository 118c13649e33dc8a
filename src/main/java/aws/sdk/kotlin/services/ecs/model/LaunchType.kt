/*
 * Launch types with their uppercase wire strings; any unknown string makes fromValue throw.
 */
package aws.sdk.kotlin.services.ecs.model

enum class LaunchType(val value: String) {
    Ec2("EC2"),
    Fargate("FARGATE"),
    External("EXTERNAL");

    companion object {
        fun fromValue(str: String): LaunchType = values().first { it.value == str }
    }
}

/*
 * Three launch compatibilities with their wire strings; unknown text makes fromValue throw
 * NoSuchElementException.
 */
package aws.sdk.kotlin.services.ecs.model

enum class Compatibility(val value: String) {
    Ec2("EC2"),
    Fargate("FARGATE"),
    External("EXTERNAL");

    companion object {
        fun fromValue(str: String): Compatibility = values().first { it.value == str }
    }
}

/*
 * Single target kind with a hyphenated wire string; unknown strings make fromValue throw.
 */
package aws.sdk.kotlin.services.ecs.model

enum class TargetType(val value: String) {
    ContainerInstance("container-instance");

    companion object {
        fun fromValue(str: String): TargetType = values().first { it.value == str }
    }
}

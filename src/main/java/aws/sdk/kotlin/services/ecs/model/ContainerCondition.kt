/*
 * Four dependency conditions; fromValue returns the constant whose value equals the text exactly,
 * and otherwise throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.ecs.model

enum class ContainerCondition(val value: String) {
    Start("START"),
    Complete("COMPLETE"),
    Success("SUCCESS"),
    Healthy("HEALTHY");

    companion object {
        fun fromValue(str: String): ContainerCondition = values().first { it.value == str }
    }
}

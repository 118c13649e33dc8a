/*
 * Two stability states keyed by upper-case wire strings; fromValue throws when nothing matches.
 */
package aws.sdk.kotlin.services.ecs.model

enum class StabilityStatus(val value: String) {
    SteadyState("STEADY_STATE"),
    Stabilizing("STABILIZING");

    companion object {
        fun fromValue(str: String): StabilityStatus = values().first { it.value == str }
    }
}

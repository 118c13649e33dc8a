/*
 * Strategy types mapped to lowercase strings; unknown input makes fromValue throw.
 */
package aws.sdk.kotlin.services.ecs.model

enum class PlacementStrategyType(val value: String) {
    Random("random"),
    Spread("spread"),
    Binpack("binpack");

    companion object {
        fun fromValue(str: String): PlacementStrategyType = values().first { it.value == str }
    }
}

/*
 * Scale units; the single member maps to "PERCENT".
 */
package aws.sdk.kotlin.services.ecs.model

enum class ScaleUnit(val value: String) {
    Percent("PERCENT");

    companion object {
        fun fromValue(str: String): ScaleUnit = values().first { it.value == str }
    }
}

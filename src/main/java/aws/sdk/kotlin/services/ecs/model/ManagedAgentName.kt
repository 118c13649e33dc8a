/*
 * Managed agent names; the single member's wire string equals its own name, "ExecuteCommandAgent".
 */
package aws.sdk.kotlin.services.ecs.model

enum class ManagedAgentName(val value: String) {
    ExecuteCommandAgent("ExecuteCommandAgent");

    companion object {
        fun fromValue(str: String): ManagedAgentName = values().first { it.value == str }
    }
}

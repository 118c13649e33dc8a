/*
 * Maps the six agent-update states to their wire strings and back.
 */
package aws.sdk.kotlin.services.ecs.model

enum class AgentUpdateStatus(val value: String) {
    Pending("PENDING"),
    Staging("STAGING"),
    Staged("STAGED"),
    Updating("UPDATING"),
    Updated("UPDATED"),
    Failed("FAILED");

    companion object {
        /**
         * Exact, case-sensitive match on value: "PENDING" gives Pending, while "pending" or any
         * unknown text throws NoSuchElementException.
         */
        fun fromValue(str: String): AgentUpdateStatus = values().first { it.value == str }
    }
}

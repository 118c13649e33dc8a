/*
 * Six delete and update progress states with their wire strings; fromValue does an exact,
 * case-sensitive match and throws NoSuchElementException when nothing matches, as with
 * "update_complete".
 */
package aws.sdk.kotlin.services.ecs.model

enum class CapacityProviderUpdateStatus(val value: String) {
    DeleteInProgress("DELETE_IN_PROGRESS"),
    DeleteComplete("DELETE_COMPLETE"),
    DeleteFailed("DELETE_FAILED"),
    UpdateInProgress("UPDATE_IN_PROGRESS"),
    UpdateComplete("UPDATE_COMPLETE"),
    UpdateFailed("UPDATE_FAILED");

    companion object {
        fun fromValue(str: String): CapacityProviderUpdateStatus = values().first { it.value == str }
    }
}

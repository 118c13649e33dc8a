/*
 * Active or inactive state; fromValue matches exact text and throws NoSuchElementException on
 * anything else.
 */
package aws.sdk.kotlin.services.ecs.model

enum class CapacityProviderStatus(val value: String) {
    Active("ACTIVE"),
    Inactive("INACTIVE");

    companion object {
        fun fromValue(str: String): CapacityProviderStatus = values().first { it.value == str }
    }
}

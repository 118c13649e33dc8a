/*
 * Five container-instance lifecycle states with their wire strings; fromValue matches exactly, so
 * "ACTIVE" gives Active while "Active" throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.ecs.model

enum class ContainerInstanceStatus(val value: String) {
    Active("ACTIVE"),
    Draining("DRAINING"),
    Registering("REGISTERING"),
    Deregistering("DEREGISTERING"),
    RegistrationFailed("REGISTRATION_FAILED");

    companion object {
        fun fromValue(str: String): ContainerInstanceStatus = values().first { it.value == str }
    }
}

/*
 * Possible states of an instance health check, each tied to its uppercase wire string.
 */
package aws.sdk.kotlin.services.ecs.model

enum class InstanceHealthCheckState(val value: String) {
    Ok("OK"),
    Impaired("IMPAIRED"),
    InsufficientData("INSUFFICIENT_DATA"),
    Initializing("INITIALIZING");

    companion object {
        /**
         * Matches only exact strings such as "INSUFFICIENT_DATA"; any other input makes first()
         * throw.
         */
        fun fromValue(str: String): InstanceHealthCheckState = values().first { it.value == str }
    }
}

/*
 * Maps the wire string TAGS to its constant; fromValue throws NoSuchElementException for any other
 * string.
 */
package aws.sdk.kotlin.services.ecs.model

enum class ServiceField(val value: String) {
    Tags("TAGS");

    companion object {
        fun fromValue(str: String): ServiceField = values().first { it.value == str }
    }
}

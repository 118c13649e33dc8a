/*
 * Ascending or descending order as wire strings; fromValue throws on any other string.
 */
package aws.sdk.kotlin.services.ecs.model

enum class SortOrder(val value: String) {
    Asc("ASC"),
    Desc("DESC");

    companion object {
        fun fromValue(str: String): SortOrder = values().first { it.value == str }
    }
}

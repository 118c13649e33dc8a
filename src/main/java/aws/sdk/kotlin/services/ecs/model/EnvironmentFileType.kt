/*
 * Has a single kind, so fromValue succeeds only on the exact string "s3" and throws on anything
 * else.
 */
package aws.sdk.kotlin.services.ecs.model

enum class EnvironmentFileType(val value: String) {
    S3("s3");

    companion object {
        fun fromValue(str: String): EnvironmentFileType = values().first { it.value == str }
    }
}

/*
 * Log drivers with their wire strings, which mix forms such as "json-file" and "awsfirelens";
 * fromValue needs an exact match.
 */
package aws.sdk.kotlin.services.ecs.model

enum class LogDriver(val value: String) {
    JsonFile("json-file"),
    Syslog("syslog"),
    Journald("journald"),
    Gelf("gelf"),
    Fluentd("fluentd"),
    Awslogs("awslogs"),
    Splunk("splunk"),
    Awsfirelens("awsfirelens");

    companion object {
        fun fromValue(str: String): LogDriver = values().first { it.value == str }
    }
}

/*
 * Logging setup for a container: the LogDriver, plain string options and secret options given as
 * Secret entries.
 */
package aws.sdk.kotlin.services.ecs.model

class LogConfiguration private constructor(builder: Builder) {
    val logDriver: LogDriver? = builder.logDriver
    val options: Map<String, String>? = builder.options
    /**
     * Secret values are kept apart from the plain options map, as a list of name and valueFrom
     * pairs.
     */
    val secretOptions: List<Secret>? = builder.secretOptions

    class Builder {
        var logDriver: LogDriver? = null
        var options: Map<String, String>? = null
        var secretOptions: List<Secret>? = null

        fun build(): LogConfiguration = LogConfiguration(this)
    }
}

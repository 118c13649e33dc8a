/*
 * A secret given by name and valueFrom strings; it is used in LogConfiguration.secretOptions.
 */
package aws.sdk.kotlin.services.ecs.model

class Secret private constructor(builder: Builder) {
    val name: String? = builder.name
    val valueFrom: String? = builder.valueFrom

    class Builder {
        var name: String? = null
        var valueFrom: String? = null

        fun build(): Secret = Secret(this)
    }
}

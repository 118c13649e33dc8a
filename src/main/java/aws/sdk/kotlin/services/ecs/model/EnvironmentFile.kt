/*
 * An environment file entry made of a string value and an EnvironmentFileType, both optional until
 * build() reads them.
 */
package aws.sdk.kotlin.services.ecs.model

class EnvironmentFile private constructor(builder: Builder) {
    val value: String? = builder.value
    val type: EnvironmentFileType? = builder.type

    class Builder {
        var value: String? = null
        var type: EnvironmentFileType? = null

        fun build(): EnvironmentFile = EnvironmentFile(this)
    }
}

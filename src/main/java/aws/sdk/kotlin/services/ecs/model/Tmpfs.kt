/*
 * Temporary file system mount: a container path, a size as a nullable Int and mount option
 * strings, all copied unchanged by build().
 */
package aws.sdk.kotlin.services.ecs.model

class Tmpfs private constructor(builder: Builder) {
    val containerPath: String? = builder.containerPath
    val size: Int? = builder.size
    val mountOptions: List<String>? = builder.mountOptions

    class Builder {
        var containerPath: String? = null
        var size: Int? = null
        var mountOptions: List<String>? = null

        fun build(): Tmpfs = Tmpfs(this)
    }
}

/*
 * CPU architecture and OsFamily for a task, both optional.
 */
package aws.sdk.kotlin.services.ecs.model

class RuntimePlatform private constructor(builder: Builder) {
    val cpuArchitecture: CpuArchitecture? = builder.cpuArchitecture
    val operatingSystemFamily: OsFamily? = builder.operatingSystemFamily

    class Builder {
        var cpuArchitecture: CpuArchitecture? = null
        var operatingSystemFamily: OsFamily? = null

        fun build(): RuntimePlatform = RuntimePlatform(this)
    }
}

/*
 * Agent version, agent hash and Docker version as three nullable strings, stored exactly as given
 * with no parsing or comparison.
 */
package aws.sdk.kotlin.services.ecs.model

class VersionInfo private constructor(builder: Builder) {
    val agentVersion: String? = builder.agentVersion
    val agentHash: String? = builder.agentHash
    val dockerVersion: String? = builder.dockerVersion

    class Builder {
        var agentVersion: String? = null
        var agentHash: String? = null
        var dockerVersion: String? = null

        fun build(): VersionInfo = VersionInfo(this)
    }
}

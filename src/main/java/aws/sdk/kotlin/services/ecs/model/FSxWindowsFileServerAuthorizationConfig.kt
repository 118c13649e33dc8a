/*
 * Credentials parameter and domain strings used by FSxWindowsFileServerVolumeConfiguration, both
 * nullable and set on the Builder before build().
 */
package aws.sdk.kotlin.services.ecs.model

class FSxWindowsFileServerAuthorizationConfig private constructor(builder: Builder) {
    val credentialsParameter: String? = builder.credentialsParameter
    val domain: String? = builder.domain

    class Builder {
        var credentialsParameter: String? = null
        var domain: String? = null

        fun build(): FSxWindowsFileServerAuthorizationConfig = FSxWindowsFileServerAuthorizationConfig(this)
    }
}

/*
 * Immutable input naming the SettingName to delete and an optional principal ARN; both are
 * nullable and unchecked at build.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteAccountSettingRequest private constructor(builder: Builder) {
    val name: SettingName? = builder.name
    val principalArn: String? = builder.principalArn

    class Builder {
        var name: SettingName? = null
        var principalArn: String? = null

        fun build(): DeleteAccountSettingRequest = DeleteAccountSettingRequest(this)
    }
}

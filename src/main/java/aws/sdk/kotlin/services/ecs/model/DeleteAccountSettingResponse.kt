/*
 * Immutable result holding the deleted Setting, or null when the Builder left it unset.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteAccountSettingResponse private constructor(builder: Builder) {
    val setting: Setting? = builder.setting

    class Builder {
        var setting: Setting? = null

        fun build(): DeleteAccountSettingResponse = DeleteAccountSettingResponse(this)
    }
}

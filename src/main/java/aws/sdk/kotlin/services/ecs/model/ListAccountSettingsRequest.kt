/*
 * Request for listing account settings, with filters, paging fields and a flag for effective
 * settings.
 */
package aws.sdk.kotlin.services.ecs.model

class ListAccountSettingsRequest private constructor(builder: Builder) {
    val name: SettingName? = builder.name
    val value: String? = builder.value
    val principalArn: String? = builder.principalArn
    /**
     * Unlike the nullable fields, effectiveSettings and maxResults are non-null with defaults
     * false and 0, so a built request always has values for them even if the caller never sets
     * them.
     */
    val effectiveSettings: Boolean = builder.effectiveSettings
    val nextToken: String? = builder.nextToken
    val maxResults: Int = builder.maxResults

    class Builder {
        var name: SettingName? = null
        var value: String? = null
        var principalArn: String? = null
        var effectiveSettings: Boolean = false
        var nextToken: String? = null
        var maxResults: Int = 0

        fun build(): ListAccountSettingsRequest = ListAccountSettingsRequest(this)
    }
}

/*
 * One page of account settings; a non-null nextToken can be placed in the next
 * ListAccountSettingsRequest to continue the listing.
 */
package aws.sdk.kotlin.services.ecs.model

class ListAccountSettingsResponse private constructor(builder: Builder) {
    val settings: List<Setting>? = builder.settings
    val nextToken: String? = builder.nextToken

    class Builder {
        var settings: List<Setting>? = null
        var nextToken: String? = null

        fun build(): ListAccountSettingsResponse = ListAccountSettingsResponse(this)
    }
}

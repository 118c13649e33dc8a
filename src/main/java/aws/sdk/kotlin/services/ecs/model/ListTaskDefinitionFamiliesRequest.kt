/*
 * Request for listing task definition families, filtered by name prefix and status, with paging
 * through nextToken and maxResults.
 */
package aws.sdk.kotlin.services.ecs.model

class ListTaskDefinitionFamiliesRequest private constructor(builder: Builder) {
    val familyPrefix: String? = builder.familyPrefix
    val status: TaskDefinitionFamilyStatus? = builder.status
    val nextToken: String? = builder.nextToken
    /**
     * Nullable here, unlike in ListAccountSettingsRequest where maxResults defaults to 0.
     */
    val maxResults: Int? = builder.maxResults

    class Builder {
        var familyPrefix: String? = null
        var status: TaskDefinitionFamilyStatus? = null
        var nextToken: String? = null
        var maxResults: Int? = null

        fun build(): ListTaskDefinitionFamiliesRequest = ListTaskDefinitionFamiliesRequest(this)
    }
}

/*
 * Request for listing task definition ARNs, filtered by family prefix and status, in a chosen sort
 * order, with optional paging fields.
 */
package aws.sdk.kotlin.services.ecs.model

class ListTaskDefinitionsRequest private constructor(builder: Builder) {
    val familyPrefix: String? = builder.familyPrefix
    val status: TaskDefinitionStatus? = builder.status
    val sort: SortOrder? = builder.sort
    val nextToken: String? = builder.nextToken
    /**
     * Nullable, so leaving it unset sends no limit rather than 0.
     */
    val maxResults: Int? = builder.maxResults

    class Builder {
        var familyPrefix: String? = null
        var status: TaskDefinitionStatus? = null
        var sort: SortOrder? = null
        var nextToken: String? = null
        var maxResults: Int? = null

        fun build(): ListTaskDefinitionsRequest = ListTaskDefinitionsRequest(this)
    }
}

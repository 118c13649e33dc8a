/*
 * Immutable input naming a cluster and the Attribute list to delete; an empty or null list still
 * builds.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteAttributesRequest private constructor(builder: Builder) {
    val cluster: String? = builder.cluster
    val attributes: List<Attribute>? = builder.attributes

    class Builder {
        var cluster: String? = null
        var attributes: List<Attribute>? = null

        fun build(): DeleteAttributesRequest = DeleteAttributesRequest(this)
    }
}

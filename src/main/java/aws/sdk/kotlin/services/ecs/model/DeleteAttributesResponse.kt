/*
 * Immutable result holding the list of deleted attributes, which is null when the Builder set
 * none.
 */
package aws.sdk.kotlin.services.ecs.model

class DeleteAttributesResponse private constructor(builder: Builder) {
    val attributes: List<Attribute>? = builder.attributes

    class Builder {
        var attributes: List<Attribute>? = null

        fun build(): DeleteAttributesResponse = DeleteAttributesResponse(this)
    }
}

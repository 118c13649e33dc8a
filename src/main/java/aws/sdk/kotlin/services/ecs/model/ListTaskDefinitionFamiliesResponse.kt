/*
 * One page of family name strings, plus a nextToken that can be fed back into the following
 * request.
 */
package aws.sdk.kotlin.services.ecs.model

class ListTaskDefinitionFamiliesResponse private constructor(builder: Builder) {
    val families: List<String>? = builder.families
    val nextToken: String? = builder.nextToken

    class Builder {
        var families: List<String>? = null
        var nextToken: String? = null

        fun build(): ListTaskDefinitionFamiliesResponse = ListTaskDefinitionFamiliesResponse(this)
    }
}

/*
 * Immutable attachment record: the private constructor reads each builder field once, so only
 * Builder.build creates one, and reassigning builder fields after build does not change it.
 */
package aws.sdk.kotlin.services.ecs.model

class Attachment private constructor(builder: Builder) {
    val id: String? = builder.id
    val type: String? = builder.type
    val status: String? = builder.status
    val details: List<KeyValuePair>? = builder.details

    class Builder {
        var id: String? = null
        var type: String? = null
        var status: String? = null
        var details: List<KeyValuePair>? = null

        fun build(): Attachment = Attachment(this)
    }
}

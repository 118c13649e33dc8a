/*
 * A plain name and value string pair, both nullable, built through the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class KeyValuePair private constructor(builder: Builder) {
    val name: String? = builder.name
    val value: String? = builder.value

    class Builder {
        var name: String? = null
        var value: String? = null

        fun build(): KeyValuePair = KeyValuePair(this)
    }
}

/*
 * A named resource with a type string and four value slots of different kinds: double, long, int
 * and a list of strings.
 */
package aws.sdk.kotlin.services.ecs.model

class Resource private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: String? = builder.type
    /**
     * Nothing here enforces that only one of the value slots is set; each one is copied as given.
     */
    val doubleValue: Double? = builder.doubleValue
    val longValue: Long? = builder.longValue
    val integerValue: Int? = builder.integerValue
    val stringSetValue: List<String>? = builder.stringSetValue

    class Builder {
        var name: String? = null
        var type: String? = null
        var doubleValue: Double? = null
        var longValue: Long? = null
        var integerValue: Int? = null
        var stringSetValue: List<String>? = null

        fun build(): Resource = Resource(this)
    }
}

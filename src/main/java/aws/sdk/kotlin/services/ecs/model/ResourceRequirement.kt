/*
 * A resource requirement pairing a string value with a ResourceType.
 */
package aws.sdk.kotlin.services.ecs.model

class ResourceRequirement private constructor(builder: Builder) {
    val value: String? = builder.value
    val type: ResourceType? = builder.type

    class Builder {
        var value: String? = null
        var type: ResourceType? = null

        fun build(): ResourceRequirement = ResourceRequirement(this)
    }
}

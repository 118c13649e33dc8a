/*
 * Two optional lists of capability names, one to add and one to drop; null and an empty list
 * remain distinct.
 */
package aws.sdk.kotlin.services.ecs.model

class KernelCapabilities private constructor(builder: Builder) {
    val add: List<String>? = builder.add
    val drop: List<String>? = builder.drop

    class Builder {
        var add: List<String>? = null
        var drop: List<String>? = null

        fun build(): KernelCapabilities = KernelCapabilities(this)
    }
}

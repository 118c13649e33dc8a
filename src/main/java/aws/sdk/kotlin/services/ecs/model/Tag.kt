/*
 * Key and value pair, both nullable, used by the tags lists of StartTaskRequest, Task and TaskSet.
 */
package aws.sdk.kotlin.services.ecs.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}

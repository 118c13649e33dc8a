/*
 * Tag propagation sources mapped to "TASK_DEFINITION" and "SERVICE".
 */
package aws.sdk.kotlin.services.ecs.model

enum class PropagateTags(val value: String) {
    TaskDefinition("TASK_DEFINITION"),
    Service("SERVICE");

    companion object {
        fun fromValue(str: String): PropagateTags = values().first { it.value == str }
    }
}

/*
 * Resource kinds; note that "InferenceAccelerator" is mixed case while "GPU" is uppercase.
 */
package aws.sdk.kotlin.services.ecs.model

enum class ResourceType(val value: String) {
    Gpu("GPU"),
    InferenceAccelerator("InferenceAccelerator");

    companion object {
        fun fromValue(str: String): ResourceType = values().first { it.value == str }
    }
}

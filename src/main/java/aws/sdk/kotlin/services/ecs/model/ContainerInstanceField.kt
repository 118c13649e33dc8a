/*
 * Optional extra sections that a container-instance describe request can ask for through include;
 * fromValue throws NoSuchElementException on unknown text.
 */
package aws.sdk.kotlin.services.ecs.model

enum class ContainerInstanceField(val value: String) {
    Tags("TAGS"),
    ContainerInstanceHealth("CONTAINER_INSTANCE_HEALTH");

    companion object {
        fun fromValue(str: String): ContainerInstanceField = values().first { it.value == str }
    }
}

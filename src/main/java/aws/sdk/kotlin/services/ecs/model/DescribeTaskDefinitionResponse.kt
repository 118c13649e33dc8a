/*
 * Result of describing a task definition: the task definition and its tags, both nullable, copied
 * from the Builder when build() runs.
 */
package aws.sdk.kotlin.services.ecs.model

class DescribeTaskDefinitionResponse private constructor(builder: Builder) {
    val taskDefinition: TaskDefinition? = builder.taskDefinition
    val tags: List<Tag>? = builder.tags

    class Builder {
        var taskDefinition: TaskDefinition? = null
        var tags: List<Tag>? = null

        fun build(): DescribeTaskDefinitionResponse = DescribeTaskDefinitionResponse(this)
    }
}

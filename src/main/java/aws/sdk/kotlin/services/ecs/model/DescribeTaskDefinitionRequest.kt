/*
 * Immutable input naming a task definition by string, such as a family name, plus optional
 * TaskDefinitionField sections to include.
 */
package aws.sdk.kotlin.services.ecs.model

class DescribeTaskDefinitionRequest private constructor(builder: Builder) {
    val taskDefinition: String? = builder.taskDefinition
    val include: List<TaskDefinitionField>? = builder.include

    class Builder {
        var taskDefinition: String? = null
        var include: List<TaskDefinitionField>? = null

        fun build(): DescribeTaskDefinitionRequest = DescribeTaskDefinitionRequest(this)
    }
}

/*
 * One page of task definition ARN strings, with a nextToken to pass to the following
 * ListTaskDefinitionsRequest.
 */
package aws.sdk.kotlin.services.ecs.model

class ListTaskDefinitionsResponse private constructor(builder: Builder) {
    val taskDefinitionArns: List<String>? = builder.taskDefinitionArns
    val nextToken: String? = builder.nextToken

    class Builder {
        var taskDefinitionArns: List<String>? = null
        var nextToken: String? = null

        fun build(): ListTaskDefinitionsResponse = ListTaskDefinitionsResponse(this)
    }
}

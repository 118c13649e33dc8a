/*
 * Writes each command string of the given container definition, in list order, into the list
 * serializer this writer is invoked with.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class CommandListWriter(
    private val input: ContainerDefinition
) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // A null command list writes no elements at all.
        val inputVal = input.command ?: return

        for (el0 in inputVal) {
            listField.serializeString(el0)
        }
    }
}

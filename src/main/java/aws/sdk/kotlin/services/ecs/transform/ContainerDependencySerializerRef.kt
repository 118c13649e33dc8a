/*
 * Wraps serializeContainerDependencyDocument as a function object, the form asSdkSerializable
 * accepts beside a value, by passing both arguments straight through.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ContainerDependencySerializerRef : (Serializer, ContainerDependency) -> Unit {
    override fun invoke(serializer: Serializer, value: ContainerDependency) {
        serializeContainerDependencyDocument(serializer, value)
    }
}

/*
 * Reads one Service JSON object into a Service through its builder. findNextFieldIndex matches
 * each key against the 23 field descriptors. Scalar members are read directly, and enum members go
 * through their fromValue functions. Nested objects and list elements are handed to the document
 * deserializer for their type, which reads from the same deserializer and so continues at the
 * current position. Keys not described here are skipped, and missing keys leave their members
 * unset. A repeated key keeps its last value, and for a list the later array replaces the earlier
 * one whole.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.sdk.kotlin.services.ecs.model.PlacementConstraint
import aws.sdk.kotlin.services.ecs.model.PlacementStrategy
import aws.sdk.kotlin.services.ecs.model.PropagateTags
import aws.sdk.kotlin.services.ecs.model.Service
import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeServiceDocument(deserializer: Deserializer): Service {
    val builder = Service.Builder()
    // Each descriptor's SerialKind states the expected JSON shape: List for arrays, Struct for
    // nested objects, Timestamp for createdAt, and the scalar kinds for the rest.
    val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
    val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))
    val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckGracePeriodSeconds"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchType"))
    val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingCount"))
    val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementStrategy"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propagateTags"))
    val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
    val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    // These field() calls give findNextFieldIndex its set of known keys. A descriptor declared
    // above but not registered here would never be matched, and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(DESIREDCOUNT_DESCRIPTOR)
        field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
        field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
        field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(LOADBALANCERS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PENDINGCOUNT_DESCRIPTOR)
        field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
        field(PLACEMENTSTRATEGY_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(RUNNINGCOUNT_DESCRIPTOR)
        field(SERVICEARN_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
        field(SERVICEREGISTRIES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The list is read with the outer deserializer, and each non-null element is
                // decoded at the current position by
                // deserializeCapacityProviderStrategyItemDocument. A JSON null element is consumed
                // and dropped, so [item, null, item] gives a two-element list.
                CAPACITYPROVIDERSTRATEGY_DESCRIPTOR.index -> builder.capacityProviderStrategy = deserializer.deserializeList(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                    val col0 = mutableListOf<CapacityProviderStrategyItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeCapacityProviderStrategyItemDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // createdAt is read as text and parsed by Instant.fromEpochSeconds, so the member
                // is expected to carry seconds since the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // Nested objects are decoded by their own document deserializers on the same
                // deserializer. Each must consume the whole nested object so that this loop
                // resumes at the next key of the Service.
                DEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.deploymentConfiguration = deserializeDeploymentConfigurationDocument(deserializer)
                // desiredCount, pendingCount and runningCount are read as JSON integers into Int
                // members through deserializeInt.
                DESIREDCOUNT_DESCRIPTOR.index -> builder.desiredCount = deserializeInt()
                // The JSON key enableECSManagedTags feeds the builder member enableEcsManagedTags.
                // The wire name comes only from the descriptor, which is why the two spellings
                // differ.
                ENABLEECSMANAGEDTAGS_DESCRIPTOR.index -> builder.enableEcsManagedTags = deserializeBoolean()
                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()
                HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR.index -> builder.healthCheckGracePeriodSeconds = deserializeInt()
                // launchType is a wire string converted by LaunchType.fromValue, and propagateTags
                // below is handled the same way.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                // This follows the same list pattern as capacityProviderStrategy: null entries are
                // dropped, and each remaining element is decoded by
                // deserializeLoadBalancerDocument.
                LOADBALANCERS_DESCRIPTOR.index -> builder.loadBalancers = deserializer.deserializeList(LOADBALANCERS_DESCRIPTOR) {
                    val col0 = mutableListOf<LoadBalancer>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeLoadBalancerDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeInt()
                // placementConstraints and placementStrategy are separate arrays with separate
                // element decoders. An empty array yields an empty list, while an absent key
                // leaves the member unset.
                PLACEMENTCONSTRAINTS_DESCRIPTOR.index -> builder.placementConstraints = deserializer.deserializeList(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<PlacementConstraint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializePlacementConstraintDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.placementStrategy = deserializer.deserializeList(PLACEMENTSTRATEGY_DESCRIPTOR) {
                    val col0 = mutableListOf<PlacementStrategy>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializePlacementStrategyDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = PropagateTags.fromValue(deserializeString())
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                // Elements of serviceRegistries go to deserializeServiceRegistryDocument, which
                // reads containerName, containerPort, port and registryArn.
                SERVICEREGISTRIES_DESCRIPTOR.index -> builder.serviceRegistries = deserializer.deserializeList(SERVICEREGISTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceRegistry>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeServiceRegistryDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // status is kept as a plain string, with no enum conversion, unlike launchType.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Tags are decoded one element at a time by deserializeTagDocument, and a null
                // element is skipped rather than stored as null.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeString()
                // A null index means the Service object has no more keys, which ends the loop and
                // lets deserializeStruct return.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole object has been consumed, so every member set above is
    // present in the result.
    return builder.build()
}

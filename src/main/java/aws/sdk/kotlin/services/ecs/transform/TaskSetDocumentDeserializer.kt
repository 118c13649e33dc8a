/*
 * Reads one JSON object into a TaskSet. Each expected member name gets a field descriptor, and all
 * of them are registered in one object descriptor. The code then loops over the fields the
 * deserializer reports and writes each value into a TaskSet.Builder. Plain strings and integers
 * are read directly, timestamps go through Instant.fromEpochSeconds, and enum-like strings go
 * through fromValue. Nested objects and list elements are passed to other deserialize...Document
 * functions that take the same deserializer, so they keep reading from the same position in the
 * input.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.StabilityStatus
import aws.sdk.kotlin.services.ecs.model.TaskSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A member missing from the input stays at the builder's default. A member that appears twice
 * keeps its later value, because each branch assigns rather than merges, and that includes whole
 * lists.
 */
fun deserializeTaskSetDocument(deserializer: Deserializer): TaskSet {
    val builder = TaskSet.Builder()
    // Each descriptor pairs the kind of value expected with the exact JSON key to match. These are
    // local vals, so they are created again on every call.
    val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val COMPUTEDDESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("computedDesiredCount"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchType"))
    val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingCount"))
    val PLATFORMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformFamily"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
    val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
    val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scale"))
    val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
    val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
    val STABILITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stabilityStatus"))
    val STABILITYSTATUSAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stabilityStatusAt"))
    val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    val TASKSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskSetArn"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    // findNextFieldIndex can only report members registered here, and each branch below compares
    // against the index of one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(COMPUTEDDESIREDCOUNT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXTERNALID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LAUNCHTYPE_DESCRIPTOR)
        field(LOADBALANCERS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PENDINGCOUNT_DESCRIPTOR)
        field(PLATFORMFAMILY_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(RUNNINGCOUNT_DESCRIPTOR)
        field(SCALE_DESCRIPTOR)
        field(SERVICEARN_DESCRIPTOR)
        field(SERVICEREGISTRIES_DESCRIPTOR)
        field(STABILITYSTATUS_DESCRIPTOR)
        field(STABILITYSTATUSAT_DESCRIPTOR)
        field(STARTEDBY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
        field(TASKSETARN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // Inside this block, findNextFieldIndex, the deserializeString and deserializeInt calls, and
    // skipValue all act on the struct being read. Nested calls still receive the outer
    // deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label names this loop so that the null branch of the when ends the whole read rather
        // than just one pass.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYPROVIDERSTRATEGY_DESCRIPTOR.index -> {
                    // buildList collects only the non-null elements, so an empty JSON array gives
                    // an empty list rather than leaving the field unset. For example, [a, null, b]
                    // gives a list of two items.
                    builder.capacityProviderStrategy = buildList {
                        deserializer.deserializeList(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // null elements are consumed and left out of the list
                                if (nextHasValue()) {
                                    // The element function must consume exactly one element.
                                    // hasNextElement then resumes on the same deserializer at the
                                    // next element or at the array's end.
                                    val el0 = deserializeCapacityProviderStrategyItemDocument(deserializer)
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                COMPUTEDDESIREDCOUNT_DESCRIPTOR.index -> builder.computedDesiredCount = deserializeInt()
                // The timestamp is read as text and parsed as seconds since the epoch, fraction
                // included. For example, "1.5" gives one and a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The raw string is mapped to a LaunchType only here, and what an unlisted string
                // produces is left to LaunchType.fromValue.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                LOADBALANCERS_DESCRIPTOR.index -> {
                    builder.loadBalancers = buildList {
                        deserializer.deserializeList(LOADBALANCERS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    // This works the same way as the capacity provider list: null
                                    // entries are consumed and dropped, and the other entries are
                                    // read by the load balancer function.
                                    val el0 = deserializeLoadBalancerDocument(deserializer)
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                // The nested object is read whole by its own function, which leaves the outer loop
                // positioned at the next key of this object.
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeInt()
                PLATFORMFAMILY_DESCRIPTOR.index -> builder.platformFamily = deserializeString()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()
                // Like networkConfiguration, scale is a nested object and is read in full before
                // this loop continues.
                SCALE_DESCRIPTOR.index -> builder.scale = deserializeScaleDocument(deserializer)
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICEREGISTRIES_DESCRIPTOR.index -> {
                    builder.serviceRegistries = buildList {
                        deserializer.deserializeList(SERVICEREGISTRIES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    // Each non-null registry entry is read by its own function,
                                    // and a null entry is consumed without being added.
                                    val el0 = deserializeServiceRegistryDocument(deserializer)
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                // This is parsed the same way as launchType, but through
                // StabilityStatus.fromValue.
                STABILITYSTATUS_DESCRIPTOR.index -> builder.stabilityStatus = StabilityStatus.fromValue(deserializeString())
                // This uses the same epoch-seconds text parsing as createdAt.
                STABILITYSTATUSAT_DESCRIPTOR.index -> builder.stabilityStatusAt = Instant.fromEpochSeconds(deserializeString())
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                // status stays a plain string here, unlike launchType and stabilityStatus, which
                // are mapped through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    builder.tags = buildList {
                        deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    // Tags follow the same rule as the other lists: a JSON null
                                    // element is skipped, not stored.
                                    val el0 = deserializeTagDocument(deserializer)
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                }
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeString()
                TASKSETARN_DESCRIPTOR.index -> builder.taskSetArn = deserializeString()
                // This is the last timestamp member and is parsed the same way as createdAt.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                // A null index means the object has no more members, so the loop ends and
                // deserializeStruct returns. Any index not matched above goes to skipValue, which
                // consumes that member's value so that an unknown key does not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The TaskSet is built from whatever members were set. Nothing here checks that any particular
    // member was present.
    return builder.build()
}

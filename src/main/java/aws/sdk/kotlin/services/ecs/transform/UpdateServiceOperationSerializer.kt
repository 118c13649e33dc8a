/*
 * Builds the HTTP request for the ECS UpdateService call. The serializer class fixes the method
 * and path, then passes the request model to serializeUpdateServiceOperationBody. That function
 * writes the model's set members as one JSON object and returns the bytes, which become the
 * request body. Nested structures and list items are written by separate document functions,
 * passed in as function references. The Content-Type header is added only when the builder has
 * none yet.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Holds no fields, so one instance can serve any number of requests; each call to serialize builds
 * a fresh HttpRequestBuilder.
 */
class UpdateServiceOperationSerializer() : HttpSerialize<UpdateServiceRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method is always POST and the path is always the root, so only the body varies with
        // the input.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateServiceOperationBody(context, input)
        // The payload is always a byte array, so the body is always a ByteArrayContent.
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and only fills in the JSON 1.1
        // media type when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each field descriptor pairs a serial kind with the exact JSON key the service reads; a
 * misspelled name here would send that value under the wrong key.
 */
internal fun serializeUpdateServiceOperationBody(context: ExecutionContext, input: UpdateServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
    val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
    val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))
    val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val FORCENEWDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceNewDeployment"))
    val HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckGracePeriodSeconds"))
    val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementStrategy"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propagateTags"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
    val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    // Registers all seventeen field descriptors on one object descriptor, which serializeStruct
    // below uses to open and close the single top-level JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
        field(CLUSTER_DESCRIPTOR)
        field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(DESIREDCOUNT_DESCRIPTOR)
        field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
        field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
        field(FORCENEWDEPLOYMENT_DESCRIPTOR)
        field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR)
        field(LOADBALANCERS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
        field(PLACEMENTSTRATEGY_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
        field(SERVICEREGISTRIES_DESCRIPTOR)
        field(TASKDEFINITION_DESCRIPTOR)
    }

    // Each nullable member is written only when it is non-null, so unset members are left out of
    // the JSON rather than sent as null. Keys appear in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list element is wrapped with asSdkSerializable and its document function and
        // written as one nested value. A non-null but empty list is still written, as an empty
        // array.
        input.capacityProviderStrategy?.let {listField(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {it.forEach { el0 -> serializeSdkSerializable(el0.asSdkSerializable(::serializeCapacityProviderStrategyItemDocument))}}}
        input.cluster?.let {field(CLUSTER_DESCRIPTOR, it)}
        input.deploymentConfiguration?.let {field(DEPLOYMENTCONFIGURATION_DESCRIPTOR, it, ::serializeDeploymentConfigurationDocument)}
        input.desiredCount?.let {field(DESIREDCOUNT_DESCRIPTOR, it)}
        input.enableEcsManagedTags?.let {field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it)}
        input.enableExecuteCommand?.let {field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it)}
        // Unlike its neighbours, this member is tested against false instead of null. A value of
        // true is written as "forceNewDeployment": true, while false leaves the key out entirely.
        if (input.forceNewDeployment != false) {field(FORCENEWDEPLOYMENT_DESCRIPTOR, input.forceNewDeployment)}
        input.healthCheckGracePeriodSeconds?.let {field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR, it)}
        input.loadBalancers?.let {listField(LOADBALANCERS_DESCRIPTOR) {it.forEach { el0 -> serializeSdkSerializable(el0.asSdkSerializable(::serializeLoadBalancerDocument))}}}
        input.networkConfiguration?.let {field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument)}
        input.placementConstraints?.let {listField(PLACEMENTCONSTRAINTS_DESCRIPTOR) {it.forEach { el0 -> serializeSdkSerializable(el0.asSdkSerializable(::serializePlacementConstraintDocument))}}}
        input.placementStrategy?.let {listField(PLACEMENTSTRATEGY_DESCRIPTOR) {it.forEach { el0 -> serializeSdkSerializable(el0.asSdkSerializable(::serializePlacementStrategyDocument))}}}
        input.platformVersion?.let {field(PLATFORMVERSION_DESCRIPTOR, it)}
        // The enum is written through its value string, so the JSON holds that string rather than
        // the Kotlin object.
        input.propagateTags?.let {field(PROPAGATETAGS_DESCRIPTOR, it.value)}
        input.service?.let {field(SERVICE_DESCRIPTOR, it)}
        input.serviceRegistries?.let {listField(SERVICEREGISTRIES_DESCRIPTOR) {it.forEach { el0 -> serializeSdkSerializable(el0.asSdkSerializable(::serializeServiceRegistryDocument))}}}
        input.taskDefinition?.let {field(TASKDEFINITION_DESCRIPTOR, it)}
    }
    // Called after serializeStruct has closed the object, so the returned bytes hold the complete
    // JSON document.
    return serializer.toByteArray()
}

/*
 * Sends container-service requests over one HTTP engine. Each public method hands its request
 * object, together with that operation's serializer, deserializer and name, to send. send builds a
 * fresh SdkHttpOperation, installs the JSON protocol and user-agent features on it and runs the
 * round trip. The engine is made once from the configured endpoint, is the only state the calls
 * share, and is released by close. The describe, list-account-settings, start, stop, submit and
 * update-capacity-provider calls pass their own named settings in place of send's defaults.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.ecs.model.*
import aws.sdk.kotlin.services.ecs.transform.*
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import java.io.Closeable

/** Shared by every operation's user-agent config, so each one reports the same user agent. */
internal val awsUserAgentMetadata = "ecs-kotlin-client/0.1.0"

/**
 * Client for the container service's JSON 1.1 API. Each method builds its operation from the operation's
 * serializer and deserializer, installs the JSON protocol and user-agent features and sends it to [Config.endpoint].
 */
class EcsClient(config: Config) : Closeable {
    /**
     * Holds only the endpoint string, which is read once, when the client builds its engine.
     */
    class Config(val endpoint: String)

    /**
     * Built once per client and reused by every call through send; the endpoint is the only
     * setting it is given here.
     */
    private val engine = HttpClientEngine(config.endpoint)

    /**
     * Like the other operations that pass no settings, this falls back to the default protocol and
     * user-agent blocks declared on send.
     */
    suspend fun createCapacityProvider(input: CreateCapacityProviderRequest): CreateCapacityProviderResponse =
        send(CreateCapacityProviderOperationSerializer(), CreateCapacityProviderOperationDeserializer(), "CreateCapacityProvider", input)

    suspend fun deleteAccountSetting(input: DeleteAccountSettingRequest): DeleteAccountSettingResponse =
        send(DeleteAccountSettingOperationSerializer(), DeleteAccountSettingOperationDeserializer(), "DeleteAccountSetting", input)

    suspend fun deleteAttributes(input: DeleteAttributesRequest): DeleteAttributesResponse =
        send(DeleteAttributesOperationSerializer(), DeleteAttributesOperationDeserializer(), "DeleteAttributes", input)

    suspend fun deleteCapacityProvider(input: DeleteCapacityProviderRequest): DeleteCapacityProviderResponse =
        send(DeleteCapacityProviderOperationSerializer(), DeleteCapacityProviderOperationDeserializer(), "DeleteCapacityProvider", input)

    /**
     * Passes named protocol and user-agent blocks, so send's default blocks are not applied to
     * this operation at all.
     */
    suspend fun describeContainerInstances(input: DescribeContainerInstancesRequest): DescribeContainerInstancesResponse =
        send(DescribeContainerInstancesOperationSerializer(), DescribeContainerInstancesOperationDeserializer(), "DescribeContainerInstances", input, DescribeContainerInstancesProtocolConfig, DescribeContainerInstancesUserAgentConfig)

    suspend fun describeServices(input: DescribeServicesRequest): DescribeServicesResponse =
        send(DescribeServicesOperationSerializer(), DescribeServicesOperationDeserializer(), "DescribeServices", input, DescribeServicesProtocolConfig, DescribeServicesUserAgentConfig)

    suspend fun describeTaskDefinition(input: DescribeTaskDefinitionRequest): DescribeTaskDefinitionResponse =
        send(DescribeTaskDefinitionOperationSerializer(), DescribeTaskDefinitionOperationDeserializer(), "DescribeTaskDefinition", input, DescribeTaskDefinitionProtocolConfig, DescribeTaskDefinitionUserAgentConfig)

    suspend fun listAccountSettings(input: ListAccountSettingsRequest): ListAccountSettingsResponse =
        send(ListAccountSettingsOperationSerializer(), ListAccountSettingsOperationDeserializer(), "ListAccountSettings", input, ListAccountSettingsProtocolConfig, ListAccountSettingsUserAgentConfig)

    suspend fun listTaskDefinitionFamilies(input: ListTaskDefinitionFamiliesRequest): ListTaskDefinitionFamiliesResponse =
        send(ListTaskDefinitionFamiliesOperationSerializer(), ListTaskDefinitionFamiliesOperationDeserializer(), "ListTaskDefinitionFamilies", input)

    suspend fun listTaskDefinitions(input: ListTaskDefinitionsRequest): ListTaskDefinitionsResponse =
        send(ListTaskDefinitionsOperationSerializer(), ListTaskDefinitionsOperationDeserializer(), "ListTaskDefinitions", input)

    suspend fun registerTaskDefinition(input: RegisterTaskDefinitionRequest): RegisterTaskDefinitionResponse =
        send(RegisterTaskDefinitionOperationSerializer(), RegisterTaskDefinitionOperationDeserializer(), "RegisterTaskDefinition", input)

    /**
     * Like the describe calls, start passes its own protocol and user-agent blocks, which replace
     * send's defaults rather than adding to them.
     */
    suspend fun startTask(input: StartTaskRequest): StartTaskResponse =
        send(StartTaskOperationSerializer(), StartTaskOperationDeserializer(), "StartTask", input, StartTaskProtocolInstaller, StartTaskUserAgentInstaller)

    suspend fun stopTask(input: StopTaskRequest): StopTaskResponse =
        send(StopTaskOperationSerializer(), StopTaskOperationDeserializer(), "StopTask", input, StopTaskProtocolInstaller, StopTaskUserAgentInstaller)

    suspend fun submitAttachmentStateChanges(input: SubmitAttachmentStateChangesRequest): SubmitAttachmentStateChangesResponse =
        send(SubmitAttachmentStateChangesOperationSerializer(), SubmitAttachmentStateChangesOperationDeserializer(), "SubmitAttachmentStateChanges", input, SubmitAttachmentStateChangesProtocolInstaller, SubmitAttachmentStateChangesUserAgentInstaller)

    suspend fun submitContainerStateChange(input: SubmitContainerStateChangeRequest): SubmitContainerStateChangeResponse =
        send(SubmitContainerStateChangeOperationSerializer(), SubmitContainerStateChangeOperationDeserializer(), "SubmitContainerStateChange", input, SubmitContainerStateChangeProtocolInstaller, SubmitContainerStateChangeUserAgentInstaller)

    suspend fun submitTaskStateChange(input: SubmitTaskStateChangeRequest): SubmitTaskStateChangeResponse =
        send(SubmitTaskStateChangeOperationSerializer(), SubmitTaskStateChangeOperationDeserializer(), "SubmitTaskStateChange", input, SubmitTaskStateChangeProtocolInstaller, SubmitTaskStateChangeUserAgentInstaller)

    suspend fun updateCapacityProvider(input: UpdateCapacityProviderRequest): UpdateCapacityProviderResponse =
        send(UpdateCapacityProviderOperationSerializer(), UpdateCapacityProviderOperationDeserializer(), "UpdateCapacityProvider", input, UpdateCapacityProviderProtocolInstaller, UpdateCapacityProviderUserAgentInstaller)

    suspend fun updateContainerAgent(input: UpdateContainerAgentRequest): UpdateContainerAgentResponse =
        send(UpdateContainerAgentOperationSerializer(), UpdateContainerAgentOperationDeserializer(), "UpdateContainerAgent", input)

    suspend fun updateContainerInstancesState(input: UpdateContainerInstancesStateRequest): UpdateContainerInstancesStateResponse =
        send(UpdateContainerInstancesStateOperationSerializer(), UpdateContainerInstancesStateOperationDeserializer(), "UpdateContainerInstancesState", input)

    suspend fun updateService(input: UpdateServiceRequest): UpdateServiceResponse =
        send(UpdateServiceOperationSerializer(), UpdateServiceOperationDeserializer(), "UpdateService", input)

    suspend fun updateTaskSet(input: UpdateTaskSetRequest): UpdateTaskSetResponse =
        send(UpdateTaskSetOperationSerializer(), UpdateTaskSetOperationDeserializer(), "UpdateTaskSet", input)

    private suspend fun <I, O> send(
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        operationName: String,
        input: I,
        protocolConfig: AwsJsonProtocol.Config.() -> Unit = {
            serviceShapeName = "AmazonEC2ContainerServiceV20141113"
            version = "1.1"
        },
        userAgentConfig: UserAgent.Config.() -> Unit = { staticMetadata = awsUserAgentMetadata },
    ): O {
        // A new operation is made on every call, so features installed below never carry over from
        // one request to another.
        val operation = SdkHttpOperation(serializer, deserializer, operationName)
        // Both features are installed before roundTrip runs, so the request it sends goes out with
        // the protocol and user-agent settings already applied.
        operation.install(AwsJsonProtocol, protocolConfig)
        operation.install(UserAgent, userAgentConfig)
        // Serializes the input, sends it through the shared engine and returns the deserialized
        // output; nothing here catches errors, so exceptions from the engine or the deserializer
        // reach the caller.
        return operation.roundTrip(engine, input)
    }

    /**
     * Closes the shared engine that every operation on this client uses, so all calls belong
     * before close.
     */
    override fun close() = engine.close()
}

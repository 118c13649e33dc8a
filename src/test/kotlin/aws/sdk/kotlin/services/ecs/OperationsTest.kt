/*
 * Runs EcsClient operations end to end against an EcsStandIn server, one test per operation, and
 * checks the fields of each answer. Private helpers register task definitions, list container
 * instances, start tasks and create capacity providers, so a test can build on its own earlier
 * calls. With JUnit's default of one class instance per test, each test gets its own server and
 * client.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.*
import ecs.standin.EcsStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** One test an operation, through EcsClient against the ECS stand-in. */
class OperationsTest {
    /**
     * The server is started while this field is initialised. This must come before ecs is built,
     * since the next initialiser reads standIn.endpoint and initialisers run in order.
     */
    private val standIn = EcsStandIn().apply { start() }
    private val ecs = EcsClient(EcsClient.Config(standIn.endpoint))

    @AfterEach
    fun stop() {
        ecs.close()
        standIn.stop()
    }

    /**
     * run blocks the test thread until the suspending block finishes on ecs. Its Unit result keeps
     * each test written as "= run { }" a void method, as JUnit requires of tests.
     */
    private fun run(block: suspend EcsClient.() -> Unit) = runBlocking { ecs.block() }

    /**
     * Registers family with one container per name, each with image "<name>:1" and memory 128, and
     * returns the registered definition. A second call for the same family is expected to give the
     * next revision.
     */
    private suspend fun EcsClient.register(family: String, vararg containers: String) = registerTaskDefinition(RegisterTaskDefinitionRequest.Builder().apply {
        this.family = family
        containerDefinitions = containers.map { ContainerDefinition.Builder().apply { name = it; image = "$it:1"; memory = 128 }.build() }
    }.build()).taskDefinition!!

    /**
     * Lists the ARNs of the container instances the server reports when no instances are named.
     * The tests below need at least one.
     */
    private suspend fun EcsClient.instances() =
        describeContainerInstances(DescribeContainerInstancesRequest.Builder().build()).containerInstances!!.map { it.containerInstanceArn!! }

    /**
     * Each call registers family anew, so the task runs on a fresh revision with one container,
     * app. It is placed on the first instance listed.
     */
    private suspend fun EcsClient.start(family: String) = startTask(StartTaskRequest.Builder().apply {
        taskDefinition = register(family, "app").taskDefinitionArn
        containerInstances = instances().take(1)
        startedBy = "tester"
    }.build()).tasks!!.single()

    /**
     * The Auto Scaling group ARN is derived from the name, so createProvider("spot") uses
     * "asg-spot".
     */
    private suspend fun EcsClient.createProvider(name: String) = createCapacityProvider(CreateCapacityProviderRequest.Builder().apply {
        this.name = name
        autoScalingGroupProvider = AutoScalingGroupProvider.Builder().apply { autoScalingGroupArn = "asg-$name" }.build()
    }.build()).capacityProvider!!

    @Test
    fun registerTaskDefinition() = run {
        // This is the first registration of shop, so its ARN is expected to end in shop:1.
        // Registering shop again then gives revision 2.
        val definition = register("shop", "web", "worker")
        assertEquals(listOf("web", "worker"), definition.containerDefinitions!!.map { it.name })
        assert(definition.taskDefinitionArn!!.endsWith("task-definition/shop:1"))
        assertEquals(2, register("shop", "web").revision)
    }

    @Test
    fun describeTaskDefinition() = run {
        register("shop", "web")
        register("shop", "web", "cache")
        // Naming only the family is expected to return its latest revision. After two
        // registrations that is 2, the one with containers web and cache.
        val described = describeTaskDefinition(DescribeTaskDefinitionRequest.Builder().apply { taskDefinition = "shop" }.build()).taskDefinition!!
        assertEquals(2, described.revision)
        assertEquals(listOf("web", "cache"), described.containerDefinitions!!.map { it.name })
    }

    @Test
    fun listTaskDefinitions() = run {
        register("shop", "web")
        register("shop", "web")
        val arns = listTaskDefinitions(ListTaskDefinitionsRequest.Builder().apply { familyPrefix = "shop"; sort = SortOrder.Desc }.build()).taskDefinitionArns!!
        // substringAfterLast('/') cuts each ARN down to family:revision, and Desc order puts
        // revision 2 before 1.
        assertEquals(listOf("shop:2", "shop:1"), arns.map { it.substringAfterLast('/') })
    }

    @Test
    fun listTaskDefinitionFamilies() = run {
        register("alpha", "web")
        register("beta", "web")
        // Prefix "al" matches alpha but not beta.
        assertEquals(listOf("alpha"), listTaskDefinitionFamilies(ListTaskDefinitionFamiliesRequest.Builder().apply { familyPrefix = "al" }.build()).families)
    }

    @Test
    fun startTask() = run {
        val task = start("shop")
        // A new task is expected to report PENDING as its last status while its desired status is
        // RUNNING.
        assertEquals(listOf("tester", "PENDING", "RUNNING"), listOf(task.startedBy, task.lastStatus, task.desiredStatus))
        assertEquals(instances().first(), task.containerInstanceArn)
        assert(task.taskDefinitionArn!!.endsWith("shop:1"))
        assertEquals(listOf("app"), task.containers!!.map { it.name })
    }

    @Test
    fun stopTask() = run {
        val task = start("shop")
        // Stopping returns the same task ARN, with STOPPED as its last status and the given reason
        // in stoppedReason.
        val stopped = stopTask(StopTaskRequest.Builder().apply { this.task = task.taskArn; reason = "done" }.build()).task!!
        assertEquals(listOf(task.taskArn, "STOPPED", "done"), listOf(stopped.taskArn, stopped.lastStatus, stopped.stoppedReason))
    }

    @Test
    fun submitTaskStateChange() = run {
        val task = start("shop")
        assertEquals("ACK", submitTaskStateChange(SubmitTaskStateChangeRequest.Builder().apply { this.task = task.taskArn; status = "RUNNING" }.build()).acknowledgment)
    }

    @Test
    fun submitContainerStateChange() = run {
        val task = start("shop")
        val answer = submitContainerStateChange(SubmitContainerStateChangeRequest.Builder().apply {
            this.task = task.taskArn; containerName = "app"; status = "RUNNING"
        }.build())
        assertEquals("ACK", answer.acknowledgment)
    }

    @Test
    fun submitAttachmentStateChanges() = run {
        // Needs no task: the attachment ARN and status are passed as plain strings.
        val answer = submitAttachmentStateChanges(SubmitAttachmentStateChangesRequest.Builder().apply {
            attachments = listOf(AttachmentStateChange.Builder().apply { attachmentArn = "attachment/1"; status = "ATTACHED" }.build())
        }.build())
        assertEquals("ACK", answer.acknowledgment)
    }

    @Test
    fun createCapacityProvider() = run {
        val provider = createProvider("spot")
        assertEquals(listOf("spot", "asg-spot"), listOf(provider.name, provider.autoScalingGroupProvider!!.autoScalingGroupArn))
        assert(provider.capacityProviderArn!!.endsWith("capacity-provider/spot"))
        assertEquals(CapacityProviderStatus.Active, provider.status)
    }

    @Test
    fun updateCapacityProvider() = run {
        createProvider("spot")
        val updated = updateCapacityProvider(UpdateCapacityProviderRequest.Builder().apply {
            name = "spot"
            autoScalingGroupProvider = AutoScalingGroupProviderUpdate.Builder().apply {
                // Only managedScaling.targetCapacity is sent. The update is expected to echo 80
                // and report UpdateComplete.
                managedScaling = ManagedScaling.Builder().apply { targetCapacity = 80 }.build()
            }.build()
        }.build()).capacityProvider!!
        assertEquals(80, updated.autoScalingGroupProvider!!.managedScaling!!.targetCapacity)
        assertEquals(CapacityProviderUpdateStatus.UpdateComplete, updated.updateStatus)
    }

    @Test
    fun deleteCapacityProvider() = run {
        createProvider("spot")
        val deleted = deleteCapacityProvider(DeleteCapacityProviderRequest.Builder().apply { capacityProvider = "spot" }.build()).capacityProvider!!
        // Deleting is expected to return the provider named spot with status Inactive, rather than
        // leaving it out of the answer.
        assertEquals("spot" to CapacityProviderStatus.Inactive, deleted.name to deleted.status)
    }

    @Test
    fun listAccountSettings() = run {
        val settings = listAccountSettings(ListAccountSettingsRequest.Builder().apply { name = SettingName.TaskLongArnFormat }.build()).settings!!
        assertEquals(listOf(SettingName.TaskLongArnFormat), settings.map { it.name })
    }

    @Test
    fun deleteAccountSetting() = run {
        val deleted = deleteAccountSetting(DeleteAccountSettingRequest.Builder().apply { name = SettingName.ContainerInsights }.build()).setting!!
        assertEquals(SettingName.ContainerInsights, deleted.name)
        val left = listAccountSettings(ListAccountSettingsRequest.Builder().build()).settings!!.map { it.name }
        // After ContainerInsights is deleted, a full listing must lack it but still hold other
        // settings.
        assert(SettingName.ContainerInsights !in left && left.isNotEmpty())
    }

    @Test
    fun describeContainerInstances() = run {
        val arn = instances().first()
        // "nope" names no instance, so the answer holds only the real one plus a single failure
        // with reason MISSING.
        val answer = describeContainerInstances(DescribeContainerInstancesRequest.Builder().apply { containerInstances = listOf(arn, "nope") }.build())
        assertEquals(listOf(arn), answer.containerInstances!!.map { it.containerInstanceArn })
        assertEquals("MISSING", answer.failures!!.single().reason)
    }

    @Test
    fun updateContainerInstancesState() = run {
        // last() picks the final listed instance; when only one exists, it is the same as first().
        val arn = instances().last()
        val answer = updateContainerInstancesState(UpdateContainerInstancesStateRequest.Builder().apply {
            containerInstances = listOf(arn); status = ContainerInstanceStatus.Draining
        }.build())
        // The answer's status is compared as the string DRAINING, while the request sets
        // ContainerInstanceStatus.Draining.
        assertEquals(listOf(arn to "DRAINING"), answer.containerInstances!!.map { it.containerInstanceArn to it.status })
    }

    @Test
    fun updateContainerAgent() = run {
        val arn = instances().first()
        val instance = updateContainerAgent(UpdateContainerAgentRequest.Builder().apply { containerInstance = arn }.build()).containerInstance!!
        // The agent update is expected to be Pending right after the request.
        assertEquals(arn to AgentUpdateStatus.Pending, instance.containerInstanceArn to instance.agentUpdateStatus)
    }

    @Test
    fun deleteAttributes() = run {
        val arn = instances().first()
        val attributes = deleteAttributes(DeleteAttributesRequest.Builder().apply {
            attributes = listOf(Attribute.Builder().apply { name = "ecs.os-type"; targetId = arn }.build())
        }.build()).attributes!!
        assertEquals(listOf("ecs.os-type" to arn), attributes.map { it.name to it.targetId })
    }

    @Test
    fun describeServices() = run {
        // The service web must already exist on the server, and "nope" yields a single MISSING
        // failure.
        val answer = describeServices(DescribeServicesRequest.Builder().apply { services = listOf("web", "nope") }.build())
        assertEquals(listOf("web"), answer.services!!.map { it.serviceName })
        assertEquals("MISSING", answer.failures!!.single().reason)
    }

    @Test
    fun updateService() = run {
        // There is no setup: updateService works on the existing service web and must echo
        // desiredCount 5.
        val service = updateService(UpdateServiceRequest.Builder().apply { service = "web"; desiredCount = 5 }.build()).service!!
        assertEquals("web" to 5, service.serviceName to service.desiredCount)
    }

    @Test
    fun updateTaskSet() = run {
        val taskSet = updateTaskSet(UpdateTaskSetRequest.Builder().apply {
            service = "web"
            taskSet = "ecs-svc/1234567890123456789"
            scale = Scale.Builder().apply { value = 50.0; unit = ScaleUnit.Percent }.build()
        }.build()).taskSet!!
        // The 50.0 percent scale sent for the task set is expected to come back unchanged in both
        // value and unit.
        assertEquals(50.0 to ScaleUnit.Percent, taskSet.scale!!.value to taskSet.scale!!.unit)
    }
}

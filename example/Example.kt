// Example: starts the ECS stand-in (stubs/), registers a task definition with two containers, describes it,
// starts a task on a container instance and stops it, creates a capacity provider, and prints what came back.
import aws.sdk.kotlin.services.ecs.EcsClient
import aws.sdk.kotlin.services.ecs.model.*
import ecs.standin.EcsStandIn
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    val standIn = EcsStandIn()
    standIn.start()
    // use closes the client, and with it its engine, when the block ends, even if a call inside
    // throws.
    EcsClient(EcsClient.Config(endpoint = standIn.endpoint)).use { ecs ->
        val registered = ecs.registerTaskDefinition(RegisterTaskDefinitionRequest.Builder().apply {
            family = "shop"
            // Each (name, image) pair becomes one container definition with memory 256 and
            // essential set, so two definitions are sent in one request.
            containerDefinitions = listOf("web" to "nginx:1.27", "worker" to "busybox:1.36").map { (name, image) ->
                ContainerDefinition.Builder().apply { this.name = name; this.image = image; memory = 256; essential = true }.build()
            }
        }.build()).taskDefinition!!
        println("registered ${registered.taskDefinitionArn} revision ${registered.revision}")

        // Looks the definition up by its family name alone, not by the ARN that the register call
        // returned.
        val described = ecs.describeTaskDefinition(DescribeTaskDefinitionRequest.Builder().apply { taskDefinition = "shop" }.build())
        println("described with containers ${described.taskDefinition?.containerDefinitions?.map { it.name }}")

        // Asks with no cluster and no instance list, then takes the first instance; first() throws
        // if the returned list is empty, and !! throws if it is null.
        val instance = ecs.describeContainerInstances(DescribeContainerInstancesRequest.Builder().build()).containerInstances!!.first()
        val task = ecs.startTask(StartTaskRequest.Builder().apply {
            taskDefinition = registered.taskDefinitionArn
            containerInstances = listOf(instance.containerInstanceArn!!)
            startedBy = "example"
        }.build()).tasks!!.first()
        println("started ${task.taskArn}: ${task.lastStatus} -> ${task.desiredStatus}")

        val stopped = ecs.stopTask(StopTaskRequest.Builder().apply { this.task = task.taskArn; reason = "example done" }.build()).task!!
        println("stopped ${stopped.taskArn}: ${stopped.lastStatus} (${stopped.stoppedReason})")

        val provider = ecs.createCapacityProvider(CreateCapacityProviderRequest.Builder().apply {
            name = "shop-capacity"
            autoScalingGroupProvider = AutoScalingGroupProvider.Builder().apply {
                autoScalingGroupArn = "arn:aws:autoscaling:us-east-1:123456789012:autoScalingGroup:1:autoScalingGroupName/shop"
            }.build()
        }.build()).capacityProvider!!
        println("capacity provider ${provider.capacityProviderArn}: ${provider.status?.value}")
    }
    // Runs only after use has closed the client; if any call above throws, this line is skipped.
    standIn.stop()
}

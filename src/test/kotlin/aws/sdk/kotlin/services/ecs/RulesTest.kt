/*
 * Checks EcsClient end to end against a local JDK HTTP server, comparing the exact body and
 * headers a call sends and what the client makes of a canned reply. Recorder serves one fixed
 * reply and keeps the latest request. exchange points a new client at the recorder's port, runs
 * one suspend block under runBlocking and stops the server in a finally block. Request tests
 * return recorder.body or recorder.headers from that block, response tests return the operation's
 * output, and error tests let the thrown exception reach assertThrows.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.*
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetSocketAddress

/** The rules the operations rest on, through EcsClient against a server that records the request and gives a set reply. */
class RulesTest {
    /**
     * Answers every path with one fixed status, body and headers; body and headers are overwritten
     * by each request, so after a call they hold the latest one.
     */
    private class Recorder(status: Int, reply: String, replyHeaders: Map<String, String>) {
        var body = ""
        var headers = com.sun.net.httpserver.Headers()
        /**
         * Port 0 lets the system choose a free port, which exchange reads back from
         * server.address.
         */
        val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                body = exchange.requestBody.readBytes().decodeToString()
                headers = exchange.requestHeaders
                replyHeaders.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
                val bytes = reply.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    /**
     * call runs with the client as receiver and the recorder as argument; its result, or its
     * exception, passes out.
     */
    private fun <T> exchange(reply: String = "{}", status: Int = 200, headers: Map<String, String> = emptyMap(), call: suspend EcsClient.(Recorder) -> T): T {
        val recorder = Recorder(status, reply, headers)
        try {
            return EcsClient(EcsClient.Config("http://127.0.0.1:${recorder.server.address.port}")).use { runBlocking { it.call(recorder) } }
        } finally {
            // Runs whether the call returned or threw, so error tests still release the port; 0
            // waits for no open exchange.
            recorder.server.stop(0)
        }
    }

    /**
     * With force false the body must omit forceNewDeployment; the other fields cover an empty
     * list, a nested structure and an enum.
     */
    private fun serviceUpdate(force: Boolean) = UpdateServiceRequest.Builder().apply {
        cluster = "default"
        service = "web"
        forceNewDeployment = force
        capacityProviderStrategy = emptyList()
        deploymentConfiguration = DeploymentConfiguration.Builder().apply { maximumPercent = 150 }.build()
        placementStrategy = listOf(PlacementStrategy.Builder().apply { type = PlacementStrategyType.Binpack; field = "memory" }.build())
    }.build()

    @Test
    fun `request bodies leave out nulls and false, keep empty lists, nest documents and write enum wire values`() {
        // The whole body is compared, so order matters: top-level keys are expected
        // alphabetically, type before field inside placementStrategy, and Binpack as binpack.
        val body = exchange { recorder -> updateService(serviceUpdate(false)); recorder.body }
        assertEquals("""{"capacityProviderStrategy":[],"cluster":"default","deploymentConfiguration":{"maximumPercent":150},""" +
            """"placementStrategy":[{"type":"binpack","field":"memory"}],"service":"web"}""", body)
        assert(exchange { recorder -> updateService(serviceUpdate(true)); recorder.body }.contains(""""forceNewDeployment":true"""))
        val settings = exchange { recorder -> listAccountSettings(ListAccountSettingsRequest.Builder().apply { name = SettingName.AwsvpcTrunking }.build()); recorder.body }
        assertEquals("""{"name":"awsvpcTrunking"}""", settings)
    }

    @Test
    fun `timestamps go out as epoch seconds and lists keep their order`() {
        val body = exchange { recorder ->
            submitTaskStateChange(SubmitTaskStateChangeRequest.Builder().apply {
                task = "t"
                // 12 s and 500 000 000 ns is expected to go out as 12.5.
                pullStartedAt = Instant(12, 500_000_000)
                pullStoppedAt = Instant(1700000000)
                attachments = listOf("b", "a").map { id -> AttachmentStateChange.Builder().apply { attachmentArn = id; status = "ATTACHED" }.build() }
            }.build())
            recorder.body
        }
        assert(body.contains(""""pullStartedAt":12.5""")) { body }
        assert(body.contains(""""pullStoppedAt":1700000000""")) { body }
        assert(body.contains("""[{"attachmentArn":"b","status":"ATTACHED"},{"attachmentArn":"a","status":"ATTACHED"}]""")) { body }
    }

    @Test
    fun `register task definition writes container lists through their writers`() {
        val body = exchange { recorder ->
            registerTaskDefinition(RegisterTaskDefinitionRequest.Builder().apply {
                family = "f"
                containerDefinitions = listOf(ContainerDefinition.Builder().apply {
                    name = "app"
                    command = listOf("run", "fast")
                    environment = listOf(KeyValuePair.Builder().apply { name = "A"; value = "1" }.build())
                    logConfiguration = LogConfiguration.Builder().apply { logDriver = LogDriver.Awslogs; options = mapOf("k" to "v") }.build()
                }.build())
            }.build())
            recorder.body
        }
        assertEquals("""{"containerDefinitions":[{"name":"app","command":["run","fast"],"environment":[{"name":"A","value":"1"}],""" +
            """"logConfiguration":{"logDriver":"awslogs","options":{"k":"v"}}}],"family":"f"}""", body)
    }

    @Test
    fun `responses read past unknown keys, drop null elements and keep maps and fractional timestamps`() {
        // extra and more are unknown keys with nested content, registeredAt is the string 12.5,
        // containerDefinitions opens with null and options holds a null value.
        val reply = """{"extra":{"a":[1,{"b":null}]},"taskDefinition":{"family":"f","volumes":[],"registeredAt":"12.5",
            "containerDefinitions":[null,{"name":"app","more":[[]],"logConfiguration":{"logDriver":"awslogs","options":{"k":"v","gone":null}}}]}}"""
        val definition = exchange(reply) { describeTaskDefinition(DescribeTaskDefinitionRequest.Builder().build()) }.taskDefinition!!
        assertEquals("f", definition.family)
        // An empty list must stay an empty list, while the absent placementConstraints is null.
        assertEquals(emptyList<Volume>(), definition.volumes)
        assertNull(definition.placementConstraints)
        assertEquals(12L to 500_000_000, definition.registeredAt!!.let { it.epochSeconds to it.nanosecondsOfSecond })
        // single() holds only if the leading null element was dropped, and the gone entry must be
        // missing from options.
        val container = definition.containerDefinitions!!.single()
        assertEquals(LogDriver.Awslogs, container.logConfiguration!!.logDriver)
        assertEquals(mapOf("k" to "v"), container.logConfiguration!!.options)
        // Here registeredAt is a JSON number; the .25 must become 250 000 000 ns.
        val instance = exchange("""{"containerInstance":{"registeredAt":1700000000.25}}""") {
            updateContainerAgent(UpdateContainerAgentRequest.Builder().build())
        }.containerInstance!!
        assertEquals(250_000_000, instance.registeredAt!!.nanosecondsOfSecond)
    }

    @Test
    fun `requests carry the target, content type and user agent, with config objects or without`() {
        val described = exchange { recorder -> describeServices(DescribeServicesRequest.Builder().build()); recorder.headers }
        // The target is the service shape name, a dot and the operation name.
        assertEquals("AmazonEC2ContainerServiceV20141113.DescribeServices", described.getFirst("X-Amz-Target"))
        assertEquals("application/x-amz-json-1.1", described.getFirst("Content-Type"))
        assertEquals(awsUserAgentMetadata, described.getFirst("User-Agent"))
        val updated = exchange { recorder -> updateService(serviceUpdate(false)); recorder.headers }
        assertEquals("AmazonEC2ContainerServiceV20141113.UpdateService", updated.getFirst("X-Amz-Target"))
        assertEquals(awsUserAgentMetadata, updated.getFirst("User-Agent"))
    }

    @Test
    fun `a modeled error code gives its exception with message, code, request id and status`() {
        val error = assertThrows<ServiceNotFoundException> {
            exchange("""{"__type":"ecs#ServiceNotFoundException:http://x","message":"no web"}""", 400, mapOf("X-Amzn-RequestId" to "r-1")) {
                updateService(serviceUpdate(false))
            }
        }
        assertEquals("no web", error.message)
        assertEquals(Triple("ServiceNotFoundException", "r-1", 400), Triple(error.errorCode, error.requestId, error.statusCode))
        val fromHeader = assertThrows<ClusterNotFoundException> {
            // No __type or code in the body, so the code must come from the X-Amzn-ErrorType
            // header.
            exchange("""{"message":"no cluster"}""", 400, mapOf("X-Amzn-ErrorType" to "ClusterNotFoundException")) {
                deleteAttributes(DeleteAttributesRequest.Builder().build())
            }
        }
        assertEquals("no cluster", fromHeader.message)
    }

    @Test
    fun `an unknown code gives a plain EcsException and a body that is no JSON the parse failure`() {
        val unknown = assertThrows<EcsException> {
            // ThrottlingException has no modeled exception, and the message sits under Message
            // with a capital M.
            exchange("""{"code":"ThrottlingException","Message":"slow down"}""", 400) { stopTask(StopTaskRequest.Builder().build()) }
        }
        // assertThrows also accepts subclasses, so the exact class is checked.
        assertEquals(EcsException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        val unparsed = assertThrows<EcsException> {
            // An HTML body is not a JSON error; the exception must still carry the 502 status.
            exchange("<html>bad gateway</html>", 502) { deleteAccountSetting(DeleteAccountSettingRequest.Builder().build()) }
        }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparsed.message)
        assertEquals(502, unparsed.statusCode)
    }
}

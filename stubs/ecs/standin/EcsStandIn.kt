// A plain stand-in for the ECS service, used by the example and tests: the client's 21 operations over HTTP, state in memory.
@file:Suppress("UNCHECKED_CAST")

package ecs.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.math.ceil

private typealias Obj = MutableMap<String, Any?>

/**
 * Every ARN uses this fixed account and region, whatever the caller's credentials or endpoint. ECS
 * builds ARNs from the caller's account and the region being called.
 */
private const val ARN = "arn:aws:ecs:us-east-1:123456789012:"
private const val CLUSTER = "${ARN}cluster/default"
private const val ROOT = "arn:aws:iam::123456789012:root"
private val SETTINGS = listOf("serviceLongArnFormat", "taskLongArnFormat", "containerInstanceLongArnFormat", "awsvpcTrunking", "containerInsights")
private val ACK = mapOf("acknowledgment" to "ACK")

private class EcsError(val code: String, message: String) : RuntimeException(message)

class EcsStandIn {
    private val json = JsonFactory()
    private var server: HttpServer? = null
    private val instances = linkedMapOf<String, Obj>()
    private val services = linkedMapOf<String, Obj>()
    private val taskSets = linkedMapOf<String, Obj>()
    private val settings = mutableListOf<Obj>()
    private val taskDefs = linkedMapOf<String, Obj>()
    private val tasks = linkedMapOf<String, Obj>()
    private val providers = linkedMapOf<String, Obj>()

    val endpoint: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int = 0): Int =
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply { createContext("/", ::handle); start(); server = this }.address.port

    fun stop() { server?.stop(0); server = null }

    private fun handle(ex: HttpExchange) {
        val (status, reply) = try {
            val op = "${ex.requestHeaders.getFirst("X-Amz-Target")}".substringAfter("AmazonEC2ContainerServiceV20141113.")
            val fn = ops[op] ?: fail("UnknownOperationException", "Unknown operation '$op'.")
            val r = json.createParser(ex.requestBody).use { it.nextToken(); read(it) } as Obj? ?: m()
            // Only the cluster "default" exists here. Any other name or ARN gives
            // ClusterNotFoundException, and no operation creates a cluster. ECS keeps many
            // clusters per account, and callers can create more.
            if ((r["cluster"] ?: "default") !in listOf("default", CLUSTER)) fail("ClusterNotFoundException", "Cluster not found.")
            200 to synchronized(this) { write(fn(r)) }
        } catch (e: Exception) {
            400 to write(m("__type" to ((e as? EcsError)?.code ?: "InvalidParameterException"), "message" to e.message))
        }
        ex.responseHeaders.apply { add("Content-Type", "application/x-amz-json-1.1"); add("X-Amzn-RequestId", "${UUID.randomUUID()}") }
        ex.sendResponseHeaders(status, reply.size.toLong())
        ex.responseBody.use { it.write(reply) }
    }

    init {
        val t = now()
        val res = listOf("CPU" to 2048, "MEMORY" to 3943).map { (n, v) -> m("name" to n, "type" to "INTEGER", "integerValue" to v) } +
            m("name" to "PORTS", "type" to "STRINGSET", "stringSetValue" to listOf("22", "2375", "2376", "51678", "51679"))
        for ((n, az) in listOf(1 to "us-east-1a", 2 to "us-east-1b")) {
            val arn = "${ARN}container-instance/default/0a1b2c3d4e5f4a6b8c7d9e0f1a2b3c0$n"
            instances[arn] = m("containerInstanceArn" to arn, "ec2InstanceId" to "i-0a1b2c3d4e5f6000$n", "version" to 1,
                "versionInfo" to m("agentVersion" to "1.57.1", "agentHash" to "089b7b64", "dockerVersion" to "DockerVersion: 20.10.13"),
                "status" to "ACTIVE", "agentConnected" to true, "runningTasksCount" to 0, "pendingTasksCount" to 0,
                "registeredResources" to res, "remainingResources" to res, "registeredAt" to t,
                "attributes" to listOf("ecs.availability-zone" to az, "ecs.instance-type" to "t3.medium", "ecs.os-type" to "linux",
                    "ecs.cpu-architecture" to "x86_64", "com.amazonaws.ecs.capability.docker-remote-api.1.39" to null)
                    .map { (k, v) -> m("name" to k, "value" to v) })
        }
        val svc = "${ARN}service/default/web"
        val td = "${ARN}task-definition/web:1"
        services["web"] = m("serviceArn" to svc, "serviceName" to "web", "clusterArn" to CLUSTER, "status" to "ACTIVE",
            "desiredCount" to 2, "runningCount" to 2, "pendingCount" to 0, "launchType" to "EC2", "taskDefinition" to td,
            "deploymentConfiguration" to m("maximumPercent" to 200, "minimumHealthyPercent" to 100),
            "placementStrategy" to listOf(m("type" to "spread", "field" to "attribute:ecs.availability-zone")),
            "healthCheckGracePeriodSeconds" to 0, "enableECSManagedTags" to false, "enableExecuteCommand" to false, "createdAt" to t)
        val id = "ecs-svc/1234567890123456789"
        taskSets["web"] = m("id" to id, "taskSetArn" to "${ARN}task-set/default/web/$id", "serviceArn" to svc,
            "clusterArn" to CLUSTER, "status" to "PRIMARY", "taskDefinition" to td, "computedDesiredCount" to 2, "pendingCount" to 0,
            "runningCount" to 2, "launchType" to "EC2", "scale" to m("value" to 100.0, "unit" to "PERCENT"),
            "stabilityStatus" to "STEADY_STATE", "stabilityStatusAt" to t, "createdAt" to t, "updatedAt" to t)
        SETTINGS.forEachIndexed { i, n -> settings += m("name" to n, "value" to if (i < 3) "enabled" else "disabled", "principalArn" to ROOT) }
    }

    private val ops: Map<String, (Obj) -> Any> = mapOf(
        "CreateCapacityProvider" to { r ->
            val name = "${r["name"]}"
            if (name in providers) fail("ClientException", "The capacity provider $name already exists.")
            m("capacityProvider" to m("capacityProviderArn" to "${ARN}capacity-provider/$name", "name" to name, "status" to "ACTIVE",
                "autoScalingGroupProvider" to r["autoScalingGroupProvider"], "tags" to r["tags"]).also { providers[name] = it })
        },
        "UpdateCapacityProvider" to { r ->
            val cp = provider(r["name"])
            val asg = cp["autoScalingGroupProvider"] as Obj
            objOf(r["autoScalingGroupProvider"]).forEach { (k, v) -> asg[k] = if (v is Map<*, *>) objOf(asg[k]) + objOf(v) else v }
            cp["updateStatus"] = "UPDATE_COMPLETE"
            m("capacityProvider" to cp)
        },
        "DeleteCapacityProvider" to { r ->
            val cp = provider(r["capacityProvider"])
            providers.remove(cp["name"])
            cp += m("status" to "INACTIVE", "updateStatus" to "DELETE_IN_PROGRESS")
            m("capacityProvider" to cp)
        },
        "ListAccountSettings" to { r ->
            r["name"]?.let { setting(it) }
            // List calls here ignore nextToken and maxResults and return every match in one reply.
            // ECS pages long results and returns a nextToken for the next page.
            m("settings" to settings.filter { x -> x["principalArn"] == (r["principalArn"] ?: ROOT) && listOf("name", "value").all { r[it] in listOf(null, x[it]) } })
        },
        "DeleteAccountSetting" to { r ->
            val name = setting(r["name"])
            val p = r["principalArn"] ?: ROOT
            m("setting" to (settings.find { it["name"] == name && it["principalArn"] == p } ?: bad("No setting $name for $p.")).also { settings.remove(it) })
        },
        "RegisterTaskDefinition" to { r ->
            val rev = taskDefs.values.count { it["family"] == r["family"] } + 1
            val arn = "${ARN}task-definition/${r["family"]}:$rev"
            // The request is stored as sent, with no check of required fields such as
            // containerDefinitions, which ECS rejects when they are missing. The revision counts
            // every definition of the family stored so far, so the first is 1 and the next is 2.
            taskDefs[arn] = m("taskDefinitionArn" to arn, "revision" to rev, "status" to "ACTIVE", "registeredAt" to now())
                .apply { putAll(r - "tags") }
            m("taskDefinition" to taskDefs[arn], "tags" to r["tags"])
        },
        "DescribeTaskDefinition" to { r -> m("taskDefinition" to taskDef(r)) },
        "ListTaskDefinitions" to { r ->
            val arns = taskDefs.values.filter { (r["familyPrefix"] ?: it["family"]) == it["family"] && it["status"] == (r["status"] ?: "ACTIVE") }
                .sortedBy { "${it["family"]}" }.map { it["taskDefinitionArn"] }
            m("taskDefinitionArns" to if (r["sort"] == "DESC") arns.reversed() else arns)
        },
        "ListTaskDefinitionFamilies" to { r ->
            val families = taskDefs.values.filter { "${it["family"]}".startsWith("${r["familyPrefix"] ?: ""}") }.groupBy { it["family"] as String }
            m("families" to families.filterValues { d -> r["status"] == "ALL" || d.any { it["status"] == "ACTIVE" } == (r["status"] != "INACTIVE") }.keys.sorted())
        },
        "StartTask" to { r ->
            val td = taskDef(r)
            val cs = objs(td["containerDefinitions"])
            fun need(k: String) = num(td[k]) ?: cs.sumOf { num(it[k]) ?: num(it["${k}Reservation"]) ?: 0 }
            instanceList(r, "tasks").apply { this["tasks"] = objs(this["tasks"]).map { ci ->
                val id = "${UUID.randomUUID()}".replace("-", "")
                val arn = "${ARN}task/default/$id"
                m("taskArn" to arn, "clusterArn" to CLUSTER, "taskDefinitionArn" to td["taskDefinitionArn"],
                    "containerInstanceArn" to ci["containerInstanceArn"], "group" to (r["group"] ?: "family:${td["family"]}"),
                    "startedBy" to r["startedBy"], "lastStatus" to "PENDING", "desiredStatus" to "RUNNING", "launchType" to "EC2",
                    "cpu" to "${need("cpu")}", "memory" to "${need("memory")}", "createdAt" to now(), "overrides" to r["overrides"],
                    "ephemeralStorage" to td["ephemeralStorage"], "tags" to r["tags"], "containers" to cs.map { c ->
                        m("containerArn" to "${ARN}container/default/$id/${UUID.randomUUID()}", "taskArn" to arn,
                            "name" to c["name"], "image" to c["image"], "lastStatus" to "PENDING")
                    }).also { tasks[arn] = it }
            } }
        },
        "StopTask" to { r ->
            m("task" to task(r).also { setStatus(it, "STOPPED", r["reason"]); objs(it["containers"]).forEach { c -> c["lastStatus"] = "STOPPED" } })
        },
        "SubmitTaskStateChange" to { r ->
            val task = task(r)
            objs(r["containers"]).forEach { changeContainer(task, it) }
            r["status"]?.let { setStatus(task, it, r["reason"]) }
            ACK
        },
        "SubmitContainerStateChange" to { r -> changeContainer(task(r), r); ACK },
        "SubmitAttachmentStateChanges" to { _ -> ACK },
        "DescribeContainerInstances" to { r -> instanceList(r + ("containerInstances" to (r["containerInstances"] ?: instances.keys.toList()))) },
        "UpdateContainerInstancesState" to { r -> instanceList(r).also { a -> objs(a["containerInstances"]).forEach { it["status"] = r["status"] } } },
        "UpdateContainerAgent" to { r ->
            m("containerInstance" to (instance(r["containerInstance"]) ?: bad("Container instance not found.")).also { it["agentUpdateStatus"] = "PENDING" })
        },
        "DeleteAttributes" to { r ->
            m("attributes" to objs(r["attributes"]).map { a ->
                val ci = instance(a["targetId"]) ?: fail("TargetNotFoundException", "Could not find ${a["targetId"]}.")
                ci["attributes"] = objs(ci["attributes"]).filter { it["name"] != a["name"] }
                a + m("targetType" to "container-instance", "targetId" to ci["containerInstanceArn"])
            })
        },
        "DescribeServices" to { r -> find(r["services"] ?: services.keys.toList(), "service", "services", ::service) },
        "UpdateService" to { r ->
            val svc = service(r["service"]) ?: fail("ServiceNotFoundException", "Service not found.")
            r["taskDefinition"]?.let { svc["taskDefinition"] = taskDef(r)["taskDefinitionArn"] }
            svc += r - listOf("cluster", "service", "taskDefinition", "forceNewDeployment")
            val desired = num(svc["desiredCount"])!!
            val redeploy = r["forceNewDeployment"] == true || r["taskDefinition"] != null
            // Nothing here ever changes runningCount, so pendingCount keeps the shortfall set by
            // this line. ECS instead has a scheduler that starts and stops tasks until the counts
            // reach desiredCount. For example, desired 3 and running 2 gives pending 1, while a
            // forced redeploy gives pending 3.
            svc["pendingCount"] = desired - if (redeploy) 0 else minOf(desired, num(svc["runningCount"])!!)
            taskSets[svc["serviceName"]]?.let { it += m("taskDefinition" to svc["taskDefinition"], "computedDesiredCount" to scaled(svc, it), "updatedAt" to now()) }
            m("service" to svc)
        },
        "UpdateTaskSet" to { r ->
            val svc = service(r["service"]) ?: fail("ServiceNotFoundException", "Service not found.")
            val ts = taskSets[svc["serviceName"]]?.takeIf { r["taskSet"] in listOf(it["id"], it["taskSetArn"]) }
                ?: fail("TaskSetNotFoundException", "Task set not found.")
            val t = now()
            // After an update, stabilityStatus stays STABILIZING because nothing here moves it on.
            // ECS changes it to STEADY_STATE once the task set is stable.
            ts += m("scale" to m("unit" to "PERCENT") + objOf(r["scale"]), "stabilityStatus" to "STABILIZING", "stabilityStatusAt" to t, "updatedAt" to t)
            ts["computedDesiredCount"] = scaled(svc, ts)
            m("taskSet" to ts)
        },
    )

    private fun provider(ref: Any?) = providers["$ref".removePrefix("${ARN}capacity-provider/")] ?: fail("ClientException", "Capacity provider $ref not found.")
    private fun setting(n: Any?) = if (n in SETTINGS) n else bad("Unknown setting name $n.")

    private fun taskDef(r: Obj) = "${r["taskDefinition"]}".removePrefix("${ARN}task-definition/").let { key ->
        taskDefs["${ARN}task-definition/$key"] ?: taskDefs.values.lastOrNull { it["family"] == key && it["status"] == "ACTIVE" }
    } ?: fail("ClientException", "Task definition not found.")

    private fun task(r: Obj) = tasks["${r["task"]}"] ?: tasks["${ARN}task/default/${r["task"]}"] ?: bad("Task not found.")

    private fun changeContainer(task: Obj, ch: Obj) {
        val c = objs(task["containers"]).find { it["name"] == ch["containerName"] } ?: bad("Container not found.")
        c += ch - listOf("cluster", "task", "containerName", "status")
        ch["status"]?.let { c["lastStatus"] = it }
    }

    private fun setStatus(task: Obj, status: Any, reason: Any?) {
        if (task["lastStatus"] != "STOPPED") task += m("lastStatus" to status) + if (status == "STOPPED") m("desiredStatus" to status, "stoppedReason" to reason) else m()
    }

    private fun instance(ref: Any?) = instances["$ref"] ?: instances["${ARN}container-instance/default/$ref"]
    private fun instanceList(r: Map<String, Any?>, key: String = "containerInstances") = find(r["containerInstances"], "container-instance", key, ::instance)
    private fun service(ref: Any?) = services["$ref".removePrefix("${ARN}service/default/")]

    private fun find(refs: Any?, kind: String, key: String, get: (Any?) -> Obj?) = (refs as List<String>).let { names ->
        m(key to names.mapNotNull(get).distinct(), "failures" to names.filter { get(it) == null }
            .map { m("arn" to if (it.startsWith("arn:")) it else "$ARN$kind/default/$it", "reason" to "MISSING") })
    }

    private fun scaled(svc: Obj, ts: Obj) = ceil(num(svc["desiredCount"])!! * (objOf(ts["scale"])["value"] as Number).toDouble() / 100).toInt()
    private fun m(vararg kv: Pair<String, Any?>): Obj = linkedMapOf(*kv)
    private fun objOf(v: Any?) = v as Map<String, Any?>? ?: emptyMap()
    private fun objs(v: Any?) = (v as List<Obj>?).orEmpty()
    private fun num(v: Any?) = (v as? Number)?.toInt() ?: "$v".toIntOrNull()
    private fun now() = BigDecimal.valueOf(System.currentTimeMillis(), 3)
    private fun fail(code: String, message: String): Nothing = throw EcsError(code, message)
    private fun bad(message: String): Nothing = fail("InvalidParameterException", message)

    private fun read(p: JsonParser): Any? = when (p.currentToken()) {
        START_OBJECT -> m().also { m -> while (p.nextToken() == FIELD_NAME) m[p.currentName()] = p.nextToken().let { read(p) } }
        START_ARRAY -> mutableListOf<Any?>().also { l -> while (p.nextToken() != END_ARRAY) l += read(p) }
        VALUE_STRING -> p.text
        VALUE_NULL, null -> null
        else -> if (p.currentToken().isNumeric) p.numberValue else p.booleanValue
    }

    private fun write(v: Any?) = ByteArrayOutputStream().also { out ->
        json.createGenerator(out).use { g ->
            fun w(x: Any?): Unit = when (x) {
                is Map<*, *> -> { g.writeStartObject(); x.forEach { (k, y) -> if (y != null) { g.writeFieldName("$k"); w(y) } }; g.writeEndObject() }
                is List<*> -> { g.writeStartArray(); x.forEach(::w); g.writeEndArray() }
                else -> g.writeObject(x)
            }
            w(v)
        }
    }.toByteArray()
}

// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { POST }

abstract class HttpBody {
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()
}

fun HttpBody.readAll(): ByteArray? = bytes()

/** Header names are matched without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    val entries: Set<Map.Entry<String, String>> get() = values.entries

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

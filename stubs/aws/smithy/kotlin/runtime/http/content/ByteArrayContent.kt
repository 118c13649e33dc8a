// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(private val bytes: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = bytes
}

// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)

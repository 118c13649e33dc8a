/*
 * Error type holding just a nullable message, which build() passes to the EcsException
 * constructor.
 */
package aws.sdk.kotlin.services.ecs.model

class ServiceNotFoundException private constructor(builder: Builder) : EcsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ServiceNotFoundException = ServiceNotFoundException(this)
    }
}

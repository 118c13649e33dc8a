/*
 * Names an accelerator by device name and device type; it has the same fields as
 * InferenceAcceleratorOverride but is a separate type.
 */
package aws.sdk.kotlin.services.ecs.model

class InferenceAccelerator private constructor(builder: Builder) {
    val deviceName: String? = builder.deviceName
    val deviceType: String? = builder.deviceType

    class Builder {
        var deviceName: String? = null
        var deviceType: String? = null

        fun build(): InferenceAccelerator = InferenceAccelerator(this)
    }
}

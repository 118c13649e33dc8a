/*
 * Ephemeral storage size in whole GiB, taken from the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

class EphemeralStorage private constructor(builder: Builder) {
    val sizeInGib: Int = builder.sizeInGib

    class Builder {
        /**
         * Non-null with a default of 0, so an unset Builder produces sizeInGib 0, never null.
         */
        var sizeInGib: Int = 0

        fun build(): EphemeralStorage = EphemeralStorage(this)
    }
}

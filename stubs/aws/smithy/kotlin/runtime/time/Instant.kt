// Replaces the runtime that this library was written against (not fetched): a small stand-in written
// from the calls that the library makes.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int = 0) {
    companion object {
        /** "12.5" is 12 s and 500 ms after the epoch. */
        fun fromEpochSeconds(str: String): Instant {
            val value = BigDecimal(str)
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
        }
    }
}

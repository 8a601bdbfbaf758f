package clock

import com.instacart.library.truetime.TrueTime

/**
 * The current time in milliseconds as the server sees it: TrueTime's synced clock, or the
 * device clock while TrueTime is not initialized (it throws then) or answers zero.
 */
object ServerClock {
    @JvmStatic
    fun now(): Long = try {
        TrueTime.now().time.takeIf { it != 0L } ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}

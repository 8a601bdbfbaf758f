package app.home.observers

import clock.ServerClock

/**
 * Whole units (unit in milliseconds, e.g. 86400000 for days) of a span, rounded toward zero:
 * of a given span, left until a time, or passed since a time, "now" being the server's clock.
 */
object DurationUtils {
    @JvmStatic fun divide(millis: Long, unit: Long): Long = millis / unit

    @JvmStatic fun unitsUntil(time: Long, unit: Long): Long = divide(time - ServerClock.now(), unit)
    @JvmStatic fun getValidity(validity: Long, unit: Long): Long = unitsUntil(validity, unit)
    @JvmStatic fun compute(validity: Long, unit: Long): Long = unitsUntil(validity, unit)

    @JvmStatic fun elapsed(since: Long, unit: Long): Long = divide(ServerClock.now() - since, unit)
}

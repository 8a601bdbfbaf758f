package timeutils

import clock.ServerClock

/**
 * Whole units (unitMillis each, 86400000 for days) left from now until endMillis; zero or less once
 * it has passed.
 */
fun remainingTimeIn(endMillis: Long, unitMillis: Long): Long = (endMillis - ServerClock.now()) / unitMillis

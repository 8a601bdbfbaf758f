package com.zalnonia.core.utils

import clock.ServerClock

/**
 * The current time in milliseconds, by the server-corrected clock that the app's schedules and
 * countdowns are measured against.
 */
class TimeProvider {
    fun currentTimeMillis(): Long = ServerClock.now()
}

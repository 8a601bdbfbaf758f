/*
 * Wraps one of three kinds of state, chosen by the constructor's mode argument. Each method casts
 * state to the kind it expects, so calling a method that does not match the mode throws
 * ClassCastException. The map methods are synchronized on this object, and addPersistedEvents
 * calls getOrCreateAccumulator and fills each accumulator from PersistedEvents. The task methods
 * complete a Task exactly once and throw if it has already completed. No method here reads the
 * mode 1 list.
 */
package app.events2

import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import sessions.AppEventAccumulator

/**
 * Depending on [mode], holds a list (1), a map of accumulators keyed by app id pair (2)
 * or a task whose outcome is set through this object (any other value).
 */
open class AppEventStore<TResult>(mode: Int) {

    @JvmField
    val state: Any = when (mode) {
        1 -> ArrayList<Any?>()
        2 -> HashMap<AccessTokenAppIdPair, AppEventAccumulator>()
        else -> Task<TResult>()
    }

    @Synchronized
    fun addPersistedEvents(events: PersistedEvents?) {
        if (events == null) return

        // If events is flagged as crashing or keySet throws, iterate is null and the !! on the
        // loop then throws.
        val iterate: Set<AccessTokenAppIdPair>? =
            if (!CrashShieldHandler.isObjectCrashing(events)) {
                try {
                    events.keySet()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, events)
                    null
                }
            } else {
                null
            }
        for (accessTokenAppId in iterate!!) {
            // A pair for which no accumulator can be built, because attribution identifiers are
            // unavailable, is skipped.
            val accumulator = getOrCreateAccumulator(accessTokenAppId) ?: continue
            val persistedAppEvents: List<AppEvent>? =
                if (!CrashShieldHandler.isObjectCrashing(events)) {
                    try {
                        events.get(accessTokenAppId)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, events)
                        null
                    }
                } else {
                    null
                }

            // A null event list for a key throws; events already added for earlier keys stay in
            // their accumulators.
            persistedAppEvents?.let {
                for (event in it) {
                    accumulator.addEvent(event)
                }
            } ?: throw IllegalStateException("Required value was null.")

        }
    }

    @Synchronized
    fun get(accessTokenAppIdPair: AccessTokenAppIdPair): AppEventAccumulator? {
        return (state as HashMap<AccessTokenAppIdPair, AppEventAccumulator>)[accessTokenAppIdPair]
    }

    /**
     * Gets the number of App Events currently buffered in the store.
     * @returns The number of App Events
     */
    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        // Sums the buffered events of all accumulators, for example 3 and 5 give 8; an accumulator
        // that is crashing or throws adds 0.
        for (accumulator in (state as HashMap<AccessTokenAppIdPair, AppEventAccumulator>).values) {
            // Each accumulator is also locked while its events are read.
            synchronized(accumulator) {
                count += if (!CrashShieldHandler.isObjectCrashing(accumulator)) {
                    try {
                        accumulator.accumulatedEvents.size
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, accumulator)
                        0
                    }
                } else {
                    0
                }
            }
        }
        return count
    }

    @Synchronized
    fun getOrCreateAccumulator(
        accessTokenAppId: AccessTokenAppIdPair
    ): AppEventAccumulator? {
        var accumulator = (state as HashMap<AccessTokenAppIdPair, AppEventAccumulator>).get(accessTokenAppId)
        // A new accumulator needs attribution identifiers for the application context; without
        // them the method returns null and stores nothing.
        if (accumulator == null) {
            val context = FacebookSdk.getApplicationContext()
            val attributionIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (attributionIdentifiers != null) {
                val eventLogger = AppEventsLogger.getAnonymousAppDeviceGUID(context)
                accumulator = AppEventAccumulator(attributionIdentifiers, eventLogger)
            }
        }
        if (accumulator == null) {
            return null
        }
        (state as HashMap<AccessTokenAppIdPair, AppEventAccumulator>)[accessTokenAppId] = accumulator
        return accumulator
    }

    @Synchronized
    fun keySet(): Set<AccessTokenAppIdPair> {
        // Returns the map's live key view, not a copy.
        return (state as HashMap<AccessTokenAppIdPair, AppEventAccumulator>).keys
    }

    fun setCancelled() {
        // Succeeds only for the first completion; any later call throws.
        if (!(state as Task<TResult>).trySetCancelled()) {
            throw IllegalStateException("Cannot cancel a completed task.")
        }
    }

    fun setError(e: Exception) {
        val task = state as Task<TResult>
        var set = false
        // Under the task's lock, only the first completion stores the error, marks it unobserved,
        // wakes threads waiting on the lock and runs continuations.
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.error = e
                task.errorObserved = false
                (task.lock as java.lang.Object).notifyAll()
                task.runContinuations()
                set = true
            }
        }
        // The exception is thrown after the lock is released.
        if (!set) {
            throw IllegalStateException("Cannot set the error on a completed task.")
        }
    }

    fun setResult(result: TResult) {
        if (!(state as Task<TResult>).trySetResult(result)) {
            throw IllegalStateException("Cannot set the result of a completed task.")
        }
    }

}

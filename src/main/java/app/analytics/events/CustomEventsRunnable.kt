/*
 * Wraps one AppEvent in a single-element list and passes it to
 * RemoteServiceWrapper.sendCustomEvents on whatever thread runs it. Two nested crash-shield layers
 * are kept: the inner one is charged to RemoteServiceWrapper and the outer one to this runnable.
 */
package app.analytics.events

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper

/**
 * Sends this single event as CUSTOM_APP_EVENTS for applicationId. Errors are passed to CrashShieldHandler.handleThrowable
 * instead of propagating.
 */
internal class CustomEventsRunnable(private val applicationId: String, private val event: AppEvent) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val appEvents = listOf(event)
            // When RemoteServiceWrapper is reported as crashing, only the send is skipped, and run
            // returns without error.
            if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                try {
                    RemoteServiceWrapper.sendCustomEvents(applicationId, appEvents)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper::class.java)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}

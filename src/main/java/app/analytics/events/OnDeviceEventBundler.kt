/*
 * Builds the Bundle describing an on-device event request: the event type name and application id,
 * plus, for custom app events, a JSON string of the events that pass filtering. buildEventBundle
 * delegates filtering to buildCustomEventsArray. That method copies the list, lets
 * EventDeactivationManager.processEvents work on the copy, and reads whether fetched settings
 * allow implicit logging. It then keeps only events with valid checksums that are explicit, or
 * implicit with that logging allowed. Both methods return null rather than throw, reporting errors
 * to CrashShieldHandler.
 */
package app.analytics.events

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FetchedAppSettings
import org.json.JSONArray
import java.util.HashSet

internal object OnDeviceEventBundler {
    private val TAG: String = RemoteServiceWrapper::class.java.simpleName

    /**
     * Returns null when CrashShieldHandler.isObjectCrashing reports this class, when custom events yield an empty or null
     * array, or on any error. Other event types get only event and app_id.
     */
    @JvmStatic
    fun buildEventBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        if (CrashShieldHandler.isObjectCrashing(OnDeviceEventBundler::class.java)) {
            return null
        }
        try {
            val eventBundle: Bundle = Bundle()
            eventBundle.putString("event", eventType.toString())
            eventBundle.putString("app_id", applicationId)
            // Reference equality is enough here because enum constants are singletons.
            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS === eventType) {
                val eventArray: JSONArray? = buildCustomEventsArray(appEvents, applicationId)
                // A custom-events request with nothing left after filtering yields null rather
                // than a bundle with an empty custom_events entry.
                if (eventArray == null || eventArray.length() == 0) {
                    return null
                }
                eventBundle.putString("custom_events", eventArray.toString())
            }
            return eventBundle
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, OnDeviceEventBundler::class.java)
        }
        return null
    }

    /**
     * Returns the JSON objects of the kept events, in the order processEvents leaves them. Returns
     * null when this object is flagged as crashing or anything throws.
     */
    fun buildCustomEventsArray(
        appEvents: List<AppEvent>,
        applicationId: String
    ): JSONArray? {
        return if (CrashShieldHandler.isObjectCrashing(this)) {
            null
        } else try {
            val eventArray = JSONArray()
            // Copied so that EventDeactivationManager.processEvents receives a mutable list separate from appEvents.
            val events: MutableList<AppEvent> = ArrayList(appEvents)

            EventDeactivationManager.processEvents(events)
            // Stays false when settings are null, when the lookup throws or when it is skipped, so
            // implicit events are then dropped.
            var isImplicitEnabled = false
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val settings: FetchedAppSettings? =
                        FetchedAppSettingsManager.queryAppSettings(applicationId, false)
                    if (settings != null) {
                        isImplicitEnabled = settings.supportsImplicitLogging()
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, this)
                }
            }
            for (event in events) {
                // Only events whose checksum is missing or matches can be added.
                if (event.isChecksumValid) {
                    val isImplicit: Boolean = event.isImplicit
                    // Equivalent to !isImplicit || isImplicitEnabled. For example, with no fetched
                    // settings, an implicit event is skipped while an explicit event is added.
                    if (!isImplicit || isImplicitEnabled && isImplicit) {
                        eventArray.put(event.jsonObject)
                    }
                } else {
                    event.toString()
                    val loggingBehaviors: Set<LoggingBehavior> = FacebookSdk.getLoggingBehaviors()
                }
            }
            eventArray
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            null
        }
    }
}

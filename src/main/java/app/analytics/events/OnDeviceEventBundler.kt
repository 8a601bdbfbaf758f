package app.analytics.events

import android.os.Bundle
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import app.social.share.l_2
import org.json.JSONArray
import java.util.HashSet

internal object OnDeviceEventBundler {
    private val TAG: String = RemoteServiceWrapper::class.java.simpleName

    /**
     * Returns null when sn.a_2.b reports this class, when custom events yield an empty or null
     * array, or on any error. Other event types get only event and app_id.
     */
    @JvmStatic
    fun buildEventBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        if (sn.a_2.b(OnDeviceEventBundler::class.java)) {
            return null
        }
        try {
            val eventBundle: Bundle = Bundle()
            eventBundle.putString("event", eventType.a)
            eventBundle.putString("app_id", applicationId)
            if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS === eventType) {
                val eventArray: JSONArray? = buildCustomEventsArray(appEvents, applicationId)
                if (eventArray!!.length() == 0) {
                    return null
                }
                eventBundle.putString("custom_events", eventArray.toString())
            }
            return eventBundle
        } catch (e: Throwable) {
            sn.a_2.a(e, OnDeviceEventBundler::class.java)
        }
        return null
    }

    fun buildCustomEventsArray(
        appEvents: List<AppEvent>,
        applicationId: String
    ): JSONArray? {
        return if (sn.a_2.b(this)) {
            null
        } else try {
            val eventArray = JSONArray()
            // Copied so that uk.a_2.b receives a mutable list separate from appEvents.
            val events: MutableList<AppEvent> = ArrayList(appEvents)

            uk.a_2.b(events)
            // Implicit events are dropped unless the fetched settings report a as true. Missing
            // settings or a failed lookup leave this false.
            var isImplicitEnabled = false
            if (!sn.a_2.b(this)) {
                try {
                    val settings: l_2? =
                        FetchedAppSettingsManager.f(applicationId, false)
                    if (settings != null) {
                        isImplicitEnabled = settings.a
                    }
                } catch (e: Throwable) {
                    sn.a_2.a(e, this)
                }
            }
            for (event in events) {
                // Only events with no e_4, or whose a() equals e_4, can be added.
                if (event.e_4 == null || event.a() == event.e_4) {
                    val isImplicit: Boolean = event.b
                    // This reduces to !isImplicit || isImplicitEnabled.
                    if (!isImplicit || isImplicitEnabled && isImplicit) {
                        eventArray.put(event.a)
                    }
                } else {
                    event.toString()
                    val loggingBehaviors: HashSet<LoggingBehavior> = pk.d_2.a
                }
            }
            eventArray
        } catch (e: Throwable) {
            sn.a_2.a(e, this)
            null
        }
    }
}

/*
 * Removes from a caller's list of app events every event whose name is in a set built from the
 * restrictiveDataSetting JSON of the fetched app settings. loadDeprecatedEvents fills that set and
 * a list of DeprecatedEvent records, and filterEvents reads only the name set. Both entry points
 * return at once when CrashShieldHandler reports this object as crashing. Any Throwable they raise
 * is handed to CrashShieldHandler rather than thrown to the caller.
 */
package analytics3

import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import com.facebook.FacebookSdk
import java.util.ArrayList
import java.util.HashSet

/**
 * Drops events whose names the fetched app settings mark deprecated. filterEvents changes nothing
 * until loadDeprecatedEvents has run and set enabled.
 */
internal object DeprecatedEventFilter {
    /**
     * Holds events that are not deprecated as a whole, each with its deprecated parameter names;
     * filterEvents does not read this list.
     */
    private val deprecatedEvents: MutableList<DeprecatedEvent>
    /**
     * Event names removed outright by filterEvents.
     */
    private val deprecatedEventNames: MutableSet<String>
    private var enabled = false

    @JvmStatic
    fun filterEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                // Removal goes through the iterator, so the caller's list is changed in place
                // without a ConcurrentModificationException.
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Serializes loads against each other; filterEvents takes no lock.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Set before the settings query, so filtering is switched on even when the settings
            // are null or the JSON fails to parse.
            enabled = true
            val settings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val eventsKey: String? = settings.restrictiveDataSetting
            if (eventsKey != null && eventsKey.length > 0) {
                val eventsJson = JSONObject(eventsKey)
                // Only the record list is cleared here; the name set keeps names added by earlier
                // loads.
                deprecatedEvents!!.clear()
                val keys = eventsJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}
                    // puts "a" in the name set and adds a record for "b" with parameters [x].
                    val event = eventsJson.getJSONObject(key)
                    event ?: continue
                    // optBoolean gives false when the flag is missing, so such keys become
                    // records.
                    if (event.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames!!.add(key)
                    } else {
                        val deprecatedParamArray = event.optJSONArray("deprecated_param")
                        val deprecatedParams: MutableList<String> = ArrayList()
                        val deprecatedEvent =
                            DeprecatedEvent(key, deprecatedParams)
                        // Without a deprecated_param array the record keeps its empty list.
                        if (deprecatedParamArray != null) {
                            deprecatedEvent.deprecateParams =
                                com.facebook.internal.Utility.convertJSONArrayToList(deprecatedParamArray)
                        }
                        deprecatedEvents!!.add(deprecatedEvent)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    class DeprecatedEvent(
        var eventName: String,
        var deprecateParams: MutableList<String>
    )

    init {
        enabled = false
        deprecatedEvents = ArrayList<DeprecatedEvent>()
        deprecatedEventNames = HashSet<String>()
    }
}

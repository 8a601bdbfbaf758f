package events

import analytics2.EventTracker

/**
 * Logs a screen's monetisation events (the floater's plan click and drag) under the page it was
 * raised on, as EventTracker's monetisation event.
 */
object EventLogger {
    fun logEvent(pageName: String, eventName: String, extraInfo: String) =
        EventTracker.trackMonetisationEvent(screenName = pageName, eventAction = eventName, eventLabel = extraInfo)
}

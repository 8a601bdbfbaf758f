package listeners

import app.network.home.EventSink
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData

/**
 * The screen behind a list of Achieve home cards: it opens the Achieve journey, the certificate or
 * the feedback for the list's source ("from_achieve_home" or "from_feedback"), and takes the cards'
 * events (EventSink.send) with the step they concern.
 */
interface SdkListener : EventSink {
    fun openAchieveActivity(from: String)

    fun openCertificate(from: String)

    fun openFeedbackApp(from: String)

    /** A card's action (play, recalibrate, extend, view details), by the names the cards' click dispatchers give it. */
    fun onItemClick(action: String, data: AchieveHomeData) = send(action, data, false)

    fun trackEvent(action: String, data: AchieveHomeData) = send(action, data, false)

    fun sendEvent(action: String, data: AchieveHomeData) = send(action, data, false)

    fun onActionClick(action: String, data: AchieveHomeData) = send(action, data, false)

    fun onPageNavigationRequest(action: String, data: AchieveHomeData) = send(action, data, false)

    fun transitionModel(action: String, data: AchieveHomeData) = send(action, data, false)

    fun onEvent(action: String, data: AchieveHomeData) = send(action, data, false)

    /** An event without a deep link (EventSink.Defaults' default). */
    fun send(event: String, content: Any?) = send(event, content, false)

    /** A card's tracked action (extend_journey ...) for a step. */
    fun track(event: String, item: AchieveHomeData) = send(event, item, false)

    /** A card's button, named by its tag, for a step. */
    fun navigateAchieveHomeScreen(tag: String, item: AchieveHomeData) = send(tag, item, false)
}

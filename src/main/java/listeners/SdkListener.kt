package listeners

import app.network.home.EventSink

/**
 * The screen behind a list of Achieve home cards: it opens the Achieve journey, the certificate or
 * the feedback for the list's source ("from_achieve_home" or "from_feedback"), and takes the test
 * card's events (EventSink.send, with the card's tag).
 */
interface SdkListener : EventSink {
    fun openAchieveActivity(from: String)

    fun openCertificate(from: String)

    fun openFeedbackApp(from: String)
}

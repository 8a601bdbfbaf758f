/*
 * Wraps the platform SpeechRecognizer and forwards its events to a StatusListener: readiness goes
 * to onComplete, errors become readable text through onStatus, and final results go to onItems.
 * setUp must run first to build the recognition intent and the recognizer and to attach the
 * listener; beginListening then starts a session. release detaches the listener and can also
 * destroy the recognizer, and resumeListening reattaches the same listener object.
 */
package com.zalnonia.core.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

public class SpeechRecognitionHelper(val conversionCallback: StatusListener) {

    var speechRecognizer: SpeechRecognizer? = null
    var recognizerIntent: Intent? = null
    var recognitionListener: SpeechRecognitionListener? = null

    inner class SpeechRecognitionListener : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {
            // onComplete fires when the recognizer is ready to listen, not when recognition has
            // finished.
            conversionCallback.onComplete()
        }

        override fun onBeginningOfSpeech() {

        }

        override fun onRmsChanged(rmsdB: Float) {

        }

        override fun onBufferReceived(buffer: ByteArray) {

        }

        override fun onEndOfSpeech() {

        }

        override fun onError(error: Int) {
            conversionCallback.onStatus(getErrorText(error))
        }

        override fun onResults(results: Bundle) {
            // getStringArrayList gives null when the key is absent, and that value is passed on as
            // it is.
            val conversions = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

            conversionCallback.onItems(conversions)
        }

        override fun onPartialResults(partialResults: Bundle) {

            val conversions = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        }

        override fun onEvent(eventType: Int, params: Bundle) {

        }
    }

    /**
     * Maps the platform error codes to short messages; any code not matched here gets the generic
     * retry message.
     */
    private fun getErrorText(errorCode: Int): String {
        return when (errorCode) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            SpeechRecognizer.ERROR_NETWORK -> "Network error"
            SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            SpeechRecognizer.ERROR_SERVER -> "error from server"
            SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            else -> "Didn't understand, please try again."
        }
    }

    fun setUp(activity: Activity?) {
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

        // The language tag is the current locale with -IN appended, for example "en" gives
        // "en-IN". The same tag is also set as the language preference.
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.currentLocale + "-" + "IN")
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, LocaleHelper.currentLocale + "-" + "IN")
        // Asks the recognizer to return results only in the preferred language set above.
        recognizerIntent?.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);

        recognitionListener = SpeechRecognitionListener()

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)

        // The same listener object is kept in recognitionListener so that resumeListening can
        // attach it again after release.
        speechRecognizer?.setRecognitionListener(recognitionListener)
    }

    fun release(destroy: Boolean) {
        speechRecognizer?.setRecognitionListener(null)

        if (destroy) {
            // When destroy is false the recognizer is kept, so resumeListening can later reattach
            // the listener to it.
            speechRecognizer?.destroy()
        }
    }

    fun resumeListening() {
        speechRecognizer?.setRecognitionListener(recognitionListener)
    }

    fun beginListening() {
        // Uses the intent built in setUp. Before setUp the recognizer is null, so the safe call
        // does nothing.
        speechRecognizer?.startListening(recognizerIntent)
    }
}

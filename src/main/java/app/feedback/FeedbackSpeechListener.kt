package app.feedback

import com.zalnonia.core.utils.StatusListener
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import app.gesture.KeyboardUtils

class FeedbackSpeechListener(private val activity: UserFeedbackActivity) :
    StatusListener {
    /**
     * Invoked when speech input gives an error
     * @param errorMessage
     */
    override fun onStatus(errorMessage: String) {
        UserFeedbackActivity.resetViewState(activity)
    }

    /**
     * This method is part of voice input, when user completes his speech this method gets invoked
     * @param result Result of user speech
     */
    override fun onItems(result: ArrayList<String>?) {
        result?.let {
            with(activity.binding.searchEdit) {
                // Only the first recognised phrase is used; it is appended after a space to the
                // existing text, and a blank phrase leaves the box unchanged.
                if (it[0].isNotEmpty()) {
                    setText("$text ${it[0]}")
                    // Puts the cursor after the appended speech so further typing continues at the
                    // end.
                    setSelection(text.toString().length)
                }
            }
        }
        // Runs even when result is null, so the view state is always reset after speech ends.
        UserFeedbackActivity.resetViewState(activity)
        KeyboardUtils.hideKeyboard(activity, activity.binding.root)
    }

    override fun onComplete() {}

}

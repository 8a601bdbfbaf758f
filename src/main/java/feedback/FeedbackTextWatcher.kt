package feedback

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity

/**
 * Watches the feedback comment: the submit button is enabled while the comment has text.
 */
class FeedbackTextWatcher(private val activity: UserFeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        UserFeedbackActivity.getBinding(activity).titleText.isEnabled = !s.isNullOrBlank()
    }
}

/*
 * Keeps the account deletion screen's selected reasons in step with one reason's checkbox. It then
 * refreshes the free-text area and the submit button from the updated selection.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.zalnonia.jioembibe.onboarding.domain.FeedbackReason
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment

class DeletionReasonListener(
    private val fragment: AccountDeletionFragment,
    private val feedbackReason: FeedbackReason
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The contains checks keep each reason in the list at most once and make repeated
            // events harmless.
            if (!fragment.selectedReasons.contains(feedbackReason)) {
                fragment.selectedReasons.add(feedbackReason)
            }
        } else {
            if (fragment.selectedReasons.contains(feedbackReason)) {
                fragment.selectedReasons.remove(feedbackReason)
            }
        }
        if (fragment.isReasonValid()) {
            fragment.binding?.includedBinding?.otherLayout?.visibility = View.VISIBLE
        } else {
            // Hiding the text area also clears it, so text typed there is dropped once
            // isReasonValid turns false.
            fragment.binding?.includedBinding?.otherLayout?.visibility = View.GONE
            fragment.binding?.includedBinding?.otherf?.setText("")
        }
        fragment.updateSubmitButtonState()
    }
}

/*
 * Keeps the fragment's selected reasons in step with one checkbox, then shows or hides the OTP
 * field according to `isReasonValid()` and refreshes the submit button, in that order, so both
 * read the updated selection.
 */
package app.listeners

import android.view.View
import android.widget.CompoundButton
import com.zalnonia.jioembibe.onboarding.domain.FeedbackReason
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment

class FeedbackCheckListener(
    private val fragment: AccountDeletionFragment,
    private val reason: FeedbackReason
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            // The membership check keeps the shared list free of duplicates if the same reason
            // reports checked twice.
            if (!fragment.selectedReasons.contains(reason)) {
                fragment.selectedReasons.add(reason)
            }
        } else {
            if (fragment.selectedReasons.contains(reason)) {
                fragment.selectedReasons.remove(reason)
            }
        }
        val isOtpVisible = fragment.isReasonValid()

        if (isOtpVisible) {
            fragment.binding?.layoutBinding?.tilOtp?.visibility = View.VISIBLE
        } else {
            // Hiding also clears any typed OTP, so a code entered earlier does not remain in the
            // field.
            fragment.binding?.layoutBinding?.tilOtp?.visibility = View.GONE
            fragment.binding?.layoutBinding?.etOtp?.setText("")
        }

        fragment.updateSubmitButtonState()
    }
}

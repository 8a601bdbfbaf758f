/*
 * Handles clicks on the account deletion screen, with behaviour chosen by the integer mode fixed
 * when the listener is built. Mode 0 logs an analytics click and opens the dialog overlay for the
 * fragment's mobile or email layout. It then resets the fragment's flowStep to 0 and wires the
 * overlay's buttons with fresh listeners, each carrying its own mode. Mode 1 and every other mode
 * log a resend event and ask the fragment to resend the OTP. All shared state (flowStep, binding,
 * bitmap) lives on the fragment, and the listeners attached here read it on later clicks.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import app.analytics.EventTracker

class AccountDeletionActionListener(
    private val fragment: AccountDeletionFragment,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        // Mode 0 opens the flow, mode 1 resends the OTP on the delete path, and any other value
        // resends it on the deactivate path.
        when (mode) {
            0 -> {
                // If neither layout flag is true, mode 0 does nothing at all; if both are true,
                // the mobile branch wins because a `when` takes its first matching condition.
                when {
                    fragment.isMobileLayout -> {
                        // The event label is the stored account id, or an empty string when there
                        // is no persistenceManager or no stored value.
                        val accId: String = fragment.persistenceManager?.getString2("event_account_id") ?: ""
                        EventTracker.sendClickEvent(
                            screenName = "Delete Or Deactivate Account",
                            featureName = "Delete Account",
                            eventCategory = "Delete_Account",
                            eventAction = "Delete_Account",
                            eventName = "ACT_Delete_Account_Click",
                            eventLabel = accId
                        )
                        // The event is sent before this check, so the click is still logged when
                        // the fragment has no activity; only the UI setup is skipped.
                        if (fragment.activity == null) return
                        // Step 0 makes the next press handled by
                        // AccountDeletionOptionClickListener show the confirm view.
                        fragment.flowStep = 0
                        fragment.binding?.includedBinding?.rootLayout?.visibility = View.VISIBLE
                        fragment.showInitialView()
                        fragment.binding?.includedBinding?.tvDialogCancel
                            ?.setOnClickListener(AccountCardClickListener(fragment, 1))
                        // The main content is hidden while the overlay covers the screen.
                        fragment.binding?.contentLayout?.visibility = View.GONE
                        fragment.binding?.includedBinding?.ivDeleteInsideBg?.setImageBitmap(fragment.bitmap)
                        // Mode 1 on this listener routes a press on tvResend to resendOtp(true).
                        fragment.binding?.includedBinding?.tvResend
                            ?.setOnClickListener(AccountDeletionActionListener(fragment, 1))
                        // Option listener mode 1 steps through the delete flow by flowStep, using
                        // includedBinding views.
                        fragment.binding?.includedBinding?.tvContinue
                            ?.setOnClickListener(AccountDeletionOptionClickListener(fragment, 1))
                        fragment.updateSubmitButtonState()
                        fragment.binding?.includedBinding?.tvFeedbackCancel
                            ?.setOnClickListener(AccountDeletionResetListener(fragment, 1))
                        fragment.binding?.includedBinding?.tvFeedback
                            ?.setOnClickListener(AccountDeletionClickListener2(fragment, 2))
                        return
                    }
                    // This branch mirrors the mobile one, but it uses layoutBinding, logs
                    // deactivate events and wires listeners with modes 2 and 3.
                    fragment.isEmailLayout -> {
                        val accId: String = fragment.persistenceManager?.getString2("event_account_id") ?: ""
                        EventTracker.sendClickEvent(
                            screenName = "Delete Or Deactivate Account",
                            featureName = "Deactivate Account",
                            eventCategory = "Deactivate_Account",
                            eventAction = "Deactivate_Account",
                            eventName = "ACT_Deactivate_Account_Click",
                            eventLabel = accId
                        )
                        if (fragment.activity == null) return
                        fragment.flowStep = 0
                        fragment.binding?.layoutBinding?.rlRoot?.visibility =
                            View.VISIBLE
                        fragment.showInitialView()
                        fragment.binding?.layoutBinding?.tvMessage
                            ?.setOnClickListener(AccountCardClickListener(fragment, 2))
                        fragment.binding?.contentLayout?.visibility = View.GONE
                        fragment.binding?.layoutBinding?.ivBackground
                            ?.setImageBitmap(fragment.bitmap)
                        // Mode 2 falls into this listener's else branch, so a press on tvSubmit
                        // calls resendOtp(false).
                        fragment.binding?.layoutBinding?.tvSubmit
                            ?.setOnClickListener(AccountDeletionActionListener(fragment, 2))
                        // Option listener mode 2 lands in that listener's else branch, the
                        // email/deactivate path.
                        fragment.binding?.layoutBinding?.tvTitle
                            ?.setOnClickListener(AccountDeletionOptionClickListener(fragment, 2))
                        fragment.updateSubmitButtonState()
                        fragment.binding?.layoutBinding?.tvTimer
                            ?.setOnClickListener(AccountDeletionResetListener(fragment, 2))
                        fragment.binding?.layoutBinding?.tvResend
                            ?.setOnClickListener(AccountDeletionClickListener2(fragment, 3))
                        return
                    }
                }
            }
            1 -> {
                val accId: String = fragment.persistenceManager?.getString2("event_account_id") ?: ""
                EventTracker.sendClickEvent(
                    screenName = "Delete Account Verification",
                    featureName = "Delete Account",
                    eventCategory = "Delete_Account",
                    eventAction = "Delete_Account",
                    eventName = "ACT_Delete_Account_Resend_OTP",
                    eventLabel = accId
                )
                // The true flag matches the one the option listener passes to sendDeleteOtp on the
                // mobile path.
                fragment.resendOtp(true)
            }
            else -> {
                val accId: String = fragment.persistenceManager?.getString2("event_account_id") ?: ""
                EventTracker.sendClickEvent(
                    screenName = "Deactivate Account Verification",
                    featureName = "Deactivate Account",
                    eventCategory = "Deactivate_Account",
                    eventAction = "Deactivate_Account",
                    eventName = "ACT_Deactivate_Account_Resend_OTP",
                    eventLabel = accId
                )
                // Every mode other than 0 and 1 ends up here, including the 2 wired on the email
                // layout.
                fragment.resendOtp(false)
            }
        }
        return
    }
}

/*
 * Handles OTP entry on the account-deletion screen. onOtpTextChanged clears the fragment's
 * otpInput when the code is emptied and reports a masked fill event. onOtpComplete sends an input
 * event once the code is complete, then stores the code in otpInput. It then refreshes the action
 * button, choosing it from the fragment's flowStep and layout flag.
 */
package app.listeners

import app.analytics.EventTracker
import android.graphics.Color
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import otp.OtpInputListener

class AccountDeletionOtpListener2(val fragment: AccountDeletionFragment) : OtpInputListener {
    override fun onOtpTextChanged() {
        val currentOtp = fragment.binding?.layoutBinding?.otpView?.getOtp()
        if (currentOtp != null) {
            if (currentOtp.isEmpty()) {
                // Only emptying is mirrored here; any non-empty code reaches otpInput solely
                // through onOtpComplete.
                fragment.otpInput = ""
            }
            // Only the length leaves this method, as asterisks: "4821" becomes "****". The event
            // also fires for an empty field, with an empty mask.
            SegmentUtils.trackLoginScreenSignInOtpFill("*".repeat(currentOtp.length), false)
        }
    }

    override fun onOtpComplete(isComplete: Boolean, otp: String) {
        if (isComplete) {

            val persistenceManager = fragment.persistenceManager
            // Falls back to an empty string when the fragment has no persistence manager, so
            // eventLabel is never null.
            val accountId: String = if (persistenceManager != null) {
                persistenceManager.getString2("event_account_id")
            } else {
                ""
            }

            // The first parameter is left at its default value
            EventTracker.sendClickEvent(
                screenName = "Deactivate Account Verification",
                featureName = "Deactivate Account",
                eventCategory = "Deactivate_Account",
                eventAction = "Deactivate_Account",
                eventName = "ACT_Deactivate_Account_Input_OTP",
                eventLabel = accountId
            )
        }

        // Stored whether or not isComplete is true, so a partial code overwrites an earlier full
        // one.
        fragment.otpInput = otp
        // On step 2 the layout flag picks the delete or deactivate button update; every other step
        // enables tvTitle and restyles it directly.
        if (fragment.flowStep == 2) {
            if (fragment.isMobileLayout) {
                fragment.updateDeleteButton()
            } else {
                fragment.updateDeactivateButton()
            }
        } else {
            fragment.binding?.layoutBinding?.tvTitle?.setEnabled(true)
            fragment.binding?.layoutBinding?.tvTitle?.setBackground(
                fragment.getResources().getDrawable(R.drawable.embibebutton)
            )
            fragment.binding?.layoutBinding?.tvTitle?.setTextColor(Color.BLACK)
        }
    }
}

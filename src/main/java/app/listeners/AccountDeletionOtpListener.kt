/*
 * Reacts to OTP entry on the account-deletion screen by writing the typed code and button state
 * into the fragment it was built with. On every text change it clears the fragment's stored OTP if
 * the field is empty and reports a masked fill event. On completion it can send a click event,
 * then stores the OTP. At flow step 2 it lets the fragment update its own button; at any other
 * step it enables and restyles the continue button itself.
 */
package app.listeners

import app.analytics.EventTracker
import android.graphics.Color
import android.widget.TextView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import otp.OtpInputListener

class AccountDeletionOtpListener(
    private val accountDeletionFragment: AccountDeletionFragment
) : OtpInputListener {

    override fun onOtpTextChanged() {
        accountDeletionFragment.binding?.let {
            // The first `let` has no safe call, so this block always runs; the inner `?.let` is
            // what skips a null OTP.
            it.includedBinding?.otpView?.otp.let { input_otp ->
                input_otp?.let {
                    // This method only clears otpInput when the field is empty and never stores
                    // partial input, so a half-typed code leaves the previous value in place.
                    if (input_otp.isEmpty()) {
                        accountDeletionFragment.otpInput = ""
                    }
                    // One asterisk is sent per character, so only the length is tracked; typing
                    // "1234" sends "****".
                    SegmentUtils.trackLoginScreenSignInOtpFill(
                        "*".repeat(input_otp.length),
                        false
                    )
                }
            }
        }
    }

    override fun onOtpComplete(trackEvent: Boolean, otp: String) {
        if (trackEvent) {
            // When persistenceManager is null, the label falls back to an empty string.
            val eventAccountId =
                accountDeletionFragment.persistenceManager?.getString2("event_account_id").orEmpty()
            EventTracker.sendClickEvent(
                screenName = "Delete Account Verification",
                featureName = "Delete Account",
                eventCategory = "Delete_Account",
                eventAction = "Delete_Account",
                eventName = "ACT_Delete_Account_Input_OTP",
                eventLabel = eventAccountId
            )
        }
        accountDeletionFragment.apply {
            // The OTP is stored whatever trackEvent and the flow step are.
            otpInput = otp
            // At step 2 the layout decides which fragment method updates the button; every other
            // step enables continue directly below.
            if (flowStep == 2) {
                if (isMobileLayout) {
                    accountDeletionFragment.updateDeleteButton()
                } else {
                    accountDeletionFragment.updateDeactivateButton()
                }
            } else {
                accountDeletionFragment.binding?.apply {
                    val tv: TextView? = accountDeletionFragment.binding?.includedBinding?.tvContinue
                    tv?.isEnabled = true
                    // If the context is null, the background stays unchanged, but the button is
                    // still enabled and its text still turns black.
                    tv?.background = accountDeletionFragment.context?.resources?.getDrawable(R.drawable.embibebutton)
                    accountDeletionFragment.binding?.includedBinding?.tvContinue?.setTextColor(Color.BLACK)
                }
            }
        }
    }
}

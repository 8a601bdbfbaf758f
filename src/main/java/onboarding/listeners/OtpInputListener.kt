/*
 * Connects the OTP input view to WL_OtpFragment. Each text change is tracked for analytics, and an
 * emptied field clears the stored OTP and the message. A complete entry stores the OTP, sends an
 * analytics event chosen by the fragment's sign-up and forgot-password flags, marks the OTP ready
 * and submits it.
 */
package onboarding.listeners

import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import otp.OtpInputListener as OtpViewInputListener
import validation.InputValidator

class OtpInputListener(private val fragment: WL_OtpFragment) : OtpViewInputListener {
    override fun onOtpTextChanged() {
        fragment.binding?.otpView?.otp?.let {
            if (it.length == 0) {
                fragment.binding?.messageText?.text = ""
                fragment.otp = ""
            }
            SegmentUtils.trackLoginScreenSignInOtpFill(fragment.binding?.otpView?.otp.toString(), false)
        }
    }

    override fun onOtpComplete(isComplete: Boolean, otp: String) {
        if (isComplete) {
            fragment.otp = otp
            if (!fragment.isForgotPassword && !fragment.signUp)
                // The sign-in event is sent only when neither flag is set; if both flags were set,
                // both the sign-up and the forgot-password events would fire. In every event, a
                // loginId that fails isMobileNumber is reported as Email.
                SignSignUpSegmentUtils.trackSignInMobileOtpInput(
                    if (InputValidator.isMobileNumber(fragment.loginId)) "Mobile" else "Email",

                )
            if (fragment.signUp)
                SignSignUpSegmentUtils.trackSignUpMobileOtpInput(
                    if (InputValidator.isMobileNumber(fragment.loginId)) "Mobile" else "Email",
                    fragment.accountId
                )
            if (fragment.isForgotPassword)
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    if (InputValidator.isMobileNumber(fragment.loginId)) "Mobile" else "Email",
                    "FP_Input_OTP",
                    "Forgot Password - Account Verification"
                )
            fragment.isOtpReady = true
            fragment.submitOtp()
        } else {
            // An incomplete entry always resets isOtpReady to false.
            fragment.isOtpReady = isComplete
        }
    }

}

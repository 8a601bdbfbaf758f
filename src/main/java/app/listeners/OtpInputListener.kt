/*
 * Bridges an OTP entry view to OtpFragment. onOtpComplete copies the view's enabled state into the
 * fragment's canSubmit field and animates only when that state changes. When enabled, it also
 * stores the otp and reports an analytics event chosen by whether the flow is sign-in, sign-up or
 * forgot password. onOtpTextChanged clears the stored otp when the view's text is empty and
 * reports each change.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import otp.OtpInputListener as OtpViewInputListener
import validation.InputValidator

class OtpInputListener(val otpFragment: OtpFragment) : OtpViewInputListener {
    /**
     * On enabled state change or value change
     * @param isEnabled
     * @param otp
     */
    override fun onOtpComplete(isEnabled: Boolean, otp: String) {
        if (isEnabled) {
            // Compares against canSubmit before it is overwritten, so animateOutViews runs only on
            // the transition from disabled to enabled, not on every further digit change.
            if (isEnabled != otpFragment.canSubmit) {
                otpFragment.animateOutViews()
            }
            otpFragment.canSubmit = isEnabled
            otpFragment.otp = otp
            // The three tracking blocks depend on isForgotPassword and isSignUp. When both flags
            // are false the sign-in event fires. If both were true, the sign-up and
            // forgot-password events would both fire.
            if (!otpFragment.isForgotPassword && !otpFragment.isSignUp) {
                SignSignUpSegmentUtils.trackSignInMobileOtpInput(
                    if (InputValidator.isMobileNumber(otpFragment.identifier))
                        "Mobile"
                    else
                        "Email"
                )
            }
            if (otpFragment.isSignUp) {
                SignSignUpSegmentUtils.trackSignUpMobileOtpInput(
                    if (InputValidator.isMobileNumber(otpFragment.identifier))
                        "Mobile"
                    else
                        "Email", otpFragment.accountId
                )
            }
            if (otpFragment.isForgotPassword) {
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    if (InputValidator.isMobileNumber(otpFragment.identifier))
                        "Mobile" else "Email",
                    "FP_Input_OTP",
                    "Forgot Password - Account Verification"
                )
            }
        } else {
            with(otpFragment) {
                binding?.actionText?.text = ""
                binding?.actionText?.visibility = View.GONE
                // On the enabled-to-disabled transition, iconFive slides left by 2500 and iconFour
                // by 500 over 1000 ms. The button's text view is hidden only when iconFive's
                // animation ends.
                if (isEnabled != canSubmit) {
                    binding?.iconFive?.animate()?.let { animator ->
                        animator
                            .translationX(-2500F)
                            .setDuration(1000)
                            .withEndAction { binding?.buttonInclude?.textView?.visibility = View.GONE }
                        binding?.iconFive?.visibility = View.VISIBLE
                        binding?.iconFour?.visibility = View.VISIBLE
                    }
                    binding?.iconFour?.animate()
                        ?.translationX(-500F)
                        ?.setDuration(1000)
                }
                canSubmit = isEnabled
            }
        }
    }

    /**
     * On otp input change
     */
    override fun onOtpTextChanged() {
        otpFragment.binding?.otpView?.otp?.let { otp ->
            if (otp.isEmpty()) {
                otpFragment.otp = ""
            }
            SegmentUtils.trackLoginScreenSignInOtpFill(
                otpFragment.binding?.otpView?.otp.toString(),
                false
            )
        }
    }
}

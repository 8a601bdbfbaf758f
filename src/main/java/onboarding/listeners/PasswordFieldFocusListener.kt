/*
 * Sends forgot-password analytics when a field loses focus after being touched. isTouched is
 * shared through a Ref.BooleanRef, so its owner can set it after the listener is attached and this
 * check sees the current value.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment
import kotlin.jvm.internal.Ref
import validation.InputValidator

class PasswordFieldFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val fragment: WL_PasswordResetFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus && isTouched.element && fragment.isForgotPassword) {
            // In the forgot-password flow, etFirst's text is tested as a mobile number first and
            // then as an email; text that is neither sends no event.
            if (fragment.binding?.etFirst?.text?.isNotEmpty() == true && InputValidator.isMobileNumber(
                    fragment.binding?.etFirst?.text.toString()
                ) && isTouched.element
            )
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    "Mobile",
                    "FP_Mobile_Email_Input"
                )
            else if (fragment.binding?.etFirst?.text?.isNotEmpty() == true && InputValidator.isEmailAddress(
                    fragment.binding?.etFirst?.text.toString()
                ) && isTouched.element
            )
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    "Email",
                    "FP_Mobile_Email_Input"
                )
        } else if (!hasFocus && isTouched.element && !fragment.isForgotPassword) {
            // Outside the forgot-password flow, any touched field losing focus is reported as
            // new-password input on the reset screen.
            SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                "Input New Password",
                "FP_New_Password_Input", "Reset Password"
            )
        }
    }
}

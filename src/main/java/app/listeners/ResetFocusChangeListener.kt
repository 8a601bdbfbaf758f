/*
 * When the field loses focus after being touched, reports a forget-password analytics event that
 * names the input type. It reports Mobile if the fragment's input is a valid mobile number,
 * otherwise Email if it is a valid email, and nothing for any other input.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment
import kotlin.jvm.internal.Ref
import validation.InputValidator

class ResetFocusChangeListener(
    private val isTouched: Ref.BooleanRef,
    private val fragment: PasswordResetFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // isTouched is a shared Ref, so its value is read at each focus change, not at
        // construction.
        if (!hasFocus && isTouched.element) {
            val length = fragment.inputMobileOrEmail.length
            // Mobile is tested first, so input that passes both checks is reported as Mobile.
            when {
                length > 0 && InputValidator.isValidMobile(fragment.inputMobileOrEmail) && isTouched.element ->
                    SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                        "Mobile", "FP_Mobile_Email_Input"
                    )

                fragment.inputMobileOrEmail.length > 0 &&
                    InputValidator.isValidEmail(fragment.inputMobileOrEmail) &&
                    isTouched.element ->
                    SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                        "Email", "FP_Mobile_Email_Input"
                    )
            }
        } else if (!hasFocus && isTouched.element) {
            SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                "Input New Password", "FP_New_Password_Input", "Reset Password"
            )
        }
    }
}

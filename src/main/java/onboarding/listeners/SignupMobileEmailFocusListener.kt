/*
 * When the phone/email field loses focus after the shared isTouched flag is set, logs a field-type
 * event if its non-empty text passes InputValidator.isValidInput. The flag is never cleared here,
 * so each later focus loss can log the event again.
 */
package onboarding.listeners

import android.view.View
import validation.InputValidator
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import kotlin.jvm.internal.Ref

class SignupMobileEmailFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val fragment: WL_SignupFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && isTouched.element) {
            if ((fragment.binding?.etPhoneNumber?.text?.isNotEmpty()) == true) {
                if (InputValidator.isValidInput(fragment.binding?.etPhoneNumber?.text.toString())) {
                    SignSignUpSegmentUtils.trackSignUpMobileEmailFieldType()
                }
            }
        }
    }
}

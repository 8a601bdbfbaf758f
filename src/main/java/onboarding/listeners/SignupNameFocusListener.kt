/*
 * When a field loses focus after the shared isTouched flag is set, logs a name-input event if
 * etConfirmPassword has text.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import kotlin.jvm.internal.Ref

class SignupNameFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val fragment: WL_SignupFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && isTouched.element) {
            if (fragment.binding?.etConfirmPassword?.text?.isNotEmpty() == true) {
                SignSignUpSegmentUtils.trackSignUpMobileInputName()
            }
            // The flag is cleared even when the text was empty, so nothing more is logged until
            // other code sets it again.
            isTouched.element = false
        }
    }
}

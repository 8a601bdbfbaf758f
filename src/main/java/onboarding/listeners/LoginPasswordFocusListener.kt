/*
 * When the password input loses focus after being touched and the fragment's isSignInSent flag is
 * set, an analytics event is sent if the second input holds text, and then both flags are cleared.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import kotlin.jvm.internal.Ref

class LoginPasswordFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val loginFragment: WL_LoginFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (isTouched.element) {
                if (loginFragment.isSignInSent) {
                    val secEvent =
                        (loginFragment.binding?.secondInput?.text?.length ?: 0) > 0
                    if (secEvent) {
                        SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                            "Enter Password",
                            "SI_Input_Password"
                        )
                    }
                    // Both flags are cleared even when no event was sent, so later focus losses do
                    // nothing until both are set true again.
                    isTouched.element = false
                    loginFragment.isSignInSent = false
                }
            }

        }
    }
}

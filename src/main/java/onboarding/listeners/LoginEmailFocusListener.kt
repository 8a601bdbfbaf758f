/*
 * When the first input loses focus after the shared flag marks it as touched, its text is checked
 * with InputValidator and a sign-in analytics event labelled "Email" or "Mobile" is sent.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import kotlin.jvm.internal.Ref
import validation.InputValidator

class LoginEmailFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val loginFragment: WL_LoginFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (isTouched.element) {
                // Without a binding the text becomes the string "null", which is validated as is.
                // The two checks are independent: text matching both sends two events and text
                // matching neither sends none. isTouched is never reset here, so each later focus
                // loss sends again.
                if (InputValidator.isEmail(loginFragment.binding?.firstInput?.text.toString())) {
                    SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                        "Email",
                        "SI_Mobile_Email_Input"
                    )
                }
                if (InputValidator.isMobile(loginFragment.binding?.firstInput?.text.toString())) {
                    SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                        "Mobile",
                        "SI_Mobile_Email_Input"
                    )
                }
            }


        }
    }
}

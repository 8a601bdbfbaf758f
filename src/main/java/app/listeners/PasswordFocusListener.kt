/*
 * Tracks a sign-in password entry once, when the password field loses focus after being touched
 * while LoginFragment is pending.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import kotlin.jvm.internal.Ref

class PasswordFocusListener(private val isTouched: Ref.BooleanRef, private val loginFragment: LoginFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        // when focus is lost after a touch, track the password entry
        // if the field is not empty
        val len = loginFragment.binding?.passwordEdit?.text?.length ?: 0
        // isTouched is a shared Ref.BooleanRef, so another listener holding the same object can
        // set it.
        if (!isFocused &&
            this.isTouched.element &&
            loginFragment.isPending
        ) {
            if (len > 0) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Enter Password", "SI_Input_Password")
            }
            // Clearing both flags makes later focus losses do nothing until there is a new touch
            // and a new pending state.
            this.isTouched.element = false
            loginFragment.isPending = false
        }
    }
}

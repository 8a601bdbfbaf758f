/*
 * Resets the signup subtitle to the create-free-account text whenever the watched view gains
 * focus; losing focus changes nothing.
 */
package app.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment

class SignupFocusListener(private val signupFragment: SignupFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus)
            signupFragment.binding?.topLayout?.subtitle?.text = signupFragment.getString(R.string.txt_create_free_account)
    }
}

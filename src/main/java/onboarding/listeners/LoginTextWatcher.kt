/*
 * Watches the first login input. Before each change it records in isSignInSent whether the text
 * equals the second input's text. When one change inserts more than one character, it sets the
 * shared focusRequested flag and moves focus to the second input.
 */
package onboarding.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import kotlin.jvm.internal.Ref

class LoginTextWatcher(
    private val loginFragment: WL_LoginFragment,
    private val focusRequested: Ref.BooleanRef
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!s.isNullOrBlank()) {
            val firstInputContent = loginFragment.binding?.secondInput?.text
            if(loginFragment?.binding?.secondInput!=null) {
                loginFragment.isSignInSent = firstInputContent == s
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, pasting a ten-digit number gives count 10, whereas typing gives count 1.
        if (count > 1) {
            // The BooleanRef is shared with whoever created this watcher, so that side sees the
            // flag.
            focusRequested.element = true
            loginFragment.binding?.secondInput?.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

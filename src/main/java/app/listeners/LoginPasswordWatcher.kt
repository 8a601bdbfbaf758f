/*
 * Watches a LoginFragment text field. It marks the fragment pending, records multi-character
 * insertions as touched, refocuses the password field and enables sign-in by length.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import kotlin.jvm.internal.Ref

class LoginPasswordWatcher(private val fragment: LoginFragment, private val touched: Ref.BooleanRef) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (!sequence.isNullOrBlank()) {
            val lb = fragment.binding
            lb?.passwordEdit?.let { fragment.isPending = true }
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A count above 1 means several characters arrived at once, as with a paste.
        if (count > 1) {
            touched.element = true
            fragment.binding?.passwordEdit?.requestFocus()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // Eight or more characters count as filled, and null counts as zero.
        fragment.isPasswordFilled = (editable?.length ?: 0) >= 8
        fragment.updateSignInButton()
    }
}

/*
 * Removes every space from text typed into AccountInfoUpdateFragment's password input and puts the
 * cursor at the end.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment

class SpaceStrippingWatcher(val fragment: AccountInfoUpdateFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (it.contains(" ")) {
                // Replaces the whole password text with a space-free copy of the edited text, e.g.
                // "ab c" becomes "abc" and the cursor lands at 3.
                fragment.binding?.passwordInput?.setText(it.toString().replace(" ", ""))
                fragment.binding?.passwordInput?.setSelection(fragment.binding?.passwordInput?.text?.toString()?.length
                        ?: 0)
            }
        }
    }

}

/*
 * Watches a password field and strips any spaces typed into firstInput. Otherwise it shows or
 * clears the confirm error and enables the proceed button only when both fields hold the same text
 * of at least 8 characters.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment

class PasswordTextWatcher(private val fragment: PasswordResetFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let { text ->
            val enableConfirm = text.length >= 8 && text.toString() == fragment.binding?.secondInput?.text.toString() &&
                    (fragment.binding?.secondInput?.text?.length ?: 0) >= 8

            // When a space is present, enableConfirm is not applied. The field is rewritten
            // without spaces and the cursor is moved to its end.
            if (text.contains(" ")) {
                fragment.binding?.firstInput?.setText(text.toString().replace(" ", ""))
                fragment.binding?.firstInput?.setSelection(fragment.binding?.firstInput?.text?.toString()?.length ?: 0)
                return@let
            }

            fragment.setConfirmPasswordError(enableConfirm)
            fragment.updateProceedButton(enableConfirm)
        }
    }
}

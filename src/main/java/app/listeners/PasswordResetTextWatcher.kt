/*
 * Keeps the confirm-password field free of spaces and checks it against the first password on
 * every change, feeding the result to the mismatch error and the proceed button.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment

class PasswordResetTextWatcher(private val fragment: PasswordResetFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        val newPassword = s.toString()
        // The comparison uses the text before spaces are stripped. For example, "abc 12345" typed
        // against "abc12345" counts as unequal on this call; the setText below fires this watcher
        // again with "abc12345", which then compares equal.
        val arePasswordsEqual = newPassword == fragment.binding?.firstInput?.text?.toString()

        if (s.contains(" ")) {
            val newPassword = s.toString().replace(" ", "")
            fragment.binding?.secondInput?.setText(newPassword)
            // setText moves the cursor to the start, so it is put back at the end of the stripped
            // text.
            fragment.binding?.secondInput?.setSelection(
                newPassword.length
            )
        }

        // The mismatch error shows only once the first password has at least 8 characters, while
        // the proceed button is updated on every change.
        if ((fragment.binding?.firstInput?.text?.length ?: 0) >= 8) {
            fragment.setConfirmPasswordError(arePasswordsEqual)
        }
        fragment.updateProceedButton(arePasswordsEqual)
    }

    override fun afterTextChanged(s: Editable?) {
        // Not used but required by TextWatcher interface
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used but required by TextWatcher interface
    }
}

/*
 * Updates the light-themed password screen of a TestCustomScreenDialog as the user types, through
 * the host's passwordLightBinding. onTextChanged hides the hint, sets the letter spacing and
 * reapplies the light background, and afterTextChanged then shows consLock and disables
 * cancelButton while the input is empty.
 */
package app.test2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnonia.homework.R
import androidx.core.content.ContextCompat

class LightPasswordWatcher(val host: TestCustomScreenDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Spaces are stripped first, so "  " counts as empty and keeps the lock shown, while "a b"
        // becomes "ab" and enables the button.
        val current = s?.toString()?.replace(
            " ",
            ""
        ) ?: ""
        host.passwordLightBinding?.let { b ->
            b.consLock.visibility = if (current.isEmpty()) View.VISIBLE else View.GONE
            val enabled = current.isNotEmpty()
            b.cancelButton.isClickable = enabled
            b.cancelButton.isEnabled = enabled
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        host.passwordLightBinding?.hintText?.visibility = View.GONE
        host.passwordLightBinding?.inputField?.letterSpacing =
            if (s.isNullOrBlank()) 0f else host.dimAlpha
        host.context?.let { ctx ->
            host.passwordLightBinding?.inputField?.background =
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.password_test_background_light
                )
        }
    }
}

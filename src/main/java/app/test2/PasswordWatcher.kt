/*
 * Updates the standard password screen of a TestCustomScreenDialog as the user types, through the
 * host's passwordBinding. Each keystroke hides descriptionText, sets the spacing and background of
 * editText, and then, once the edit settles, toggles consLock and negativeButton based on whether
 * any non-space text remains.
 */
package app.test2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnonia.homework.R
import androidx.core.content.ContextCompat

class PasswordWatcher(val host: TestCustomScreenDialog) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Removing spaces means input of only spaces, such as "   ", leaves negativeButton
        // disabled, while "1 2" becomes "12" and enables it.
        val current = s?.toString()?.replace(
            " ",
            ""
        ) ?: ""
        host.passwordBinding?.let { b ->
            b.consLock.visibility = if (current.isEmpty()) View.VISIBLE else View.GONE
            val enabled = current.isNotEmpty()
            b.negativeButton.isClickable = enabled
            b.negativeButton.isEnabled = enabled
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        host.passwordBinding?.descriptionText?.visibility = View.GONE
        host.passwordBinding?.editText?.letterSpacing =
            if (s.isNullOrBlank()) 0f else host.dimAlpha
        host.context?.let { ctx ->
            host.passwordBinding?.editText?.background =
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.password_test_background
                )
        }
    }
}

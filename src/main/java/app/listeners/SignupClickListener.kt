/*
 * Handles a click in SignupFragment by kind: 0 navigates up, and any other kind adjusts the OTP
 * field's cursor.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import androidx.navigation.fragment.NavHostFragment

class SignupClickListener(val fragment: SignupFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else -> {
                // A cursor at position 6 moves back to 5; other positions are left alone.
                if (fragment.binding?.etOtp?.selectionEnd == 6) {
                    fragment.binding?.etOtp?.setSelection(6 - 1)
                }
            }
        }
    }
}

/*
 * Leaves or resets the account deletion flow by a fixed integer action: 0 sends the user to login,
 * and any other value sets flowStep back to 0, clears the selected reasons, hides one overlay
 * layout and navigates up.
 */
package app.listeners

import android.view.View
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import androidx.navigation.fragment.NavHostFragment

class AccountDeletionResetListener(
    private val fragment: AccountDeletionFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.redirectToLogin()

            // Action 1 hides the root layout of includedBinding, while every other non-zero action
            // hides rlRoot of layoutBinding.
            1 -> {
                fragment.flowStep = 0
                fragment.binding?.includedBinding?.rootLayout?.visibility =
                    View.GONE
                fragment.selectedReasons.clear()
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            else -> {
                fragment.flowStep = 0
                fragment.selectedReasons.clear()
                fragment.binding?.layoutBinding?.rlRoot?.visibility = View.GONE
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}

/*
 * Turns clicks on the account deletion screen into changes to that fragment's fields and views,
 * with the constructor's action value choosing the branch. Action 0 toggles the email card's
 * selected look through isEmailLayout, while any other value resets flowStep, hides one included
 * layout and navigates up. Card state lives in the fragment, so this listener only reads and flips
 * its flags.
 */
package app.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class AccountCardClickListener(
    private val fragment: AccountDeletionFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // Toggle the card selection
                // Turning the email card off restyles only that card and leaves the mobile card's
                // flag and views as they were.
                if (fragment.isEmailLayout) {
                    fragment.isEmailLayout = false
                    fragment.binding?.footerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_account_card_bg
                    )
                    fragment.binding?.backIcon?.setImageResource(R.drawable.ic_card_unselect)
                    fragment.binding?.textTitle?.visibility = View.GONE
                } else {
                    fragment.isEmailLayout = true
                    fragment.binding?.footerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_account_card_selected_bg
                    )
                    fragment.binding?.backIcon?.setImageResource(R.drawable.ic_card_select)
                    fragment.binding?.textTitle?.visibility = View.VISIBLE

                    // Turning the email card on also clears isMobileLayout and restyles
                    // headerLayout and checkIcon, so this branch never leaves both cards marked
                    // selected.
                    fragment.isMobileLayout = false
                    fragment.binding?.headerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_account_card_bg
                    )
                    fragment.binding?.checkIcon?.setImageResource(R.drawable.ic_card_unselect)
                }
            }

            // Actions 1 and else differ only in the layout they hide: includedBinding's rootLayout
            // here, layoutBinding's rlRoot below.
            1 -> {
                fragment.flowStep = 0
                fragment.binding?.includedBinding?.rootLayout?.visibility = View.GONE
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            else -> {
                fragment.flowStep = 0
                fragment.binding?.layoutBinding?.rlRoot?.visibility = View.GONE
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}

/*
 * Handles clicks on the account deletion screen. Action 0 toggles selection of the mobile option
 * card, updating the fragment's flags and header views. Any other action hands off to the
 * fragment's back handling. Selecting the mobile card also clears the email card, but deselecting
 * it leaves the email card as it was.
 */
package app.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import androidx.core.content.ContextCompat

class AccountDeletionClickListener(
    private val fragment: AccountDeletionFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (fragment.isMobileLayout) {
                    // The flags change even when binding is null, since every view update is
                    // null-safe and is simply skipped.
                    fragment.isMobileLayout = false
                    fragment.binding?.headerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_account_card_bg
                    )
                    fragment.binding?.checkIcon?.setImageResource(R.drawable.ic_card_unselect)
                    fragment.binding?.textTitle?.visibility = View.GONE
                } else {
                    fragment.isMobileLayout = true
                    fragment.binding?.headerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_account_card_selected_bg
                    )
                    fragment.binding?.checkIcon?.setImageResource(R.drawable.ic_card_select)
                    fragment.binding?.textTitle?.visibility = View.VISIBLE

                    // Mobile and email are exclusive: choosing mobile resets the email flag, the
                    // footer background and its icon.
                    fragment.isEmailLayout = false
                    fragment.binding?.footerLayout?.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_account_card_bg
                    )
                    fragment.binding?.backIcon?.setImageResource(R.drawable.ic_card_unselect)
                }
            }
            else -> {
                fragment.handleBackPress()
            }
        }
    }
}

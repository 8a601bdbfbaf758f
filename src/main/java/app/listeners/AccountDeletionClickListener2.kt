/*
 * Routes clicks on the account deletion screen by an integer action fixed at construction: 0
 * navigates up, 1 hands off to the fragment's own back handling, and any other value opens the
 * confirmation view, but only when at least one reason is selected.
 */
package app.listeners

import android.view.View
import android.widget.Toast
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog.showErrorSnackbar

/**
 * Click listener for back navigation and the proceed actions of the account deletion screen
 */
class AccountDeletionClickListener2(private val fragment: AccountDeletionFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            1 -> fragment.handleBackPress()
            2 -> {
                if (fragment.selectedReasons.isNotEmpty()) {
                    fragment.showConfirmView()
                } else {
                    // Action 2 reports an empty selection with a long toast.
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please select options before proceed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                if (fragment.selectedReasons.isNotEmpty()) {
                    fragment.showConfirmView()
                } else {
                    // Any action other than 0, 1 or 2 reports an empty selection with an error
                    // snackbar on the binding root instead, and shows nothing if the fragment has
                    // no context or binding.
                    fragment.context?.let { context ->
                        fragment.binding?.getRoot()?.let {
                            showErrorSnackbar(it, "Please select options before proceed", context)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles back on WhoLearningFragment in two steps. While settings items are shown, it swaps the
 * list back to the profile menu and clears isSettingsItemAdded, so only the next back reaches
 * fragment.handleBackPressed.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.observers2.WhoLearningUtils

class WhoLearningBackCallback(
    private val fragment: WhoLearningFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (fragment.isSettingsItemAdded) {
            true -> {
                fragment.context?.let {
                    val menuItems = Utils.getProfileMenuItems(
                        it,
                        fragment.persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID",
                        fragment.isProfileSelectVisible
                    )
                    fragment.moreAdapter?.apply {
                        items.apply {
                            clear()
                            addAll(menuItems)
                        }
                    }
                }
                // This runs even without a context, so the flag is reset even if the items were
                // not replaced.
                fragment.moreAdapter?.notifyDataSetChanged()
                fragment.isSettingsItemAdded = false
            }
            false -> {
                fragment.handleBackPressed()
            }
        }
    }
}

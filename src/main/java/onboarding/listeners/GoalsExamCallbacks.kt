/*
 * Passes a search source's status callbacks on to the goals and exam fragment. onComplete shows
 * the loading state, while onStatus and onItems hide it. Any suggestions that arrive are handed to
 * whichever search view is visible.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.core.utils.StatusListener
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment

class GoalsExamCallbacks(val fragment: WL_GoalsExamFragment) : StatusListener {
    override fun onStatus(message: String) {
        fragment.hideLoading()
    }

    /**
     * The loading state is hidden even when the list is null, so a search with no result still
     * clears the spinner.
     */
    override fun onItems(autoSearchDataSuccess: ArrayList<String>?) {
        autoSearchDataSuccess?.let { suggestions ->
            when {
                // The dropdown is checked first: if both views are visible, only the dropdown gets
                // suggestions. If neither is visible, the list is dropped.
                fragment.binding?.includedSection?.dropdownView?.visibility == View.VISIBLE -> fragment.setSearchSuggestion(
                    fragment.binding?.includedSection?.dropdownView,
                    suggestions
                )
                fragment.binding?.includedSection?.inputView?.visibility == View.VISIBLE -> fragment.setSearchSuggestion(
                    fragment.binding?.includedSection?.inputView,
                    suggestions
                )
            }
        }
        fragment.hideLoading()
    }

    override fun onComplete() {
        fragment.showLoading()
    }
}

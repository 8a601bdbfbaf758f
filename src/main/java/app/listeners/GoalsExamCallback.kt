/*
 * Receives status callbacks for a goals/exam fragment and forwards each one to that fragment. An
 * error or a delivered item list ends with releaseLoadingState, while onComplete calls
 * showLoadingState. Items are passed to selectFirstSuggestion only when the CTA button's input
 * field is visible.
 */
package app.listeners

import android.view.View
import com.zalnonia.core.utils.StatusListener
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment.Companion.releaseLoadingState
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment.Companion.selectFirstSuggestion
import java.util.ArrayList

class GoalsExamCallback(val goalsExamFragment: FntGoalsExamFragment) : StatusListener {
    override fun onStatus(errorMessage: String) {
        goalsExamFragment.releaseLoadingState()
    }

    override fun onItems(items: ArrayList<String>?) {
        // A null list skips the suggestion step but still reaches releaseLoadingState below.
        if (items != null) {
            with(goalsExamFragment) {
                if (binding?.ctaButton?.inputField?.visibility == View.VISIBLE) {
                    binding?.ctaButton?.inputField.selectFirstSuggestion(items)
                } else if (binding?.ctaButton?.inputField?.visibility == View.VISIBLE) {
                    binding?.ctaButton?.inputField.selectFirstSuggestion(items)
                }
            }
        }
        goalsExamFragment.releaseLoadingState()
    }

    override fun onComplete() {
        goalsExamFragment.showLoadingState()
    }
}

/*
 * Handles two buttons of the test feedback screen, chosen by mode. Mode 0 closes onboarding and
 * tracks a start-journey event. Any other mode opens the negative-behaviour card, but only when
 * the view model's improveStrategy lists negative behaviours. An empty list shakes the card view
 * instead, and a missing view model or strategy does nothing.
 */
package app.test.listeners

import android.util.Log
import android.view.View
import app.binding.LogTags
import androidx.navigation.fragment.NavHostFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment

class FeedbackClickListener(fragment: TestFeedbackFragment, mode: Int) : View.OnClickListener {

    private val mode: Int
    private val fragment: TestFeedbackFragment

    init {
        this.mode = mode
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            MODE_FEEDBACK_START_JOURNEY -> feedbackStartJourney()
            else -> feedbackImprove()
        }

    }

    private fun feedbackStartJourney() {
        fragment.dismissOnboarding()
        // Onboarding is dismissed in every case, but the event is sent only when achieveGoal is
        // non-null.
        fragment.achieveGoal?.let {
            AchieveJourneyOnboardSegmentUtils.trackEventAchieveOnboardStartJourneyButtonClick(
                it,
                fragment.achieveExam,
                fragment.achieveJourneyType,
                fragment.totalSteps,
                fragment.achieveHomeData?.current_step_index
            )
        }
    }


    private fun feedbackImprove() {
        // A null view model, strategy or list returns before any tracking or navigation happens.
        val negativeBehaviour = fragment.viewModel?.improveStrategy?.negativeBehaviour ?: return
        if (negativeBehaviour.isNotEmpty()) {
            val segmentUtil = TestFeedbackSegment()
            segmentUtil.trackNegativeBehaviourAnalysisClick(fragment.trackingTestName(),
                fragment.trackingSource, fragment.trackingExamName(),
                fragment.trackingGoal())
            try {
                val navController = NavHostFragment.findNavController(fragment)
                // PositiveFeedbackClickListener calls the same builder with "positive_behavior".
                val args = fragment.buildCardArgs("negative_behavior")
                val currentDestination = navController.currentDestination
                // Navigation happens only when the current destination owns this action. A click
                // that arrives once the graph has moved elsewhere is therefore skipped instead of
                // failing.
                if (currentDestination != null)
                    if (currentDestination.getAction(R.id.action_nav_feedback_to_cardSincerityScoreFragment) != null) {
                        navController.navigate(R.id.action_nav_feedback_to_cardSincerityScoreFragment, args, null)
                    }

            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from navigation is printed and logged, and the click
                // is then ignored.
                e.printStackTrace()
                Log.i(LogTags.TAG, e.message.toString())
            }
        } else {
            // The shake runs only if the fragment is attached and its binding exists.
            fragment.context?.run {
                fragment.binding?.let {
                    Utils.helper.shakeView(it.cvSincerityScoreNegative, this)
                }
            }
        }
    }

    companion object {
        private const val MODE_FEEDBACK_START_JOURNEY = 0
    }
}

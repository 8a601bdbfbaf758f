/*
 * Handles three buttons of the test feedback screen, chosen by mode: skip onboarding, finish, or
 * open the positive-behaviour card. Skip dismisses onboarding and tracks which onboarding page was
 * showing. Finish may set a shared flag and then navigates up. The positive card follows the same
 * guard-and-navigate steps as the negative card in FeedbackClickListener. The mode constants here
 * are public, so code elsewhere can pass them by name.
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
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils

class PositiveFeedbackClickListener(fragment: TestFeedbackFragment, mode: Int) : View.OnClickListener {

    private val mode: Int
    private val fragment: TestFeedbackFragment

    init {
        this.mode = mode
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        when (mode) {
            MODE_FEEDBACK_SKIP_JOURNEY -> feedbackSkipJourney()
            MODE_FEEDBACK_FINISH -> feedbackFinish()
            else -> feedbackPositive()
        }
    }

    private fun feedbackSkipJourney() {
        fragment.dismissOnboarding()
        // The selected onboarding page index picks the card text for the event. For example, page
        // 1 gives txt_practice_that_adapts_to_your, and any index outside 0 to 2 sends an empty
        // string.
        val cardText = when (fragment.onboardPageSelected) {
            0 -> fragment.getString(R.string.txt_three_d_learning_videos)
            1 -> fragment.getString(R.string.txt_practice_that_adapts_to_your)
            2 -> fragment.getString(R.string.txt_get_to_your_best_faster)
            else -> ""
        }

        // Unlike the start-journey event, this is sent even when achieveGoal is null.
        AchieveJourneyOnboardSegmentUtils.trackEventAchieveOnboardSkipButtonClick(
            cardText,
            fragment.achieveGoal,
            fragment.achieveExam,
            fragment.achieveJourneyType,
            fragment.totalSteps,
            fragment.achieveHomeData?.current_step_index
        )

    }

    private fun feedbackPositive() {
        // A null view model, strategy or list returns without tracking or navigation.
        val positiveBehaviour = fragment.viewModel?.improveStrategy?.positiveBehaviour ?: return
        if (positiveBehaviour.isNotEmpty()) {
            val segmentUtil = TestFeedbackSegment()
            segmentUtil.trackPositiveBehaviourAnalysisClick(fragment.trackingTestName(),
                fragment.trackingSource, fragment.trackingExamName(),
                fragment.trackingGoal())
            try {
                val navController = NavHostFragment.findNavController(fragment)
                val args = fragment.buildCardArgs("positive_behavior")
                val currentDestination = navController.currentDestination
                // The action must exist on the current destination, so a stale click is skipped.
                // IllegalArgumentException from navigation is logged below.
                if (currentDestination != null)
                    if (currentDestination.getAction(R.id.action_nav_feedback_to_cardSincerityScoreFragment) != null) {
                        navController.navigate(R.id.action_nav_feedback_to_cardSincerityScoreFragment, args, null)
                    }

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                Log.i(LogTags.TAG, e.message.toString())
            }

        } else {
            // Shakes the positive card only if the fragment is attached and its binding exists.
            fragment.context?.run {
                fragment.binding?.let {
                    Utils.helper.shakeView(it.cvSincerityScorePositive, this)
                }
            }
        }
    }

    private fun feedbackFinish() {
        // The static flag is set only when shouldMarkOnExit holds, and nothing here resets it.
        if (fragment.shouldMarkOnExit) {
            FeedbackUtils.Flags.falseFlag = true
        }
        // Unlike the card navigation above, this call has no try block.
        NavHostFragment.findNavController(fragment).navigateUp()
    }

    companion object {
        const val MODE_FEEDBACK_SKIP_JOURNEY = 0
        const val MODE_FEEDBACK_FINISH = 1

    }
}

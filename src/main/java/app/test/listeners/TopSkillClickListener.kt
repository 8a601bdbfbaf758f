/*
 * Handles clicks in the feedback screen's top skill area, with the behaviour chosen by the fixed
 * which value. 0 hides the shimmer layout. Any other value opens the feedback detail screen when
 * skill data exists, and shakes the top skill card when it does not.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment

class TopSkillClickListener(private val fragment: TestFeedbackFragment, private val which: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (which) {
            0 -> {
                fragment.binding?.let { binding ->
                    binding.shimmerLayout?.let { it.visibility = View.GONE }
                }
            }
            else -> {
                // If the view model is null, the click does nothing.
                fragment.viewModel?.let { viewModel ->
                    val hasTopSkill = viewModel.topSkillResponse?.topSkillData?.skill?.isNotEmpty() == true
                    // The screen opens when either the top skill or the strength response has a
                    // non-empty skill; only when both lack one does the card shake.
                    if (!hasTopSkill) {
                        val hasStrength = viewModel.strengthResponse?.topSkillData?.skill?.isNotEmpty() == true
                        if (!hasStrength) {
                            // No skill data to open: shake the card instead
                            fragment.binding?.let { binding ->
                                binding.topSkillCard?.let { card ->
                                    fragment.context?.let { context ->
                                        Utils.shakeView(card, context)
                                    }
                                }
                            }
                            // Returning here skips setting subjectSummary and opening the detail
                            // screen.
                            return
                        }
                    }
                    // subjectSummary is set before openScreen so that it is already in place when
                    // the detail screen is requested.
                    fragment.viewModel?.subjectSummary = "top_skill"
                    fragment.openScreen("test_feedback_detail", fragment.screenData)
                }
            }
        }
    }
}

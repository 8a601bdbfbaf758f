/*
 * Handles clicks on the feedback screen, with the behaviour chosen by the which value fixed at
 * construction. 0 may set a shared feedback flag and then navigates up, while any other value
 * hides the shimmer layout.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import androidx.navigation.fragment.NavHostFragment

class FeedbackClickListener2(private val fragment: TestFeedbackFragment, private val which: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (which) {
            0 -> {
                fragment.apply {
                    if (flagOnBack) {
                        // FeedbackUtils.Flags.falseFlag is global state, so it stays set after
                        // this fragment is left; this listener only ever sets it and never clears
                        // it.
                        FeedbackUtils.Flags.falseFlag = true
                    }
                }
                // Navigation happens whether or not flagOnBack was set.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            else -> {
                // Does nothing without a binding.
                fragment.binding?.let { binding ->
                    binding.shimmerLayout?.let { it.visibility = View.GONE }
                }
            }
        }
    }
}

/*
 * Saves the streaming or download quality picked in a radio group, then redraws the fragment's row
 * at selectedPosition that shows it.
 */
package app.listeners

import android.app.Activity
import android.widget.RadioGroup
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment

class QualityChangeListener(
    private val isStreamingMode: Boolean,
    private val context: Activity,
    private val fragment: WhoLearningFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (isStreamingMode) {
            true -> {
                // The choice is taken from the button's position in the group, not its id.
                // Positions 0, 1 and 2 map to Low, Medium and High; anything else, such as -1 when
                // the view is not a direct child, saves Low.
                val selected = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
                PersistenceManager(context).putString2(
                    "selected_streaming_quality",
                    when (selected) {
                        0 -> "Low"
                        1 -> "Medium"
                        2 -> "High"
                        else -> "Low"
                    }
                )
            }
            false -> {
                val selected = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
                PersistenceManager(context).putString2(
                    "selected_download_quality",
                    when (selected) {
                        // Download uses Standard for the middle position and also as the fallback.
                        0 -> "Low"
                        1 -> "Standard"
                        2 -> "High"
                        else -> "Standard"
                    }
                )
            }
        }
        fragment.moreAdapter?.notifyItemChanged(fragment.selectedPosition)
    }
}

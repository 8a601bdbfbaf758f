package listeners

import android.view.View
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment

/** The title of the instructions screen: shows or hides its language list, and turns the arrow to match. */
class TitleClickListener(private val fragment: LightViewInstructionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding?.recyclerContainer?.cardView?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        fragment.updateArrowIcon()
    }
}

package app.home.observers

import android.view.View
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class LearnToggleClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val f = fragment
        // Kind 0 sends whether the sticky banner shows, paired with true; a null binding counts as
        // hidden.
        when (kind) {
            0 -> {
                f.learnViewModel.toolbarState.setValue(
                    (f.binding?.stickyBanner?.visibility == View.VISIBLE) to true
                )
            }
            else -> f.closeBottomSheet()
        }
    }
}

/*
 * Kind 0 pushes a toolbar state pair into the learn view model; any other kind closes the bottom
 * sheet.
 */
package app.home.observers

import android.view.View
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class LearnToggleClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The first value is false when the binding is null or the banner is not visible.
                fragment.learnViewModel.toolbarState.setValue(
                    (fragment.binding?.stickyBanner?.visibility == View.VISIBLE) to true
                )
            }
            else -> fragment.closeBottomSheet()
        }
    }
}

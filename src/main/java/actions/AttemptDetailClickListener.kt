package actions

import android.view.View
import com.zalnonia.jioembibe.test.view.TestSummaryFragment

/**
 * The close button of the test summary's attempt detail: brings the jar card back and hides the
 * detail, as the first back press does.
 */
class AttemptDetailClickListener(private val fragment: TestSummaryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding?.cardAttemptQuality?.clContainer?.visibility = View.VISIBLE
        fragment.binding?.statusBinding?.rootLayout?.visibility = View.GONE
        fragment.isAttemptDetailVisible = false
    }
}

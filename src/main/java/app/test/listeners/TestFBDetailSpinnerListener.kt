/*
 * Handles subject selection on the feedback detail screen. It records the chosen label, moves the
 * subject spinner to the same position with animation, and then refreshes the fragment's content.
 */
package app.test.listeners

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment

class TestFBDetailSpinnerListener(
    val fragment: TestFBDetailFragment,
    val items: ArrayList<String>,
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // position indexes items, so items must be in the same order as the spinner's adapter.
        fragment.allSubjectsLabel = items[position]
        fragment.binding?.viewHolderSecond?.subjectSpinner?.setSelection(position, true)
        fragment.refreshContent()
        when (fragment.viewModel?.subjectSummary) {
            "test_cwa_strength" -> {
            }
            "test_cwa_weak" -> {
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

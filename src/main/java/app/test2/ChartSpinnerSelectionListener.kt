/*
 * Reacts to a choice in the performance chart card's metric spinner. It stores the chosen label on
 * the fragment, shows it as the chart's vertical label, and redraws the chart from the trend list
 * it was built with.
 */
package app.test2

import android.view.View
import android.widget.AdapterView
import app.databinding7.ChartSpinnerBinding
import com.zalnonia.jioembibe.test_migrated.model.Trend

class ChartSpinnerSelectionListener(
    private val fragment: TestAnalysisFragment,
    private val binding: ChartSpinnerBinding,
    private val trends: List<Trend>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null parent or a selected item that is not a String throws here. The adapter built in
        // ObserverDispatcher supplies only string labels.
        val selectedItem = parent!!.selectedItem
        fragment.performanceTestValue = selectedItem as String
        binding.verticalLabel.text = fragment.performanceTestValue
        TestAnalysisFragment.renderPerformanceChart(
                fragment,
                trends,
                fragment.performanceTestValue,
                binding
        )
        TestAnalysisFragment.renderPerformanceChart(
                fragment,
                trends,
                fragment.performanceTestValue,
                binding
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}

/*
 * Summary screen built on BaseFragment with FeedbackViewModel, supplying its screen name, layout
 * id and view model class through the base class overrides. It holds nullable summary and social
 * accuracy responses and two adapters, all visible inside the module except summaryAdapter. It
 * also offers helpers that build one label per section summary and a default threshold list.
 */
package app.test2

import android.os.Bundle
import android.view.View
import analytics.AttemptMetricsAdapter
import analytics.SummaryChartAdapter
import app.base.BaseFragment
import app.databinding7.ContainerBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SocialAccuracyResponse
import com.zalnonia.jioembibe.test_migrated.model.SummaryResponse
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel
import report.section.SectionSummaries

class OverallSummaryFragment :
    BaseFragment<ContainerBinding, FeedbackViewModel>() {

    internal var summaryResponse: SummaryResponse? = null
    internal var socialAccuracyResponse: SocialAccuracyResponse? = null
    private var summaryAdapter: AttemptMetricsAdapter = AttemptMetricsAdapter()
    internal var scoreAdapter: SummaryChartAdapter = SummaryChartAdapter()

    private val tag: String = "OverallSummaryFragment"

    override fun getScreenName(): String {
        return "Overall Summary"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_overall_summary
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.test
        throw NullPointerException()
    }

    /**
     * Null names become empty strings, so the label count always equals the section count;
     * sections named Algebra and null give ["Algebra", ""].
     */
    internal fun extractLabels(sections: ArrayList<SectionSummaries>): ArrayList<String> {
        val labels = ArrayList<String>()
        for (section in sections) {
            labels.add(section.getName() ?: "")
        }
        return labels
    }

    /**
     * Builds a new list on each call, so a caller that changes it does not alter later defaults.
     */
    internal fun getDefaultThresholds(): ArrayList<Int> {
        return arrayListOf(5, 50)
    }

    companion object {
        const val SEED = 0
    }
}

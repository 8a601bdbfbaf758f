/*
 * Shows a per-chapter summary list. Once the view exists, it builds adapters around the shared
 * FeedbackViewModel and feeds each chapter summary list that the view model emits into
 * summaryAdapter.
 */
package app.test2

import android.os.Bundle
import android.view.View
import analytics.ChapterPerformanceAdapter
import app.base.BaseFragment
import app.databinding7.LinearContainerBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel

class FeedbackSummaryFragment : BaseFragment<LinearContainerBinding?, FeedbackViewModel?>() {
    lateinit var summaryAdapter: ChapterPerformanceAdapter
    lateinit var questionAdapter: ChapterPerformanceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        summaryAdapter = ChapterPerformanceAdapter(viewModel)
        questionAdapter = ChapterPerformanceAdapter(viewModel)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // viewModel must be non-null by now, or the !! throws.
        viewModel!!.chapterSummaryLiveData.observe(viewLifecycleOwner) { chapterSummaries ->
            summaryAdapter.updateList(chapterSummaries)
        }
    }

    override val screenName5: String?
        get() = "Test Questions Summary"
    override val layoutId: Int
        get() = R.layout.fragment_question_summary
    override val viewModelClass: Class<FeedbackViewModel>
        get() = FeedbackViewModel::class.java
}

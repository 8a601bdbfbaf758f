/*
 * Shows a test's question overview as a page bound to TestActivityViewModel, laid out from
 * fragment_test_overview with a horizontal primary list and a vertical secondary list.
 * buildQuestionSummaries turns the view model's summary counts into five icon, count and label
 * rows. onViewCreated sets both layout managers and subscribes to the view model's timer state for
 * as long as the view lives.
 */
package app.test2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ObserverDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding7.DualRecyclerBinding
import analytics.QuestionTypeAdapter2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel
import com.zalnonia.jioembibe.test_migrated.view.adapter.TestSubjectsAdapter
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

class TestOverviewFragment2 :
    BaseFragment<DualRecyclerBinding, TestActivityViewModel>() {
    var subjectsAdapter: TestSubjectsAdapter? = null
    var summaryCallback: QuestionTypeAdapter2? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_overview
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun onDestroy() {
        // The binding is dropped before the base class runs its own destroy steps, so nothing
        // after this point may rely on it; the safe calls in onViewCreated already tolerate a null
        // binding.
        binding = null
        super.onDestroy()
    }

    /**
     * Rows come in a fixed order: answered, not answered, not visited, marked for review, then
     * answered and marked. Each count is turned into text, so an attempted count of 3 shows as
     * "3", and when no context is attached each label falls back to an empty string.
     */
    fun buildQuestionSummaries(): ArrayList<QuestionSummaryModel> {
        // A single call supplies all five counts, so every row is read from the same returned
        // object.
        val s = viewModel.getSummaryData()
        return arrayListOf(
            QuestionSummaryModel(
                R.drawable.ic_answered,
                s.attempted.toString(),
                context?.getString(R.string.QUESTION_TYPE_ANSWERED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_not_answered,
                s.not_attempted.toString(),
                context?.getString(R.string.QUESTION_TYPE_NOT_ANSWERED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_not_visited,
                s.not_visited.toString(),
                context?.getString(R.string.QUESTION_TYPE_NOT_VISITED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_marked_for_review,
                s.not_attempted_mark_for_review.toString(),
                context?.getString(R.string.QUESTION_TYPE_MARKED_FOR_REVIEW) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_answered_and_mark,
                s.attempted_mark_for_review.toString(),
                context?.getString(R.string.QUESTION_TYPE_ANSWERED_MARK_FOR_REVIEW) ?: ""
            )
        )
    }

    override fun getScreenName(): String {
        return "Test Taking"
    }

    override fun onResume() {
        super.onResume()
        // This logged name differs from the one getScreenName returns.
        Utils.logScreenView("Test - Questions", "")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The primary list scrolls sideways and the secondary list scrolls down, and neither one
        // reverses its layout.
        binding?.primaryRecycler?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        binding?.secondaryRecycler?.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        // The timer observer is registered only while an activity is attached, and lives as long
        // as this page's view, which the pager destroys and recreates.
        activity?.let {
            viewModel.timerStateLiveData.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this)
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

/*
 * Shows a test's overview as two lists: a horizontal row of question-status counts and a vertical
 * list of subjects. onViewCreated sets both layout managers and registers an ObserverDispatcher on
 * the view model's timerStateLiveData. On each emission, the dispatcher creates both adapters,
 * filling the first from buildQuestionSummaries and the second from the test manager's sections.
 */
package app.gesture

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.QuestionTypeAdapter
import app.base.BaseFragment
import app.databinding7.TwoListsBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel
import com.zalnonia.jioembibe.test_migrated.view.adapter.LightTestSubjectsAdapter
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import java.util.ArrayList

class TestOverviewFragment :
    BaseFragment<TwoListsBinding, TestActivityViewModel>() {


    /**
     * Both adapters are assigned only by ObserverDispatcher. Reading either one before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var questionTypeAdapter: QuestionTypeAdapter
    lateinit var testSubjectsAdapter: LightTestSubjectsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_light_test_overview
    }

    override fun getScreenName(): String = "Test Taking"

    override fun getViewModelClass(): Class<TestActivityViewModel> = TestActivityViewModel::class.java

    /**
     * Builds the five status rows in a fixed order: answered, not answered, not visited, marked
     * for review, and answered-and-marked. Each row pairs an icon with a count from getSummaryData
     * turned into text, plus a label. The label is empty when the fragment has no context.
     * Example: attempted = 12 gives the first row the text "12".
     */
    fun buildQuestionSummaries(): ArrayList<QuestionSummaryModel> {
        val summaryData = viewModel.getSummaryData()
        val summaryModelList = arrayOf(
            QuestionSummaryModel(
                R.drawable.ic_answered_light,
                summaryData.attempted.toString(),
                context?.getString(R.string.QUESTION_TYPE_ANSWERED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_not_answered_light,
                summaryData.not_attempted.toString(),
                context?.getString(R.string.QUESTION_TYPE_NOT_ANSWERED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_not_visited_light,
                summaryData.not_visited.toString(),
                context?.getString(R.string.QUESTION_TYPE_NOT_VISITED) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_marked_for_review_light,
                summaryData.not_attempted_mark_for_review.toString(),
                context?.getString(R.string.QUESTION_TYPE_MARKED_FOR_REVIEW) ?: ""
            ),
            QuestionSummaryModel(
                R.drawable.ic_answered_and_mark_light,
                summaryData.attempted_mark_for_review.toString(),
                context?.getString(R.string.QUESTION_TYPE_ANSWERED_MARK_FOR_REVIEW) ?: ""
            )
        )
        return arrayListOf(*summaryModelList)
    }

    /**
     * The binding reference is cleared before the base class runs its own teardown.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen event is pushed on every resume, not only the first.
        Utils.pushSchoolScreenEvent("Test - Questions", "")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Layout managers are set before the observer is registered, so the adapters it attaches
        // land in lists that already have an orientation.
        binding?.firstList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.secondList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The observer is registered only while an activity is attached; otherwise nothing is
        // observed and both lists stay without adapters.
        activity?.let {
            // The view is the lifecycle owner here, so emissions stop once this fragment's view
            // is gone.
            viewModel.timerStateLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

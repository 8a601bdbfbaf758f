/*
 * Lists the questions of the current test section with each question's answer status.
 * onViewCreated builds the adapter and then calls refreshQuestions, which copies data from the
 * view model's testManager into the adapter. refreshQuestions does nothing until onViewCreated has
 * created the adapter. An observer on isTimeUpLiveData is tied to the view lifecycle, so it stops
 * receiving updates when the view is destroyed.
 */
package app.gesture

import analytics.QuestionPaperAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding7.RecyclerBaseBinding
import app.cardholder.FragmentDataObserver
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import android.os.Bundle
import android.view.View

class TestQuestionPaperFragment :
    BaseFragment<RecyclerBaseBinding, TestActivityViewModel>() {
    var adapter: QuestionPaperAdapter? = null
    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_question_paper
    }

    override fun getScreenName(): String {
        return "Test Taking"
    }

    fun refreshQuestions() {
        if (adapter != null) {
            // Throws if the view model has no testManager yet.
            val testManager = viewModel.testManager!!
            val questions = java.util.ArrayList<TestQuestion>()
            // Copies the questions into a new list, so the adapter does not share the section's
            // own collection.
            for (question in testManager.currentSection.questions) {
                questions.add(question)
            }
            val statusMap = testManager.statusMap
            val reviewFlags = testManager.reviewFlags
            val questionIndex = testManager.questionIndex
            adapter!!.adapterList = questions
            adapter!!.answerMap = statusMap
            // Rebinds every row, because the whole list and the status map have been replaced.
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = context?.let { _context -> QuestionPaperAdapter(_context) }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        refreshQuestions()
        // Registered after the first refresh, so the list is filled before any time-up event
        // arrives.
        viewModel.isTimeUpLiveData.observe(viewLifecycleOwner, FragmentDataObserver(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

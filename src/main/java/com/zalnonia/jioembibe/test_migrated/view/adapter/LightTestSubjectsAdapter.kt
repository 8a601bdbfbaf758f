/*
 * Lists a test's sections, with each row showing that section's questions in a six-column grid
 * drawn by a PaletteStatusAdapter. The sections list supplies the rows, and the status filter
 * picks which questions reach each grid; onBindViewHolder applies the filter and passes the chosen
 * questions to SimpleViewHolder.setQuestionsRecycler. Clicking a question cell that has a code
 * logs an analytics event built from the current test and the host activity's fields. It then asks
 * the view model to jump to that question and opens the activity's paper panel.
 */
package com.zalnonia.jioembibe.test_migrated.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.PaletteStatusAdapter
import app.databinding7.SectionListBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

class LightTestSubjectsAdapter(
    private var viewModel: TestActivityViewModel,
    private var activity: FragmentActivity?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced with a new adapter on every bind, so it only ever refers to the grid of the row
     * bound most recently.
     */
    private lateinit var testSummaryAdapter: PaletteStatusAdapter
    /**
     * One row per section; assigning a new list does not refresh the view by itself.
     */
    internal var sections: List<SectionET> = arrayListOf()
    private var status: String = ""

    /**
     * Storing the filter and rebinding every row re-filters each section's grid; an empty string
     * brings back all questions.
     */
    fun filterByStatus(status: String) {
        this.status = status
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SimpleViewHolder.
        val viewHolder = holder as SimpleViewHolder
        val section = sections[position]
        viewHolder.binding.section = section
        viewHolder.binding.executePendingBindings()
        // An empty status shows every question of the section
        if (this.status == "") {
            viewHolder.setQuestionsRecycler(section, section.questions as ArrayList<TestQuestion>)
        } else {
            // Example: a section of 10 questions, 3 of whose status equals the filter, gets a grid
            // of 3 cells filling part of one six-column row.
            viewHolder.setQuestionsRecycler(section, (section.questions as ArrayList<TestQuestion>).filter { x -> x.status == this.status } as ArrayList<TestQuestion>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SectionListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_subjects_overview_light, parent, false
        )
        return SimpleViewHolder(binding)
    }

    inner class SimpleViewHolder constructor(val binding: SectionListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Wires a new grid adapter to this row's RecyclerView and fills it before attaching the
         * click handler.
         */
        fun setQuestionsRecycler(section: SectionET, questions: ArrayList<TestQuestion>) {
            testSummaryAdapter = PaletteStatusAdapter()
            val layoutManager = GridLayoutManager(itemView.context, 6)
            binding.sectionList.layoutManager = layoutManager
            binding.sectionList.adapter = testSummaryAdapter
            testSummaryAdapter.section = section
            testSummaryAdapter.questions = questions
            testSummaryAdapter.notifyDataSetChanged()
            // A cell whose question has no code does nothing when clicked.
            testSummaryAdapter.onQuestionClick = { testQuestion ->
                testQuestion.code?.let {
                    val testCode = viewModel.testManager.getTest().test_code.toString()
                    val testName = viewModel.testManager.getTest().testMetaInfo.name.toString()
                    // A null anywhere in this chain gives the text "null", because Kotlin's
                    // toString on null returns "null".
                    val learnPathName =
                        viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString()
                    val testType =
                        viewModel.testManager.getTest().testMetaInfo.testType.toString()
                    val attemptId =
                        viewModel.testManager.getTest().test_code.toString()

                    val featureName = TestTakingSegmentUtils.testTakingAttemptOverviewFeatureName

                    // The activity casts require the host to be a LightModeTestActivity, and a
                    // null or different activity makes them throw. The event is logged before the
                    // jump to the question and the panel change that follow.
                    TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                        testCode,
                        "TQ_Attempt_Overview_Click",
                        testName,
                        learnPathName,
                        testType,
                        attemptId,
                        featureName,
                        "test",
                        (activity as LightModeTestActivity).testCategory,
                        (activity as LightModeTestActivity).achieveSessionId,
                        (activity as LightModeTestActivity).generatedPajId,
                        (activity as LightModeTestActivity).testState,
                        (activity as LightModeTestActivity).numOfSteps
                    )

                    (viewModel)?.jumpToQuestion(it)
                    (activity as LightModeTestActivity).showPaperPanel()
                }
            }
        }
    }
}

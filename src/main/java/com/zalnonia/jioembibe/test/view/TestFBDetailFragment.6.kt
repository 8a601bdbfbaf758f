package com.zalnonia.jioembibe.test.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.testresult.adapters.SubTopicDetailAdapter
import app.testresult.adapters.TimeTakenAdapter
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import databinding.BaseTestFeedbackBinding
import app.databinding7.CardListBinding
import app.request.TimeTaken
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import utils.RecyclerViewUtils
import app.feedback.model.TestFeedbackViewModel
import java.util.ArrayList

class TestFBDetailFragment : BaseViewModelFragment<BaseTestFeedbackBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener , View.OnClickListener, NavigationListener {

    var isFeedBackResponseCollected = false
    var averageScore: Double? = null
    var perfectAttemptsCount: Int = 0
    /**
     * This must be set before setupSubMenu runs, because that method fails on null.
     */
    var formatReference: String? = null

    fun setTimeManagementData(feedbackData: FeedbackAttemptsResponse?) {
        // The time-management card is hidden before its lists are rebuilt.
        binding?.viewHolderFourth?.root?.let {
            RecyclerViewUtils.hideView(it)
      }
        var firstListAdapter = TimeTakenAdapter(context, getString(R.string.subjects))
        val secondListAdapter = TimeTakenAdapter(context, getString(R.string.paper_reading_planning))
        val thirdListAdapter = TimeTakenAdapter(context, getString(R.string.paper_attempts))

        //List 1 Subjects list
        val dataList1 = arrayListOf<TimeTaken>()
        feedbackData?.scoreListInfo?.let { scoreListInfo ->
            val sectionSummaryList = scoreListInfo.sectionSummaryList
            sectionSummaryList?.forEach { sectionSummary ->
                val timeSpent = sectionSummary.timeSpent?.let{
                    val subjectTimeSpent = it
                    // The comparison figure comes from averageScore and falls back to 0.0 when it
                    // is unset.
                    val avgTimeSpent = (averageScore?:0.0)
                    // Section time is parsed from a string and divided by 60 before formatting,
                    // unlike the later fields, which are passed as minutes. For example, "300"
                    // gives 5.0. A value that does not parse counts as 0.0, and with no context
                    // the text is empty.
                    val formattedTimeSpent = context?.let { context -> Utils.helper.formatDuration(context, (subjectTimeSpent?.toDoubleOrNull() ?: 0.0) /60) } ?: ""
                    val formattedAvgTimeSpent = context?.let { context -> Utils.helper.formatDuration(context, avgTimeSpent /60) } ?: ""
                    getString(R.string.time_spent_in) to getString(R.string.subject_time_spent, formattedTimeSpent, formattedAvgTimeSpent)
                }
                val subjectName = sectionSummary.name
                // Sections that lack a time or a name are skipped, so this list can be shorter
                // than sectionSummaryList or empty.
                if (timeSpent != null && subjectName!=null) {
                    dataList1.add(
                        TimeTaken(
                            timeSpent.first.replace(
                                "#s1",
                                subjectName
                            ), timeSpent.second, 2131232617
                        )
                    )
                }
            }
        }
        //List 3 Paper Attempts
        val dataList2 = arrayListOf<TimeTaken>()
        // Each attempt figure defaults to 0.0 when the response or field is null, so all four rows
        // are always added.
        val timeSpentOnAllAnsweredQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.answeredMinutes ?: 0.0) }?:""
        val timeSpentOnAllNonAttemptedQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.nonAttemptTimeInMin ?: 0.0) }?:""
        val timeSpentOnAllOverTimeIncorrectQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.otiMinutes ?:0.0) } ?:""
        val timeSpentOnAllOverTimeCorrectQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.otcMinutes ?:0.0) }?:""
        dataList2.add(
            TimeTaken(
                context?.getString(R.string.time_spent_on_all_attempted_questions)?:"",
                timeSpentOnAllAnsweredQuestions,
                R.drawable.time_spent_on_aq
            )
        )
        dataList2.add(
            TimeTaken(
                context?.getString(R.string.time_spent_on_not_attempted_questions)?:"",
                timeSpentOnAllNonAttemptedQuestions,
                R.drawable.time_spent_on_que
            )
        )
        dataList2.add(
            TimeTaken(
                context?.getString(R.string.extra_time_spent_on_overtime_incorrect_questions)?:"",
                timeSpentOnAllOverTimeIncorrectQuestions,
                R.drawable.extra_time_spent_on_oti
            )
        )
        dataList2.add(
            TimeTaken(
                context?.getString(R.string.extra_time_spent_on_overtime_correct_questions)?:"",
                timeSpentOnAllOverTimeCorrectQuestions,
                R.drawable.extra_time_spent_on_otc
            )
        )

        //List 2 Paper Reading Planning
        val dataList3 = arrayListOf<TimeTaken>()
        val timeSpentOnQuestionPaper = context?.let { context -> Utils.helper.formatDuration(context , feedbackData?.paperLookTimeInMinutes ?: 0.0) }?:""
        val timeTakenToSeeAllQuestions = context?.getString(R.string.time_taken_to_see_all_questions)?:""
        // A formatted duration that contains "-1" marks a paper whose questions were not all
        // viewed, so a message replaces the time.
        dataList3.add(TimeTaken(timeTakenToSeeAllQuestions, if(timeSpentOnQuestionPaper.contains("-1")) (context?.getString(R.string.you_did_not_see_all_questions)?:"") else timeSpentOnQuestionPaper, R.drawable.time_spent_on_aq))
        val avgTimeSpentPerQuestion = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.minutesUsedPerQuestion ?: 0.0) }?:""
        dataList3.add(TimeTaken("${context?.getString(R.string.average_time_spent)}\n${context?.getString(R.string.per_question)}" , avgTimeSpentPerQuestion, R.drawable.time_spent_on_aq))


        firstListAdapter.also {
            it.onItemSelected = { data, pos ->

            }
        }

        secondListAdapter.also {
            it.onItemSelected = { data, pos ->

            }
        }

        thirdListAdapter.also {
            it.onItemSelected = { data, pos ->

            }
        }

        firstListAdapter.setDataList(dataList1)
        // The reading-planning rows built in dataList3 feed the second adapter, and the attempt
        // rows in dataList2 feed the third.
        secondListAdapter.setDataList(dataList3)
        thirdListAdapter.setDataList(dataList2)
        binding?.viewHolderFourth?.thirdList?.adapter = firstListAdapter
        binding?.viewHolderFourth?.secondList?.adapter = secondListAdapter
        // The adapters are cross-wired to the views: subjects go into thirdList, reading planning
        // into secondList, and paper attempts into firstList.
        binding?.viewHolderFourth?.firstList?.adapter = thirdListAdapter
    }

    /**
     * This does nothing unless both viewModel and its sectionLabel are non-null.
     */
    fun setupSubMenu(binding :CardListBinding, view: View, items: ArrayList<SubFeedbackDetailMenuModel>)
    {
        SubTopicDetailAdapter(context)
        viewModel?.apply {
            sectionLabel?.apply {
                with(getAnalysisMenuAdapter()) {
                    // A missing format reference fails here, before the views are touched
                    val formatReference = this@TestFBDetailFragment.formatReference!!
                    binding?.let {
                        it.leftImageView.setImageDrawable(
                            view.resources.getDrawable(
                                R.drawable.minus_bold
                            )
                        )
                    }
                    // Each call installs a new sub-menu adapter, replacing the previous one.
                    subMenuAdapter = SubTopicDetailAdapter(context)
                    val flexboxLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL,false)
                    binding.itemRecyclerView.adapter = subMenuAdapter
                    binding.itemRecyclerView.layoutManager = flexboxLayoutManager
                    binding?.itemRecyclerView?.visibility = View.VISIBLE
                    // The sectionLabel receiver is passed along with the items and format
                    // reference.
                    subMenuAdapter.setData(items, formatReference, this@apply)

                    subMenuAdapter?.onItemClickListener = object : SubTopicDetailAdapter.OnItemClickListener {
                        override fun onItemClick(data: SubFeedbackDetailMenuModel, position: Int) {
                            // A tap forwards only the row position to the menu selection, and the
                            // clicked model is ignored.
                            setFeedbackMenuSelection(position)
                        }
                    }

                    binding?.itemRecyclerView?.visibility = View.VISIBLE
                }

            }
        }
    }

}

package com.zalnonia.jioembibe.test.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.FeedbackBarAdapter
import app.adapter2.TopSkillAdapter
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import app.listeners.ClickHandler
import app.test.listeners.FBDetailCountDownTimer
import app.webbridge.NavigationListener
import app.databinding7.AbstractTestCardBinding
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.Skillset
import java.util.ArrayList
import kotlin.math.roundToInt
import onboarding.listeners.LoginClickListener2
import utils.RecyclerViewUtils

class TestFBDetailFragment :
    BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener, View.OnClickListener {

    @JvmField
    var rankValue: Int = 0
    @JvmField
    var perfectAttemptsCount: Int = 0
    @JvmField
    var isChapter = false
    @JvmField
    var isTablet = false
    @JvmField
    var topSkillResponse: FeedbackTopSkillResponse? = null
    lateinit var topSkillAdapter: TopSkillAdapter
    @JvmField
    var currentIndex: Int = 0
    @JvmField
    var isExpanded = false
    @JvmField
    var previousIndex: Int = 0

    // Fills the expanded feedback card for the section type selected in the view model.
    fun bindDetail(response: FeedbackAttemptsResponse?) {
        // A null view model or an unmatched subjectSummary leaves the card unchanged.
        when (viewModel?.subjectSummary) {
            "question" -> {
                val lastUpdateTime = AppConstants.lastUpdateTime?.toLong()
                // Solutions are not published yet: show the release date and count down to it.
                if (lastUpdateTime != null && lastUpdateTime > System.currentTimeMillis()) {
                    binding?.clSolutionsNotPublished?.visibility = View.VISIBLE
                    binding?.imageAvatar?.setOnClickListener(ClickHandler(this))
                    binding?.clSolutionsNotPublished?.setOnClickListener(LoginClickListener2.INSTANCE)
                    binding?.valueText?.text =
                        getString(R.string.question_analysis_solution_will_be_available)
                    // getFormattedDateTime output must hold a "|" between date and time. Without
                    // it, get(1) throws and the empty catch also skips starting the countdown.
                    try {
                        val formattedDateTime = Utils.getFormattedDateTime(lastUpdateTime)
                        val dateTimeData = formattedDateTime?.split("|")
                        binding?.titleText?.text = dateTimeData?.get(0)?.trim()
                        binding?.subtitleText?.text = dateTimeData?.get(1)?.trim()
                        val currentTime = System.currentTimeMillis()
                        val timeDifference = lastUpdateTime - currentTime
                        // The clock is read again here because time has passed since the check
                        // above. The timer only starts for a positive remaining span.
                        if (timeDifference > 0) {
                            val timer = FBDetailCountDownTimer(timeDifference, this)
                            timer.start()
                        }
                    } catch (e: Exception) {
                    }
                }
                binding?.descriptionText?.text = getString(R.string.question_analysis)
                // Anything other than an explicit false selects the retake response. That includes
                // a null view model or a null toggle.
                val attemptsResponse =
                    if (viewModel?.toggleSelection == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                bindQuestionAnalysis(attemptsResponse)
                updateAttemptCounts(attemptsResponse)
                viewModel?.fromScreen?.let {
                    SegmentUtils.trackEventTestFeedbackYourQWAexpandedPaintStart(
                        "question",
                        it
                    )
                }
            }

            "time_taken" -> {
                binding?.descriptionText?.text = getString(R.string.time_management)
                val attemptsResponse =
                    if (viewModel?.toggleSelection == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                bindTimeManagement(attemptsResponse)
                viewModel?.sectionName?.let {
                    SegmentUtils.trackEventTestFeedbackATTexpandedPaintEnd("time_taken", it)
                }
            }

            "top_skill" -> {
                binding?.viewHolderFifth?.list?.layoutManager =
                    GridLayoutManager(context, 3)
                binding?.viewHolderFifth?.list?.apply {
                    RecyclerViewUtils.setupRecyclerView(this)
                }
                binding?.viewHolderFifth?.list?.isNestedScrollingEnabled = false
                // A new adapter replaces any previous one on every bind of this section.
                topSkillAdapter = TopSkillAdapter()
                binding?.viewHolderFifth?.list?.adapter = topSkillAdapter
                binding?.descriptionText?.text = getString(R.string.back_to_summary)
                binding?.viewHolderFifth?.root?.apply {
                    RecyclerViewUtils.setupCardView(this)
                }
                // First-attempt mode shows the fragment's own topSkillResponse and hides the
                // footer. Retake mode puts the view model's top skill and strength skill side by
                // side and hides the header.
                if (viewModel?.toggleSelection == false) {
                    // An empty skill name is shown as "-". A null one leaves the label unchanged.
                    topSkillResponse?.topSkill?.let {
                        binding?.viewHolderFifth?.label2?.text =
                            it.ifEmpty { "-" }
                    }
                    binding?.viewHolderFifth?.label1?.text =
                        topSkillResponse?.correctAnswer?.toString()
                    binding?.viewHolderFifth?.label5?.text =
                        topSkillResponse?.questions?.toString()
                    binding?.viewHolderFifth?.footerLayout?.visibility = View.GONE
                } else {
                    binding?.viewHolderFifth?.footerLayout?.visibility = View.VISIBLE
                    binding?.viewHolderFifth?.headerLayout?.visibility = View.GONE
                    viewModel?.topSkillResponse?.topSkill?.let {
                        binding?.viewHolderFifth?.label3?.text =
                            it.ifEmpty { "-" }
                    }
                    viewModel?.strengthResponse?.topSkill?.let {
                        binding?.viewHolderFifth?.label4?.text =
                            it.ifEmpty { "-" }
                    }
                    binding?.viewHolderFifth?.label1?.text =
                        viewModel?.strengthResponse?.correctAnswer?.toString()
                    binding?.viewHolderFifth?.label5?.text =
                        viewModel?.strengthResponse?.questions?.toString()
                }
                if (topSkillResponse?.skillset != null) {
                    topSkillAdapter.apply {
                        // skillset must already be an ArrayList at runtime. The cast does not
                        // convert other list types.
                        displayedSkills = topSkillResponse?.skillset as ArrayList<Skillset>
                        skills = viewModel?.strengthResponse?.skillset
                        notifyDataSetChanged()
                    }
                }
                // A missing top skill is reported as an empty string.
                SegmentUtils.trackEventTestFeedbackYourTopSkillAnalysisPaintEnd(
                    "top_skill",
                    topSkillResponse?.topSkill ?: ""
                )
            }

            "score" -> {
                binding?.descriptionText?.text = getString(R.string.back_to_summary)
                val scoredResponse =
                    if (viewModel?.toggleSelection == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                updateScoreDisplay(scoredResponse)
                bindSectionScores(scoredResponse, false)
                // Tablets show 6 question columns and phones show 3.
                var numColumns = if (isTablet) 6 else 3
                // In retake mode the first attempt is bound as well, flagged true, so both
                // attempts appear together.
                if (viewModel?.toggleSelection == true) {
                    bindSectionScores(viewModel?.attemptsResponse, true)
                }

                binding?.viewHolderFirst?.totalLabel?.text =
                    (topSkillResponse?.correctAnswer?.toString())

                // The colour comes from the rounded percentage of correct answers. Example: 7
                // correct of 9 questions gives 77.78, which rounds to 78. A missing correctAnswer
                // counts as 0 and missing questions as 1.
                binding?.viewHolderFirst?.totalLabel?.setTextColor(resources.getColor(
                    getScoreColor(
                        ((((topSkillResponse?.correctAnswer?.toDouble()
                            ?: 0.0) * 100.0) / (topSkillResponse?.questions?.toDouble()
                            ?: 1.0)).roundToInt())
                    )
                ))

                binding?.viewHolderFirst?.correctText?.text =
                    (topSkillResponse?.questions?.toString())
                binding?.viewHolderFirst?.questionList?.layoutManager =
                    GridLayoutManager(context, numColumns)

                binding?.viewHolderFirst?.questionList?.apply {
                    RecyclerViewUtils.setupRecyclerView(this)
                }
                binding?.viewHolderFirst?.questionList?.isNestedScrollingEnabled = false
                // With no context there is no adapter, and the summaries below are not set.
                val rvAdapter = context?.let { FeedbackBarAdapter(it) }
                binding?.viewHolderFirst?.questionList?.adapter = rvAdapter
                val sectionSummaryList = scoredResponse?.scoreListInfo?.sectionSummaryList
                if (sectionSummaryList != null && rvAdapter != null) {
                    // This cast needs the first-attempt list to be present, even though the check
                    // above looked at scoredResponse, which is the retake list in retake mode.
                    // otherSummaries may be null.
                    val summaries =
                        viewModel?.attemptsResponse?.scoreListInfo?.sectionSummaryList as ArrayList<FeedbackSectionSummary>
                    val otherSummaries =
                        viewModel?.retakeAttemptsResponse?.scoreListInfo?.sectionSummaryList as ArrayList<FeedbackSectionSummary>?
                    rvAdapter.setAdapterList(
                        summaries,
                        otherSummaries
                    )
                }
                // The event reports the passed-in response, not scoredResponse. Example: myScore
                // 41.6 and maxScore 60.0 give "42/60". Missing values print as "null".
                SegmentUtils.trackEventTestFeedbackScorePaintEnd(
                    "score",
                    "${response?.scoreListInfo?.myScore?.roundToInt()}/${response?.scoreListInfo?.maxScore?.roundToInt()}"
                )
            }

            "test_cwa_weak" -> {
                binding?.descriptionText?.text =
                    if (AppConstants.isLoggingEnabled) getString(R.string.chapterwise_analysis) else getString(
                        R.string.topicwise_analysis
                    )
                viewModel?.setFilterType(getString(R.string.weakness))
                setupSubjectSpinner()
                // The rank is reported only in chapter view; otherwise "0" is sent.
                SegmentUtils.trackEventTestFeedbackWAexpandedPaintEnd(
                    "test_cwa_weak",
                    if (isChapter) rankValue.toString() else "0"
                )
            }

            "test_cwa_strength" -> {
                binding?.descriptionText?.text =
                    if (AppConstants.isLoggingEnabled) getString(R.string.chapterwise_analysis) else getString(
                        R.string.topicwise_analysis
                    )
                viewModel?.setFilterType(getString(R.string.strength))
                setupSubjectSpinner()
                // The perfect-attempt count is reported only in chapter view; otherwise "0" is
                // sent.
                SegmentUtils.trackEventSAexpandedPaintEnd(
                    "test_cwa_strength",
                    if (isChapter) perfectAttemptsCount.toString() else "0"
                )
            }

            "achieve_score" -> {
                binding?.descriptionText?.text =
                    getString(R.string.how_do_i_achieve_a_higher_score)
            }
        }
    }

}

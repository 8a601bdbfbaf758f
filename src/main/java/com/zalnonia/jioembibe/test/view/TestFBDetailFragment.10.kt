package com.zalnonia.jioembibe.test.view

import app.testresult.adapters.ChapterTopicAdapter
import app.testresult.adapters.TopicDetailAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import app.databinding7.AbstractTestCardBinding
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import kotlin.jvm.internal.Ref
import app.test.listeners.ProgressLayoutListener
import app.test.listeners.ScoreTextAnimationListener
import app.webbridge.NavigationListener

class TestFBDetailFragment : BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener, View.OnClickListener {

    override val layoutId: Int
    get() = R.layout.fragment_test_f_b_detail

    lateinit var analysisMenuAdapter: ChapterTopicAdapter
    lateinit var analysisSubMenuAdapter: TopicDetailAdapter
    var topSkillResponse: FeedbackTopSkillResponse? = null

    var pageTag: String? = null
    var formatReference: String? = null
    var averageScore: Double? = null
    var isChapter = false

    override fun getScreenName(): String = "Test Feedback"
    var subjectName: String? = null
    var allSubjectsLabel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty label when the fragment has no context.
        allSubjectsLabel = (context?.getString(R.string.all_subjects) ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Values other than these three track nothing.
        when (viewModel?.subjectSummary) {
            "score" -> {
                Utils.helper.navigateToPage(
                    currentScreen = "Test Feedback - Grade Analysis",
                    parentScreen = ""
                )
            }
            "time_taken" -> {
                Utils.helper.navigateToPage(
                    currentScreen = "Test Feedback - Avergae Time Spent Analysis",
                    parentScreen = ""
                )
            }
            "question" -> {
                viewModel?.fromScreen?.let {
                    SegmentUtils.trackEventTestFeedbackYourQWAexpandedPaintEnd(
                        newValue = "question",
                        fromScreen = it
                    )
                }
            }
        }
    }

    fun setProgressAnimated(
        progressValue: Int,
        maxScore: Double,
        progressImage: ImageView,
        textView: TextView,
        maximize: Boolean = false
    ) {
        // With no binding, no layout listener is registered, but the text still updates below.
        val viewTreeObserver = binding?.viewHolderFirst?.scoreCardLayout?.rootView?.viewTreeObserver
        // Shared with the layout listener, which may update it
        val progressValueFinal = Ref.IntRef()
        progressValueFinal.element = progressValue

        if (maximize) {
            // Retake attempts use progressValue as the percentage directly. Otherwise it becomes a
            // whole percent of maxScore, e.g. 30 of 40 gives 30 * 100 / 40 = 75. A maxScore of
            // zero or less gives 0 instead of dividing.
            if(viewModel?.useRetakeAttempts == true)
                setColorOrDrawable(progressValue, progressImage, R.drawable.ic_test_feedback_progress_dark_yellow_check)
            else
                setColorOrDrawable(if (maxScore > 0) progressValue * 100 / maxScore.toInt() else 0, progressImage, R.drawable.ic_test_feedback_progress_dark_yellow_check)
        }

        // The listener gets a reference to itself so it can unregister once rendered
        val listenerRef = Ref.ObjectRef<ProgressLayoutListener>()
        val progressLayoutListener = ProgressLayoutListener(
            this,
            binding?.viewHolderFirst,
            progressValue,
            progressValueFinal,
            maxScore,
            listenerRef,
            progressImage
        )
        // Set before registering, so the listener has its own reference by the first layout pass.
        listenerRef.element = progressLayoutListener
        viewTreeObserver?.addOnGlobalLayoutListener(progressLayoutListener)

        // Zero or negative values show "0%" at once, except the score and accuracy texts, which
        // still animate.
        if (progressValue <= 0 && textView != binding?.viewHolderFirst?.scoreText && textView != binding?.viewHolderFirst?.accuracyText) {
            textView.setText(getString(R.string.zero) + "%")
        } else {
            // Counts the text up from 0 to progressValue over 800 ms, independent of the progress
            // image listener.
            val animator = ValueAnimator.ofInt(0, progressValue)
            animator.addUpdateListener(ScoreTextAnimationListener(textView))
            animator.duration = 800L
            animator.start()
        }
    }

    fun loadArguments() {
        // A null useRetakeAttempts takes the else branch. A null strengthResponse there leaves
        // topSkillResponse unchanged.
        if(viewModel?.useRetakeAttempts == false) {
            topSkillResponse = viewModel?.topSkillResponse
        } else {
            viewModel?.strengthResponse?.let {
                topSkillResponse = it
            }
        }
        arguments?.let {
            pageTag = it.getString("test_code") ?: ""
            it.getString("child_id")
            it.getString("chapter_name")
            it.getString("chapter_learning_map")
            formatReference = it.getString("format_reference") ?: ""
            // Bundle.getDouble yields 0.0 when "duration" is absent.
            averageScore = it.getDouble("duration")
            isChapter = it.getBoolean("is_chapter")
            subjectName = it.getString("version").toString()
        }
    }

    override fun onSelectionChanged(isSelected: Boolean) {

    }

    fun getScoreColor(scoreInPercent: Int): Int {
        // Anything outside 0..100, including values above 100, falls through to colorProgressRed.
        return if (scoreInPercent in 75..100)
            R.color.colorScoreAbove75
        else if (scoreInPercent in 40..74)
            R.color.colorScoreAbove40
        else
            R.color.colorProgressRed
    }
}

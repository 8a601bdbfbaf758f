package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import app.databinding7.AbstractTestCardBinding
import app.util2.hide
import app.feedback.model.TestFeedbackViewModel
import app.binding.LogTags
import navigation.NavigationHelper
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import kotlin.math.roundToInt

class TestFBDetailFragment : BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener, View.OnClickListener {

    var selectedPosition = 0
    var overtimeIncorrectCount = 0
    var hasSubjectSelection = false
    var pageTag: String? = null
    var selectedLabel: String? = null

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // The test code is always put into the bundle, even when it is null.
        bundle.putString("test_code", pageTag)
        try {
            if (viewModel?.filterType == getString(R.string.weakness)) {
                bundle.putString("from_screen", "Test Feedback - Strong And Weak Analysis")
            }
            if (pageName == "test_feedback_attempts_detail") {
                // The action is looked up on the current destination first, because navigate
                // throws when that destination has no such action, for example after a repeated
                // tap.
                NavigationHelper.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_detail_to_nav_feedback_questions) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_detail_to_nav_feedback_questions, bundle, null)
                }
            }
            if (pageName == "test_cwa") {
                NavigationHelper.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_to_testCwaFragment) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_to_testCwaFragment, bundle, null)
                }
            }
            if (pageName == "test_twa") {
                NavigationHelper.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_to_testTwaFragment) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_to_testTwaFragment, bundle, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(LogTags.TAG, e.message.toString())
        }
    }

    /**
     * Hides the content and shows the empty message and image. The image is chosen by matching the
     * message against known resource strings.
     */
    fun showEmptyState(message: String?) {
        binding?.viewHolderSecond?.contentLayout?.visibility = View.GONE
        binding?.viewHolderSecond?.emptyMessageText?.visibility = View.VISIBLE
        binding?.viewHolderSecond?.emptyImage?.apply {
            visibility = View.VISIBLE
            if (context != null) {
                // This summary type shows a fixed message and ignores the message argument.
                if (viewModel?.subjectSummary.equals("test_cwa_weak")) {
                    loadResourceImage(this, R.drawable.embi_laptop)
                    binding?.viewHolderSecond?.emptyMessageText?.visibility = View.VISIBLE
                    binding?.viewHolderSecond?.emptyMessageText?.text =
                        context.getString(R.string.take_more_to_unlock)
                } else {
                    binding?.viewHolderSecond?.emptyMessageText?.text =
                        context.getString(R.string.you_dont_have_any, message)
                    // The match ignores case. A message that matches none of the strings sets no
                    // image.
                    when {
                        message.equals(getString(R.string.your_strong_chapters_you_did_not_attempt), ignoreCase = true) ||
                            message.equals(getString(R.string.your_strong_topic_you_did_not_attempt), ignoreCase = true) ||
                            message.equals(getString(R.string.weak_topics_you_did_not_attempt), ignoreCase = true) ||
                            message.equals(getString(R.string.weak_chapters_you_did_not_attempt), ignoreCase = true) -> {
                            loadResourceImage(this, R.drawable.embi_laptop)
                        }
                        message.equals(getString(R.string.chapters_you_got_wrong), ignoreCase = true) ||
                            message.equals(getString(R.string.your_strong_chapters_you_got_wrong), ignoreCase = true) ||
                            message.equals(getString(R.string.your_strong_topic_you_got_wrong), ignoreCase = true) ||
                            message.equals(getString(R.string.topics_you_got_wrong), ignoreCase = true) -> {
                            loadResourceImage(this, R.drawable.embi_sad)
                        }
                        message.equals(getString(R.string.chapters_you_did_not_attempt), ignoreCase = true) ||
                            message.equals(getString(R.string.topic_you_did_not_attempt), ignoreCase = true) -> {
                            loadResourceImage(this, R.drawable.embi_confused)
                        }
                        message.equals(getString(R.string.chapters_you_got_right), ignoreCase = true) ||
                            message.equals(getString(R.string.topic_you_got_right), ignoreCase = true) ||
                            message.equals(getString(R.string.weak_chapters_you_got_right), ignoreCase = true) ||
                            message.equals(getString(R.string.weak_topics_you_got_right), ignoreCase = true) -> {
                            loadResourceImage(this, R.drawable.embi_dab)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the score bars. Approved results show only the learner's own score, and the rest also
     * show the good-score and cut-off markers.
     */
    fun updateScoreProgress(response: FeedbackAttemptsResponse?, isApproved: Boolean) {
        var myScore = response?.scoreListInfo?.myScore
        var maxScore = response?.scoreListInfo?.maxScore
        var cutOffScore = response?.scoreListInfo?.cutOffScore
        var goodScore = response?.scoreListInfo?.goodScore

        // A score above the max score becomes the scale for the percentages
        maxScore?.let {
            when {
                myScore != null && myScore > it ->
                    maxScore = myScore
                goodScore != null && goodScore > it ->
                    maxScore = goodScore
                cutOffScore != null && cutOffScore > it ->
                    maxScore = cutOffScore.toDouble()
            }
        }
        maxScore?.let {
            // Scores become percentages of the max; for example, a score of 45 with a max of 60
            // gives 75.0.
            myScore = myScore?.times(100)?.div(it)
            // The cut-off is rounded here, so from this point it is an Int, while the other two
            // stay Doubles until they are drawn.
            cutOffScore = cutOffScore?.times(100)?.div(it)?.roundToInt()
            goodScore = goodScore?.times(100)?.div(it)
        }

        // Every bar is drawn on a 0–100 scale because the values above are already percentages.
        val maxProgress = 100.toDouble()
        val subjWiseMarks = myScore?.roundToInt()
        binding?.let { binding ->
            if (isApproved) {
                // With no score, the circle is coloured as for 0.
                setColorOrDrawable(subjWiseMarks ?: 0, binding.layoutScore.ivCircleYellowDiagnostic, R.drawable.ic_circle_good_score)
                binding.layoutScore.tvNegativeScoreDiagnostic.hide()
                binding.layoutScore.tvYourScoreTestAnalysisDiagnostic.hide()
                myScore?.let {
                    // A negative percentage goes to the separate negative bar, and the positive
                    // bar's label stays hidden.
                    if (it < 0.0) {
                        hasSubjectSelection = true
                        setProgressAnimated(
                            it.roundToInt(), maxProgress,
                            binding.layoutScore.progressBarNegativeDiagnostic,
                            binding.layoutScore.tvNegativeScoreDiagnostic
                        )
                    } else
                        setProgressAnimated(
                            it.roundToInt(), maxProgress,
                            binding.layoutScore.progressBarYourScoreDiagnostic,
                            binding.layoutScore.tvYourScoreTestAnalysisDiagnostic
                        )
                }
            } else {
                setColorOrDrawable(subjWiseMarks ?: 0, binding.layoutScore.ivCircleYellow, R.drawable.ic_circle_good_score)
                goodScore?.let {
                    setProgressAnimated(
                        it.roundToInt(), maxProgress,
                        binding.layoutScore.progressBarGoodScore, binding.layoutScore.tvGoodScore, false
                    )
                }
                cutOffScore?.let {
                    setProgressAnimated(
                        it, maxProgress,
                        binding.layoutScore.ivCutOffBarTransparent, binding.layoutScore.tvCutOffMarkerLabel, false
                    )
                }
                myScore?.let {
                    if (it < 0.0) {
                        hasSubjectSelection = true
                        val myScoreValue = it.roundToInt()
                        setProgressAnimated(
                            myScoreValue, maxProgress,
                            binding.layoutScore.progressBarNegative, binding.layoutScore.tvNegativeScore
                        )
                    } else {
                        val scoreValue = it.roundToInt()
                        setProgressAnimated(
                            scoreValue, maxProgress,
                            binding.layoutScore.progressBarYourScore, binding.layoutScore.tvYourScoreTestAnalysis
                        )
                    }
                }
            }
        }
    }

    fun setupSubjectSpinner(response: FeedbackAttemptsResponse?) {
        // Position 0 is always the "all subjects" entry, and the remaining entries follow, so
        // adapter positions index this list directly.
        val s = arrayListOf<String>()
        s.add(context?.getString(R.string.all_subjects) ?: "")
        // The set drops duplicate section names, but its iteration order is unspecified, so
        // subjects may not follow the response order.
        val hashSet = HashSet<String>()
        response?.scoreListInfo?.sectionSummaryList?.forEach {
            val name = it.name
            // Null or empty names are skipped.
            if (name.isNullOrEmpty().not())
                hashSet.add(name!!)
        }
        s.addAll(hashSet)

        val subjectAdapter: ArrayAdapter<String>? =
            activity?.let { ArrayAdapter(it, R.layout.spinner_item_with_icon, s) }
        subjectAdapter?.setDropDownViewResource(R.layout.spinner_item)
        binding?.viewHolderThird?.subjectSpinner?.adapter = subjectAdapter
        binding?.viewHolderThird?.subjectSpinner?.setSelection(0)
        binding?.viewHolderThird?.subjectSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label itself, including the "all subjects" text at position 0, is passed on
                // as the child id.
                viewModel?.setChildId(s[position])
                updateAttemptCounts(response)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }
}

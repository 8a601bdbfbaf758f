package com.zalnonia.jioembibe.test.view

import app.adapter2.TopSkillAdapter
import android.view.View
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import databinding.BaseTestFeedbackBinding
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import kotlin.math.roundToInt
import viewutils.RecyclerViewUtils
import app.webbridge.NavigationListener

/**
 * Feedback detail screen. It handles clicks on its own stats cards and labels, and also acts as
 * chapter-selection and navigation listener.
 */
class TestFBDetailFragment : BaseViewModelFragment<BaseTestFeedbackBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener, View.OnClickListener {

    var strongNotAttemptedTopicCount: Int = 0
    var strongWrongTopicCount: Int = 0
    var notAttemptedTopicCount: Int = 0
    var wrongTopicCount: Int = 0
    var rightTopicCount: Int = 0
    var totalTopicCount: Int = 0
    var strongTopicCount: Int = 0
    var isChapter = false
    lateinit var navigator: TopSkillAdapter
    var revisionPosition = 0
    var filterApplyClickCall = false
    var selectedSubjectIndex = 0
    var allSubjectsLabel: String? = null


    /**
     * Fills the topic counters from the view model's revisions, matched by exact, case-sensitive
     * display name. A revision with any other name is ignored. The labels and totals are set only
     * when isChapter is true.
     */
    fun setRevisionLabels() {
        // Null when the fragment has no context or no view model, so the loop is skipped and the
        // counters keep their current values.
        val revisions = context?.let { viewModel?.getRevisions(it) }
        if (revisions != null) {
            for (revision in revisions) {
                context?.let { it1 ->
                    // Chapter revisions are filtered, but only the topic counts are kept.
                    if(revision.displayName.equals("Chapters You Got Right In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Chapters You Got Wrong In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Chapters You Did Not Attempt In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Overall Strong Chapters You Got Wrong")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Overall Strong Chapters You Did Not Attempt")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Topics You Got Right In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        // The second list of the filtered pair holds the topics. Only its size is
                        // stored.
                        rightTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Topics You Got Wrong In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        wrongTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Topics You Did Not Attempt In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        notAttemptedTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Overall Strong Topics You Got Wrong")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        strongWrongTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Overall Strong Topics You Did Not Attempt")) {
                        val pair = FeedbackUtils.filterFeedbackItems(it1, revision, allSubjectsLabel, isChapter)
                        strongNotAttemptedTopicCount = pair.second.size
                    }
                }
            }
        }

        if (isChapter) {
            binding?.viewHolderSecond?.gotRightTopicsLabel?.text = getString(R.string.topic_you_got_right)
            binding?.viewHolderSecond?.gotWrongTopicsLabel?.text = getString(R.string.topics_you_got_wrong)
            binding?.viewHolderSecond?.notAttemptedTopicsLabel?.text = getString(R.string.topic_you_did_not_attempt)
            // For example, 4 right, 3 wrong and 2 not attempted give 9.
            totalTopicCount = rightTopicCount + wrongTopicCount + notAttemptedTopicCount
            binding?.viewHolderSecond?.strongGotWrongLabel?.text = getString(R.string.your_strong_topic_you_got_wrong)
            binding?.viewHolderSecond?.strongNotAttemptedLabel?.text = getString(R.string.your_strong_topic_you_did_not_attempt)
            // For example, 2 strong wrong and 1 strong not attempted give 3.
            strongTopicCount = strongWrongTopicCount + strongNotAttemptedTopicCount
            binding?.viewHolderSecond?.weakGotRightLabel?.text = getString(R.string.weak_topics_you_got_right)
            binding?.viewHolderSecond?.weakNotAttemptedLabel?.text = getString(R.string.weak_topics_you_did_not_attempt)
        }
    }

    /**
     * Every card and label routes to this fragment's onClick. With no binding, no listener is
     * registered.
     */
    fun setClickListeners() {
        binding?.let {
            it.viewHolderThird.statsCard1.setOnClickListener(this)
            it.viewHolderThird.statsCard2.setOnClickListener(this)
            it.viewHolderThird.statsCard3.setOnClickListener(this)
            it.viewHolderThird.statsCard4.setOnClickListener(this)
            it.viewHolderThird.statsCard5.setOnClickListener(this)
            it.viewHolderThird.statsCard6.setOnClickListener(this)
            it.viewHolderThird.statsCard7.setOnClickListener(this)
            it.viewHolderThird.statsCard8.setOnClickListener(this)
            it.viewHolderThird.statsCard9.setOnClickListener(this)
            it.viewHolderSecond.gotRightTopicsCard.setOnClickListener(this)
            it.viewHolderSecond.gotWrongTopicsCard.setOnClickListener(this)
        
            it.viewHolderSecond.gotRightTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.gotWrongTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.notAttemptedTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.strongGotWrongLabel.setOnClickListener(this)
            it.viewHolderSecond.strongNotAttemptedLabel.setOnClickListener(this)
            it.viewHolderSecond.weakGotRightLabel.setOnClickListener(this)
            it.viewHolderSecond.weakNotAttemptedLabel.setOnClickListener(this)
        }
       
    }


    /**
     * With myScore 37.5 and maxScore 80, both are truncated to 37 and 80 first. Integer division
     * then gives 3700 / 80 = 46. A missing score, or a max of 0 or less, gives null rather than
     * dividing by zero.
     */
    fun setScoreViews(feedbackAttemptsResponse: FeedbackAttemptsResponse?) {
        val obtainedScore = feedbackAttemptsResponse?.scoreListInfo?.myScore?.toInt()
        val maxScore = feedbackAttemptsResponse?.scoreListInfo?.maxScore?.toInt()
        val score: Int? = if (maxScore != null && maxScore > 0 && obtainedScore != null) {
            obtainedScore * 100 / (maxScore)
        } else {
            null
        }

        // A null view model makes this comparison false, so that case takes the two-row branch.
        if (viewModel?.useRetakeAttempts == false) {
            // The colour uses unrounded doubles, so it can differ from the integer percentage. For
            // 37.5 of 80 it is 46.875, which rounds to 47. A missing score counts as 0.0 and a
            // missing max as 1.0.
            binding?.viewHolderFirst?.actionText?.setTextColor(resources.getColor(getScoreColor(((feedbackAttemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(feedbackAttemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.bottomLayout?.let { it1 -> RecyclerViewUtils.hideView(it1) }
            binding?.viewHolderFirst?.rankText?.text = getString(R.string.score)
            binding?.viewHolderFirst?.actionText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.myScore)
            binding?.viewHolderFirst?.tertiaryLabel?.text = "/"
            binding?.viewHolderFirst?.titleText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.maxScore)
            // A null cut-off gives null text, which leaves the label empty.
            binding?.viewHolderFirst?.percentLabel?.text = feedbackAttemptsResponse?.scoreListInfo?.cutOffScore?.toString()
        } else {
            // The first row reads the view model's attemptsResponse. The second row reads the
            // response passed in.
            val firstAttemptScore =
                viewModel?.attemptsResponse?.scoreListInfo?.myScore?.toInt()
            val bestAttemptScore =
                viewModel?.attemptsResponse?.scoreListInfo?.maxScore?.toInt()
            val bestScore =
                if (bestAttemptScore != null && bestAttemptScore > 0 && firstAttemptScore != null) {
                    // Same truncating percentage as above, with a null result when the max is not
                    // positive.
                    firstAttemptScore * 100 / (bestAttemptScore)
                } else {
                    null
                }


            // Each row is coloured from its own myScore to maxScore ratio, with the same defaults
            // as the single-row colour.
            binding?.viewHolderFirst?.hintText?.setTextColor(resources.getColor(getScoreColor(((viewModel?.attemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(viewModel?.attemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.footnoteText?.setTextColor(resources.getColor(getScoreColor(((feedbackAttemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(feedbackAttemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.bottomLayout?.let { it1 -> RecyclerViewUtils.showView(it1) }
            // Only this branch hides footerLayout. The single-row branch instead hides
            // bottomLayout and does not touch footerLayout.
            binding?.viewHolderFirst?.footerLayout?.let { RecyclerViewUtils.hideView(it) }
            binding?.viewHolderFirst?.hintText?.text = Utils.helper.formatDouble(viewModel?.attemptsResponse?.scoreListInfo?.myScore)
            binding?.viewHolderFirst?.quaternaryLabel?.text = "/"
            binding?.viewHolderFirst?.subtitleText?.text = Utils.helper.formatDouble(viewModel?.attemptsResponse?.scoreListInfo?.maxScore)
            binding?.viewHolderFirst?.footnoteText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.myScore)
            binding?.viewHolderFirst?.quinaryLabel?.text = "/"
            binding?.viewHolderFirst?.descriptionText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.maxScore)
            binding?.viewHolderFirst?.percentLabel?.text = feedbackAttemptsResponse?.scoreListInfo?.cutOffScore?.toString()
        }
    }
}

package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.testresult.adapters.ChapterTopicAdapter
import app.testresult.adapters.TopicDetailAdapter
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder as ImageRequestBuilder2
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder as FrescoAdapter
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.feedback.model.TestFeedbackViewModel
import java.util.ArrayList
import java.util.HashSet
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.FeedbackBarAdapter
import app.adapter2.TopSkillAdapter
import app.listeners.ClickHandler
import app.test.listeners.FBDetailCountDownTimer
import app.databinding7.AbstractTestCardBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary
import com.zalnonia.jioembibe.test_migrated.model.feedback.Skillset
import kotlin.math.roundToInt
import onboarding.listeners.NoOpClickListener
import recycler.RecyclerViewUtils
import android.graphics.LightingColorFilter
import android.net.Uri
import android.os.Parcelable
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import app.test.listeners.TestFBDetailSpinnerListener
import android.util.Log
import android.widget.AdapterView
import app.binding.LogTags
import androidx.navigation.fragment.NavHostFragment
import app.testresult.adapters.SubTopicDetailAdapter
import app.testresult.adapters.TimeTakenAdapter
import app.databinding7.CardListBinding
import app.request.TimeTaken
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import com.zalnonia.homework.BR
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import app.util2.FeatureFlags2
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import app.test.listeners.ProgressLayoutListener
import app.test.listeners.ScoreTextAnimationListener
import app.util2.show
import app.util2.hide
import app.util2.setSafeOnClickListener
import javax.inject.Inject

/**
 * Acts as the View.OnClickListener for the attempt and chapter buttons, and as the
 * NavigationListener whose navigateTo serves both its own clicks and openTopicSummary; most
 * mutable fields are written by one binding method and read back by onClick or by a later binding
 * step.
 */
class TestFBDetailFragment : BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(), ChapterSelectionListener, NavigationListener, View.OnClickListener {

    init {
        ArrayList<Revision>()
    }

    /**
     * Must be injected before setupViews runs, which hands it to ViewModelProviders.of; reading it
     * earlier throws UninitializedPropertyAccessException, which the catch in setupViews turns
     * into a log line and a card left unbound.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the summed wastedCount of the section summaries that match the chosen subject; it is
     * shown with the wasted attempts label and gates btn_wasted_attempts in onClick.
     */
    var subjectCount = 0

    /**
     * Sum of tooFastCorrectCount over the filtered section summaries, reset to 0 on each
     * updateAttemptCounts call.
     */
    var tooFastCorrectCount = 0

    /**
     * Sum of otcCount over the filtered section summaries, shown with the overtime correct label.
     */
    var overtimeCorrectCount = 0

    /**
     * Sum of otiCount over the filtered section summaries, shown with the overtime incorrect
     * label.
     */
    var overtimeIncorrectCount = 0

    /**
     * The not-attempted count that countFilteredQuestions returns when its last argument is false;
     * 0 when childId or context is null.
     */
    var overtimeUnattemptedCount = 0

    /**
     * The not-attempted count that countFilteredQuestions returns when its last argument is true;
     * 0 when childId or context is null.
     */
    var intimeUnattemptedCount = 0

    /**
     * Total of the eight attempt counts, assigned as a whole (not accumulated) at the end of
     * updateAttemptCounts and checked by btn_all_attempts.
     */
    var allAttemptsCount = 0

    var attemptCount = 0

    var totalMarks = 0

    var obtainedMarks = 0

    var timeTaken = 0

    var accuracyLevel = 0

    /**
     * Sent as the tracked value of the test_cwa_weak event on topic pages; chapter pages send "0"
     * instead.
     */
    var rankValue = 0

    var maxRetries = 0

    var tooFastIncorrectCount = 0

    var intimeCorrectCount = 0

    var intimeIncorrectCount = 0

    var topicLabel = ""

    /**
     * True for the topic-level page: it picks TopicDetailAdapter over ChapterTopicAdapter,
     * topicListData over chapterListData for subjects, topic labels in setRevisionLabels and the
     * test_twa page on button clicks. loadArguments writes it from CHAPTER and then, when
     * arguments exist, from "is_chapter".
     */
    var isChapter = false

    var isDataLoaded = false

    var isFromSummary = false

    /**
     * The "duration" argument, divided by 60 and shown as the average beside each subject's time
     * spent in the time-management card.
     */
    var averageScore: Double? = null

    var menuItems: MutableList<SubFeedbackDetailMenuModel> = ArrayList()

    /**
     * Chosen by loadArguments: the view model's topSkillResponse for a first attempt, or its
     * strengthResponse when retake attempts are used and that response is non-null. The top_skill
     * and score branches read correct answers, questions, top skill and skillset from it.
     */
    var topSkillResponse: FeedbackTopSkillResponse? = null

    var frescoAdapter: FrescoAdapter? = null

    /**
     * Assigned in setupViews to the same builder object as draweeControllerBuilder;
     * loadResourceImage reuses it, overwriting the URI each time and building a new controller per
     * call.
     */
    lateinit var frescoDrawerController: ImageRequestBuilder2

    /**
     * Gathers the distinct non-empty subject names across all revisions, from topicListData on
     * topic pages and from chapterListData otherwise; a null context, view model or revision list
     * yields an empty set, and the set has no defined order.
     */
    fun collectSubjects(): HashSet<String> {
        val subjectSet = HashSet<String>()
        context?.let { ctx ->
            viewModel?.let { viewModel ->
                viewModel.getRevisions(ctx)?.forEach { revision ->
                    if (isChapter) {
                        revision.topicListData?.forEach {
                            val subject = it.subject
                            // Null and empty subjects are skipped and the set drops duplicates, so
                            // two chapters of one subject add a single entry.
                            if (subject?.isNotEmpty() == true) subjectSet.add(subject)
                        }
                    } else {
                        revision.chapterListData?.forEach {
                            val subject = it.subject
                            if (subject?.isNotEmpty() == true) subjectSet.add(subject)
                        }
                    }
                }
            }
        }
        return subjectSet
    }

    @JvmField
    var perfectAttemptsCount: Int = 0

    /**
     * Selects 6 columns instead of 3 for the score section's question grid.
     */
    @JvmField
    var isTablet = false

    /**
     * Replaced by a new adapter on every top_skill bind; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topSkillAdapter: TopSkillAdapter

    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var isExpanded = false

    @JvmField
    var previousIndex: Int = 0

    // Fills the expanded feedback card for the section type selected in the view model.
    fun bindDetail(response: FeedbackAttemptsResponse?) {
        // Each branch sets descriptionText as the card header and fills one view holder; a null or
        // unrecognised subjectSummary matches no branch and leaves the card as laid out.
        when (viewModel?.subjectSummary) {
            "question" -> {
                // Read as epoch milliseconds and compared with the clock: only a future value
                // shows the not-published panel; a null or past value skips it, and the rest of
                // the branch runs either way.
                val lastUpdateTime = AppConstants.lastUpdateTime?.toLong()
                // Solutions are not published yet: show the release date and count down to it.
                if (lastUpdateTime != null && lastUpdateTime > System.currentTimeMillis()) {
                    binding?.clSolutionsNotPublished?.visibility = View.VISIBLE
                    binding?.imageAvatar?.setOnClickListener(ClickHandler(this))
                    binding?.clSolutionsNotPublished?.setOnClickListener(NoOpClickListener.detailClick)
                    binding?.valueText?.text =
                        getString(R.string.question_analysis_solution_will_be_available)
                    try {
                        // formatDateTimeLabel is expected to return two parts joined by '|', date
                        // first and time second, each trimmed. A result without '|' makes get(1)
                        // throw; the empty catch then also skips the countdown below, leaving the
                        // subtitle unchanged.
                        val formattedDateTime = Utils.formatDateTimeLabel(lastUpdateTime)
                        val dateTimeData = formattedDateTime?.split("|")
                        binding?.titleText?.text = dateTimeData?.get(0)?.trim()
                        binding?.subtitleText?.text = dateTimeData?.get(1)?.trim()
                        val currentTime = System.currentTimeMillis()
                        // The difference uses a fresh clock reading: a release 90,000 ms ahead
                        // starts the timer with 90,000 ms. The > 0 guard covers the moment passing
                        // between the outer check and here.
                        val timeDifference = lastUpdateTime - currentTime
                        if (timeDifference > 0) {
                            val timer = FBDetailCountDownTimer(timeDifference, this)
                            timer.start()
                        }
                    } catch (e: Exception) {
                    }
                }
                binding?.descriptionText?.text = getString(R.string.question_analysis)
                // useRetakeAttempts == false selects the first attempt; true or null selects the
                // retake response. The time_taken and score branches repeat this rule.
                val attemptsResponse =
                    if (viewModel?.useRetakeAttempts == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                // The subject spinner gets a listener that recounts on selection, while the direct
                // updateAttemptCounts call fills the counts at once with whatever childId the view
                // model holds now.
                setupSubjectSpinner(attemptsResponse)
                updateAttemptCounts(attemptsResponse)
                // The paint start event is sent only when fromScreen is non-null; onResume sends
                // the matching end event under the same condition.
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
                    if (viewModel?.useRetakeAttempts == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                // The chosen response supplies every minute value; a null response shows zero
                // durations and no subject rows.
                setTimeManagementData(attemptsResponse)
                // The tracking event carries sectionName and is skipped when it is null.
                viewModel?.sectionName?.let {
                    SegmentUtils.trackEventTestFeedbackATTexpandedPaintEnd("time_taken", it)
                }
            }

            "top_skill" -> {
                // The skill tiles sit in a 3-column grid.
                binding?.viewHolderFifth?.list?.layoutManager =
                    GridLayoutManager(context, 3)
                binding?.viewHolderFifth?.list?.apply {
                    RecyclerViewUtils.setupRecyclerView(this)
                }
                binding?.viewHolderFifth?.list?.isNestedScrollingEnabled = false
                // A fresh adapter on each bind, so skills from an earlier bind are not kept.
                topSkillAdapter = TopSkillAdapter()
                binding?.viewHolderFifth?.list?.adapter = topSkillAdapter
                binding?.descriptionText?.text = getString(R.string.back_to_summary)
                binding?.viewHolderFifth?.root?.apply {
                    RecyclerViewUtils.setupCardView(this)
                }
                // First attempt: the header labels show the top skill ("-" when empty), correct
                // answers and questions, and the footer is hidden. Retake: the header is hidden
                // and the footer shows two top skills side by side, label3 from the view model's
                // topSkillResponse and label4 from its strengthResponse, while label1 and label5
                // take the strength response's counts.
                if (viewModel?.useRetakeAttempts == false) {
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
                // The skill list changes only when the response has a skillset; the cast needs
                // that list to be an ArrayList at runtime, and skills receives the strength
                // response's skillset alongside it.
                if (topSkillResponse?.skillset != null) {
                    topSkillAdapter.apply {
                        displayedSkills = topSkillResponse?.skillset as ArrayList<Skillset>
                        skills = viewModel?.strengthResponse?.skillset
                        notifyDataSetChanged()
                    }
                }
                // The event carries the top skill name, or an empty string when there is none.
                SegmentUtils.trackEventTestFeedbackYourTopSkillAnalysisPaintEnd(
                    "top_skill",
                    topSkillResponse?.topSkill ?: ""
                )
            }

            "score" -> {
                binding?.descriptionText?.text = getString(R.string.back_to_summary)
                val scoredResponse =
                    if (viewModel?.useRetakeAttempts == false) viewModel?.attemptsResponse else viewModel?.retakeAttemptsResponse
                // bindScoreSection sets the score or grade texts; bindSectionScores with false
                // then draws the bars for the shown response, and in retake mode a second call
                // with the first attempt fills the other set of bars and labels.
                bindScoreSection(scoredResponse)
                bindSectionScores(scoredResponse, false)
                var numColumns = if (isTablet) 6 else 3
                if (viewModel?.useRetakeAttempts == true) {
                    bindSectionScores(viewModel?.attemptsResponse, true)
                }

                // correctAnswer over questions as a percentage colours the total: 18 of 24 gives
                // 1800 / 24 = 75, colorScoreAbove75. A null count reads as 0 correct or 1
                // question; 0 questions gives an infinite or NaN quotient, and roundToInt throws
                // on NaN.
                binding?.viewHolderFirst?.totalLabel?.text =
                    (topSkillResponse?.correctAnswer?.toString())

                binding?.viewHolderFirst?.totalLabel?.setTextColor(resources.getColor(
                    getScoreColor(
                        ((((topSkillResponse?.correctAnswer?.toDouble()
                            ?: 0.0) * 100.0) / (topSkillResponse?.questions?.toDouble()
                            ?: 1.0)).roundToInt())
                    )
                ))

                binding?.viewHolderFirst?.correctText?.text =
                    (topSkillResponse?.questions?.toString())
                // numColumns is 6 on tablets and 3 otherwise.
                binding?.viewHolderFirst?.questionList?.layoutManager =
                    GridLayoutManager(context, numColumns)

                binding?.viewHolderFirst?.questionList?.apply {
                    RecyclerViewUtils.setupRecyclerView(this)
                }
                binding?.viewHolderFirst?.questionList?.isNestedScrollingEnabled = false
                // Without a context no adapter is created and the list is left with a null
                // adapter.
                val rvAdapter = context?.let { FeedbackBarAdapter(it) }
                binding?.viewHolderFirst?.questionList?.adapter = rvAdapter
                // The presence check uses the shown response, yet the adapter always gets the
                // first attempt's summaries plus the retake's, which are null when there is no
                // retake; the first cast needs a non-null ArrayList.
                val sectionSummaryList = scoredResponse?.scoreListInfo?.sectionSummaryList
                if (sectionSummaryList != null && rvAdapter != null) {
                    val summaries =
                        viewModel?.attemptsResponse?.scoreListInfo?.sectionSummaryList as ArrayList<FeedbackSectionSummary>
                    val otherSummaries =
                        viewModel?.retakeAttemptsResponse?.scoreListInfo?.sectionSummaryList as ArrayList<FeedbackSectionSummary>?
                    rvAdapter.setAdapterList(
                        summaries,
                        otherSummaries
                    )
                }
                // The tracked label is myScore/maxScore of the parameter, each rounded: 45.6 and
                // 100.0 give "46/100"; a null value prints as "null". setupViews passes the
                // first-attempt response here.
                SegmentUtils.trackEventTestFeedbackScorePaintEnd(
                    "score",
                    "${response?.scoreListInfo?.myScore?.roundToInt()}/${response?.scoreListInfo?.maxScore?.roundToInt()}"
                )
            }

            "test_cwa_weak" -> {
                // Chapter pages get the chapter-wise header, topic pages the topic-wise one.
                binding?.descriptionText?.text =
                    if (!isChapter) getString(R.string.chapterwise_analysis) else getString(
                        R.string.topicwise_analysis
                    )
                // filterType holds the localized weakness or strength string; showSelectedMenu,
                // navigateTo and checkSelectedSubject compare against the same resource string.
                viewModel?.filterType = getString(R.string.weakness)
                // The no-argument overload fills viewHolderSecond's spinner from the revisions,
                // unlike the question branch's overload, which reads section summaries.
                setupSubjectSpinner()
                // Topic pages send rankValue, chapter pages "0".
                SegmentUtils.trackEventTestFeedbackWAexpandedPaintEnd(
                    "test_cwa_weak",
                    if (isChapter) rankValue.toString() else "0"
                )
            }

            "test_cwa_strength" -> {
                binding?.descriptionText?.text =
                    if (!isChapter) getString(R.string.chapterwise_analysis) else getString(
                        R.string.topicwise_analysis
                    )
                viewModel?.filterType = getString(R.string.strength)
                setupSubjectSpinner()
                // Topic pages send perfectAttemptsCount, chapter pages "0".
                SegmentUtils.trackEventSAexpandedPaintEnd(
                    "test_cwa_strength",
                    if (isChapter) perfectAttemptsCount.toString() else "0"
                )
            }

            "achieve_score" -> {
                // Only the header text is set for this section.
                binding?.descriptionText?.text =
                    getString(R.string.how_do_i_achieve_a_higher_score)
            }
        }
    }

    var revisionPosition: Int = 0

    /**
     * Set to true whenever bindSectionScores draws a negative score; nothing here sets it back.
     */
    var hasSubjectSelection = false

    /**
     * Sum of incorrectCount over the filtered section summaries; gates btn_incorrect_attempts.
     */
    var incorrectAttemptsCount = 0

    /**
     * For seeding the bundle with array list topics
     */
    fun putTopicsList(bundle: Bundle) {

        // Only TypeCastException is caught; other failures, such as an empty revision list at
        // get(position), propagate to the caller in onClick.
        try {
            var subFeedbackDetailMenuModels: List<SubFeedbackDetailMenuModel>? = null
            // Without a selectedTopic nothing is looked up, and the empty list below is written.
            viewModel?.selectedTopic?.let {

                // The loop keeps the last revision whose displayName equals selectedTopic ignoring
                // case; with no match position stays 0, so the first revision's topics are used.
                val revisions = (context?.let { context -> viewModel?.getRevisions(context) } as ArrayList<Revision>)


                var position = 0
                for ((index, item) in revisions.withIndex()) {

                    if (item.displayName.equals(viewModel?.selectedTopic, ignoreCase = true)) {
                        position = index
                    }

                }

                // getRevisions is called a second time to read the topics at the found position.
                subFeedbackDetailMenuModels = context?.let { viewModel?.getRevisions(it) }?.get(position)?.topicListData

            }
            if (subFeedbackDetailMenuModels != null) {
                val array: ArrayList<SubFeedbackDetailMenuModel> = (subFeedbackDetailMenuModels as ArrayList<SubFeedbackDetailMenuModel>?)!!
                // The "topics_list" key is written on both paths, as an empty list when nothing
                // was found, so the receiving page always finds the key.
                bundle.putParcelableArrayList("topics_list", subFeedbackDetailMenuModels as ArrayList<out Parcelable>)
            } else {
                bundle.putParcelableArrayList("topics_list", ArrayList<Parcelable>())
            }

        } catch (exception: TypeCastException) {
            exception.printStackTrace()
        }
    }

    /* Setup the analysis list adapters */
    fun setupAdapters() {
        // Only the adapter for the current mode is created: analysisSubMenuAdapter on topic pages,
        // analysisMenuAdapter otherwise. showSelectedMenu and setupSubMenu read these lateinit
        // fields, so isChapter must not change between here and those calls.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (isChapter) {
            analysisSubMenuAdapter = TopicDetailAdapter(context)
            binding?.viewHolderSecond?.recycler?.adapter = analysisSubMenuAdapter
            binding?.viewHolderSecond?.recycler?.layoutManager = linearLayoutManager
        } else {
            analysisMenuAdapter = ChapterTopicAdapter(context)
            binding?.viewHolderSecond?.recycler?.adapter = analysisMenuAdapter
            binding?.viewHolderSecond?.recycler?.layoutManager = linearLayoutManager
            // A chapter-level item click opens its topic summary through openTopicSummary.
            analysisMenuAdapter.onMenuItemClick = { model -> openTopicSummary(this@TestFBDetailFragment, model) }
        }
    }

    fun loadResourceImage(view: SimpleDraweeView, resource: Int) {
        val imagePath = "android.resource://" + activity?.packageName + "/" + resource
        val imageUri = Uri.parse(imagePath)
        // autoPlayAnimations is set on the shared builder before each build.
        frescoDrawerController.autoPlayAnimations = true
        frescoDrawerController.setUri(imageUri)
        view.controller = frescoDrawerController.build()
    }

    fun checkSelectedSubject() {
        when (viewModel?.filterType) {
            getString(R.string.weakness) -> {}
            getString(R.string.strength) -> {}
        }
    }

    fun updateAttemptCounts(testFeedbackInfoResponse: FeedbackAttemptsResponse?) {

        // The attempts card is shown before counting, so it appears even with no data.
        binding?.viewHolderThird?.root?.show()

        // The per-section sums use +=, so they restart at 0 on each call; without this, every
        // spinner selection would add onto the previous totals. overtimeUnattemptedCount and
        // allAttemptsCount are assigned whole further down.
        perfectAttemptsCount = 0
        incorrectAttemptsCount = 0
        subjectCount = 0
        tooFastCorrectCount = 0
        overtimeCorrectCount = 0
        overtimeIncorrectCount = 0
        intimeUnattemptedCount = 0

        var feedbackSectionSummaries: List<FeedbackSectionSummary>? = (testFeedbackInfoResponse?.scoreListInfo?.sectionSummaryList)

        // Any childId other than the all-subjects string keeps only summaries whose name equals it
        // exactly; a null childId keeps those with a null name.
        if (viewModel?.childId != context?.getString(R.string.all_subjects)) {
            feedbackSectionSummaries = (testFeedbackInfoResponse?.scoreListInfo?.sectionSummaryList)?.filter { feedbackSectionSummary ->
                feedbackSectionSummary.name == viewModel?.childId
            }
        }
        feedbackSectionSummaries?.let {
            for (feedbackSectionSummary in it) {
                // Each count goes through toString and Utils.parseInt, which turns the nullable
                // fields into ints.
                perfectAttemptsCount += Utils.parseInt(feedbackSectionSummary.perfectCount.toString())
                incorrectAttemptsCount += Utils.parseInt(feedbackSectionSummary.incorrectCount.toString())
                subjectCount += Utils.parseInt(feedbackSectionSummary.wastedCount.toString())
                tooFastCorrectCount += Utils.parseInt(feedbackSectionSummary.tooFastCorrectCount.toString())
                overtimeCorrectCount += Utils.parseInt(feedbackSectionSummary.otcCount.toString())
                overtimeIncorrectCount += Utils.parseInt(feedbackSectionSummary.otiCount.toString())
            }
        }

        // Both unattempted counts come from the view model rather than the summaries, using the
        // NonAttempt type name and a true or false flag for in-time and overtime.
        intimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { context ->
                viewModel?.countFilteredQuestions(context, it, AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.name, true)
            }
        } ?: 0

        overtimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { context ->
                viewModel?.countFilteredQuestions(context, it, AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.name, false)
            }
        } ?: 0

        // Example: 5 perfect, 3 incorrect, 1 wasted, 2 too fast correct, 1 overtime correct, 0
        // overtime incorrect, 2 in-time and 1 overtime unattempted make 15.
        allAttemptsCount = perfectAttemptsCount + incorrectAttemptsCount + subjectCount + tooFastCorrectCount + overtimeCorrectCount + overtimeIncorrectCount + intimeUnattemptedCount + overtimeUnattemptedCount

        // Each label reads count, space, localized name, e.g. "15 " followed by the all-attempts
        // string.
        binding?.viewHolderThird?.allAttemptsText?.text = allAttemptsCount.toString() + " " + getString(R.string.all_attempts)
        binding?.viewHolderThird?.perfectAttemptsText?.text = perfectAttemptsCount.toString() + " " + getString(R.string.perfect_attempts)
        binding?.viewHolderThird?.overtimeCorrectText?.text = overtimeCorrectCount.toString() + " " + getString(R.string.overtime_correct_attempts)
        binding?.viewHolderThird?.tooFastCorrectText?.text = tooFastCorrectCount.toString() + " " + getString(R.string.too_fast_correct_attempts)
        binding?.viewHolderThird?.incorrectText?.text = incorrectAttemptsCount.toString() + " " + getString(R.string.incorrect_attempts)
        binding?.viewHolderThird?.overtimeIncorrectText?.text = overtimeIncorrectCount.toString() + " " + getString(R.string.overtime_incorrect_attempts)
        binding?.viewHolderThird?.wastedText?.text = subjectCount.toString() + " " + getString(R.string.wasted_attempts)
        binding?.viewHolderThird?.intimeUnattemptedText?.text = intimeUnattemptedCount.toString() + " " + getString(R.string.intime_unattempted)
        binding?.viewHolderThird?.overtimeUnattemptedText?.text = overtimeUnattemptedCount.toString() + " " + getString(R.string.overtime_unattempted)
    }

    /**
     * Colours a view by score band: with a drawable id the drawable is tinted by a
     * LightingColorFilter whose multiply and add colours are both the band colour, then set as
     * background; without one the plain colour becomes the background. With no activity nothing
     * changes.
     */
    fun setColorOrDrawable(score: Int, view: View, drawableId: Int?) {
        activity?.let {
            if (drawableId != null) {
                val drawable = ContextCompat.getDrawable(it, drawableId)
                val filter = LightingColorFilter(resources.getColor(getScoreColor(score)), resources.getColor(getScoreColor(score)))
                drawable?.colorFilter = filter
                view.background = drawable
            } else {
                view.setBackgroundColor(resources.getColor(getScoreColor(score)))
            }

        }
    }

    /**
     * setup subject filter dropdown
     */
    fun setupSubjectSpinner() {
        // The analysis card is shown and the subject state reset before the list is rebuilt.
        binding?.viewHolderSecond?.root?.show()
        resetSubjects()

        val spinnerArray = ArrayList<String>()
        // The first entry is the all-subjects label, matching DEFAULT_POSITION and the
        // setSelection(0) below.
        spinnerArray.add(context?.getString(R.string.all_subjects) ?: "")
        // collectSubjects runs once for the check and again to fill the list; with no subjects the
        // spinner is hidden but still receives a one-entry adapter.
        if (collectSubjects().isEmpty()) {
            binding?.viewHolderSecond?.subjectSpinner?.visibility = View.GONE
        } else {
            spinnerArray.addAll(collectSubjects())
        }

        // Creating adapter for spinner
        val dataAdapter = activity?.let {
            // Without an activity no adapter is built and the spinner's adapter becomes null.
            ArrayAdapter(it, R.layout.spinner_item_with_icon, spinnerArray)
        }

        // Drop down layout style
        dataAdapter?.setDropDownViewResource(R.layout.spinner_item)

        binding?.viewHolderSecond?.subjectSpinner?.adapter = dataAdapter

        binding?.viewHolderSecond?.subjectSpinner?.setSelection(0)
        // The listener receives this fragment and the same list that backs the adapter.
        binding?.viewHolderSecond?.subjectSpinner?.onItemSelectedListener = TestFBDetailSpinnerListener(this, spinnerArray)
    }

    /**
     * Topic count of the revision "Overall Strong Topics You Did Not Attempt", written by
     * setRevisionLabels.
     */
    var strongNotAttemptedTopicCount: Int = 0

    /**
     * Topic count of the revision "Overall Strong Topics You Got Wrong", written by
     * setRevisionLabels.
     */
    var strongWrongTopicCount: Int = 0

    /**
     * Topic count of the revision "Topics You Did Not Attempt In This Test", written by
     * setRevisionLabels.
     */
    var notAttemptedTopicCount: Int = 0

    /**
     * Topic count of the revision "Topics You Got Wrong In This Test", written by
     * setRevisionLabels.
     */
    var wrongTopicCount: Int = 0

    /**
     * Topic count of the revision "Topics You Got Right In This Test", written by
     * setRevisionLabels.
     */
    var rightTopicCount: Int = 0

    /**
     * Right plus wrong plus not-attempted topic counts, set only on topic pages.
     */
    var totalTopicCount: Int = 0

    /**
     * Strong got-wrong plus strong not-attempted topic counts, set only on topic pages.
     */
    var strongTopicCount: Int = 0

    lateinit var navigator: TopSkillAdapter

    var filterApplyClickCall = false

    /**
     * Reset to DEFAULT_POSITION by resetSubjects.
     */
    var selectedSubjectIndex = 0

    fun setRevisionLabels() {
        // Revision names are matched with exact, case-sensitive equals, unlike the ignoreCase
        // match in showSelectedMenu; names outside the ten below are skipped, and a count keeps
        // its previous value when no revision of that name is present.
        val revisions = context?.let { viewModel?.getRevisions(it) }
        if (revisions != null) {
            for (revision in revisions) {
                context?.let { context ->
                    // Chapter revisions are filtered, but only the topic counts are kept.
                    if(revision.displayName.equals("Chapters You Got Right In This Test")) {
                        // filterFeedbackItems returns a pair whose first element holds chapter
                        // items and second topic items; every call here filters by
                        // allSubjectsLabel.
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Chapters You Got Wrong In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Chapters You Did Not Attempt In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Overall Strong Chapters You Got Wrong")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Overall Strong Chapters You Did Not Attempt")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        pair.first.size
                    } else if(revision.displayName.equals("Topics You Got Right In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        // Topic revisions store the size of the topic half of the pair.
                        rightTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Topics You Got Wrong In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        wrongTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Topics You Did Not Attempt In This Test")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        notAttemptedTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Overall Strong Topics You Got Wrong")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        strongWrongTopicCount = pair.second.size
                    } else if(revision.displayName.equals("Overall Strong Topics You Did Not Attempt")) {
                        val pair = FeedbackUtils.filterFeedbackItems(context, revision, allSubjectsLabel, isChapter)
                        strongNotAttemptedTopicCount = pair.second.size
                    }
                }
            }
        }

        // Labels and the two totals are set only on topic pages; chapter pages keep the layout's
        // labels.
        if (isChapter) {
            binding?.viewHolderSecond?.gotRightTopicsLabel?.text = getString(R.string.topic_you_got_right)
            binding?.viewHolderSecond?.gotWrongTopicsLabel?.text = getString(R.string.topics_you_got_wrong)
            binding?.viewHolderSecond?.notAttemptedTopicsLabel?.text = getString(R.string.topic_you_did_not_attempt)
            totalTopicCount = rightTopicCount + wrongTopicCount + notAttemptedTopicCount
            binding?.viewHolderSecond?.strongGotWrongLabel?.text = getString(R.string.your_strong_topic_you_got_wrong)
            binding?.viewHolderSecond?.strongNotAttemptedLabel?.text = getString(R.string.your_strong_topic_you_did_not_attempt)
            strongTopicCount = strongWrongTopicCount + strongNotAttemptedTopicCount
            binding?.viewHolderSecond?.weakGotRightLabel?.text = getString(R.string.weak_topics_you_got_right)
            binding?.viewHolderSecond?.weakNotAttemptedLabel?.text = getString(R.string.weak_topics_you_did_not_attempt)
        }
    }

    fun setClickListeners() {
        // Every button goes to this fragment's onClick, which dispatches on the view id; with a
        // null binding nothing is registered.
        binding?.let {
            it.viewHolderThird.allAttemptsText.setOnClickListener(this)
            it.viewHolderThird.perfectAttemptsText.setOnClickListener(this)
            it.viewHolderThird.overtimeCorrectText.setOnClickListener(this)
            it.viewHolderThird.tooFastCorrectText.setOnClickListener(this)
            it.viewHolderThird.incorrectText.setOnClickListener(this)
            it.viewHolderThird.overtimeIncorrectText.setOnClickListener(this)
            it.viewHolderThird.wastedText.setOnClickListener(this)
            it.viewHolderThird.intimeUnattemptedText.setOnClickListener(this)
            it.viewHolderThird.overtimeUnattemptedText.setOnClickListener(this)
            it.viewHolderSecond.btnStrongChapInThisTest.setOnClickListener(this)
            it.viewHolderSecond.btnWeakChapInThisTest.setOnClickListener(this)
        
            it.viewHolderSecond.gotRightTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.gotWrongTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.notAttemptedTopicsLabel.setOnClickListener(this)
            it.viewHolderSecond.strongGotWrongLabel.setOnClickListener(this)
            it.viewHolderSecond.strongNotAttemptedLabel.setOnClickListener(this)
            it.viewHolderSecond.weakGotRightLabel.setOnClickListener(this)
            it.viewHolderSecond.weakNotAttemptedLabel.setOnClickListener(this)
        }
       
    }

    fun updateScoreDetails(feedbackAttemptsResponse: FeedbackAttemptsResponse?) {
        val obtainedScore = feedbackAttemptsResponse?.scoreListInfo?.myScore?.toInt()
        val maxScore = feedbackAttemptsResponse?.scoreListInfo?.maxScore?.toInt()
        val score: Int? = if (maxScore != null && maxScore > 0 && obtainedScore != null) {
            obtainedScore * 100 / (maxScore)
        } else {
            null
        }

        // First attempt: actionText shows this response's score over maxScore with the cutoff in
        // percentLabel, and bottomLayout is hidden. Retake or unknown: hintText and subtitleText
        // show the first attempt, footnoteText and descriptionText this response, each pair
        // coloured by its own percentage.
        if (viewModel?.useRetakeAttempts == false) {
            // The colour uses the unrounded percentage: 30 of 40 gives 75.0, rounded to 75,
            // colorScoreAbove75; a null max counts as 1.0.
            binding?.viewHolderFirst?.actionText?.setTextColor(resources.getColor(getScoreColor(((feedbackAttemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(feedbackAttemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.bottomLayout?.let { layout -> RecyclerViewUtils.hideView(layout) }
            binding?.viewHolderFirst?.rankText?.text = getString(R.string.score)
            binding?.viewHolderFirst?.actionText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.myScore)
            binding?.viewHolderFirst?.tertiaryLabel?.text = "/"
            binding?.viewHolderFirst?.titleText?.text = Utils.helper.formatDouble(feedbackAttemptsResponse?.scoreListInfo?.maxScore)
            binding?.viewHolderFirst?.percentLabel?.text = feedbackAttemptsResponse?.scoreListInfo?.cutOffScore?.toString()
        } else {
            val firstAttemptScore =
                viewModel?.attemptsResponse?.scoreListInfo?.myScore?.toInt()
            val bestAttemptScore =
                viewModel?.attemptsResponse?.scoreListInfo?.maxScore?.toInt()
            val bestScore =
                if (bestAttemptScore != null && bestAttemptScore > 0 && firstAttemptScore != null) {
                    firstAttemptScore * 100 / (bestAttemptScore)
                } else {
                    null
                }


            binding?.viewHolderFirst?.hintText?.setTextColor(resources.getColor(getScoreColor(((viewModel?.attemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(viewModel?.attemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.footnoteText?.setTextColor(resources.getColor(getScoreColor(((feedbackAttemptsResponse?.scoreListInfo?.myScore?:0.0)*100/(feedbackAttemptsResponse?.scoreListInfo?.maxScore?:1.0)).roundToInt())))
            binding?.viewHolderFirst?.bottomLayout?.let { layout -> RecyclerViewUtils.showView(layout) }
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

    var selectedPosition = 0

    var selectedLabel: String? = null

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // test_code is written into the caller's bundle; onClick passes the fragment's own
        // arguments, so keys added there (test_code, CountValue, version, from_screen) stay in
        // them after navigation.
        bundle.putString("test_code", pageTag)
        try {
            // from_screen is added only while the weakness filter is active.
            if (viewModel?.filterType == getString(R.string.weakness)) {
                bundle.putString("from_screen", "Test Feedback - Strong And Weak Analysis")
            }
            // Only the three page names below navigate; any other name returns after test_code is
            // added.
            if (pageName == "test_feedback_attempts_detail") {
                // Each navigation runs only when the current destination declares the action, so a
                // click after this destination has been left does nothing instead of making
                // navigate throw.
                NavHostFragment.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_detail_to_nav_feedback_questions) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_detail_to_nav_feedback_questions, bundle, null)
                }
            }
            if (pageName == "test_cwa") {
                NavHostFragment.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_to_testCwaFragment) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_to_testCwaFragment, bundle, null)
                }
            }
            if (pageName == "test_twa") {
                NavHostFragment.findNavController(this).takeIf {
                    it.currentDestination?.getAction(R.id.action_nav_feedback_to_testTwaFragment) != null
                }?.let {
                    it.navigate(R.id.action_nav_feedback_to_testTwaFragment, bundle, null)
                }
            }
        } catch (e: Exception) {
            // Any navigation exception is printed and logged, not thrown back to the click
            // handler.
            e.printStackTrace()
            Log.e(LogTags.TAG, e.message.toString())
        }
    }

    fun showEmptyState(message: String?) {
        // Hides the list header and shows the empty message and image in viewHolderSecond.
        binding?.viewHolderSecond?.questionDetailHeaderCL?.visibility = View.GONE
        binding?.viewHolderSecond?.noChapterTV?.visibility = View.VISIBLE
        binding?.viewHolderSecond?.noChapEmbiIV?.apply {
            visibility = View.VISIBLE
            if (context != null) {
                // The weakness analysis gets the laptop image and the take-more-tests message
                // whatever message was passed.
                if (viewModel?.subjectSummary.equals("test_cwa_weak")) {
                    loadResourceImage(this, R.drawable.embi_laptop)
                    binding?.viewHolderSecond?.noChapterTV?.visibility = View.VISIBLE
                    binding?.viewHolderSecond?.noChapterTV?.text =
                        context.getString(R.string.take_more_to_unlock)
                } else {
                    // Other sections show the you-don't-have-any text with message filled in, then
                    // pick an image by matching message against label strings ignoring case:
                    // strong or weak not-attempted labels get the laptop, wrong labels the sad
                    // image, plain not-attempted labels the confused one and right labels the dab
                    // one. A message matching none keeps the image already shown.
                    binding?.viewHolderSecond?.noChapterTV?.text =
                        context.getString(R.string.you_dont_have_any, message)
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

    fun bindSectionScores(response: FeedbackAttemptsResponse?, isApproved: Boolean) {
        // Turns raw scores into percentages of one common scale and draws them as animated bars
        // and numbers.
        var myScore = response?.scoreListInfo?.myScore
        var maxScore = response?.scoreListInfo?.maxScore
        var cutOffScore = response?.scoreListInfo?.cutOffScore
        var goodScore = response?.scoreListInfo?.goodScore

        // The largest score above the max score becomes the scale for the percentages
        maxScore?.let {
            // Example: my 45, max 50, good 60, cutoff 30 give a scale of 60, so myScore 75.0,
            // cutOffScore 50 and goodScore 100.0. A null maxScore skips scaling and the raw values
            // are drawn.
            maxScore = listOfNotNull(it, myScore, goodScore, cutOffScore?.toDouble()).max()
        }
        // A scale of 0 or less skips the division and keeps the raw values.
        maxScore?.takeIf { it > 0 }?.let {
            myScore = myScore?.times(100)?.div(it)
            cutOffScore = cutOffScore?.times(100)?.div(it)?.roundToInt()
            goodScore = goodScore?.times(100)?.div(it)
        }

        val maxProgress = 100.toDouble()
        // The rounded percentage picks the colour of the score circle.
        val subjWiseMarks = myScore?.roundToInt()
        binding?.let { binding ->
            if (isApproved) {
                setColorOrDrawable(subjWiseMarks ?: 0, binding.viewHolderFirst.starIcon2, R.drawable.ic_circle_good_score)
                binding.viewHolderFirst.accuracyText.hide()
                binding.viewHolderFirst.secondaryLabel.hide()
                myScore?.let {
                    // Negative scores use their own image and text, and in setProgressAnimated
                    // those two text views animate even at or below zero.
                    if (it < 0.0) {
                        hasSubjectSelection = true
                        setProgressAnimated(
                            it.roundToInt(), maxProgress,
                            binding.viewHolderFirst.badgeIcon3,
                            binding.viewHolderFirst.accuracyText
                        )
                    } else
                        setProgressAnimated(
                            it.roundToInt(), maxProgress,
                            binding.viewHolderFirst.badgeIcon5,
                            binding.viewHolderFirst.secondaryLabel
                        )
                }
            } else {
                // The shown response's call tints starIcon1 and draws goodScore and cutOffScore as
                // markers before the score itself.
                setColorOrDrawable(subjWiseMarks ?: 0, binding.viewHolderFirst.starIcon1, R.drawable.ic_circle_good_score)
                goodScore?.let {
                    setProgressAnimated(
                        it.roundToInt(), maxProgress,
                        binding.viewHolderFirst.badgeIcon1, binding.viewHolderFirst.gradeLabel, false
                    )
                }
                cutOffScore?.let {
                    // cutOffScore is already a rounded int after scaling, so it is passed
                    // unchanged.
                    setProgressAnimated(
                        it, maxProgress,
                        binding.viewHolderFirst.starIcon3, binding.viewHolderFirst.percentLabel, false
                    )
                }
                myScore?.let {
                    // Negative scores go to badgeIcon2 with timeText, others to badgeIcon4 with
                    // primaryLabel.
                    if (it < 0.0) {
                        hasSubjectSelection = true
                        val myScoreValue = it.roundToInt()
                        setProgressAnimated(
                            myScoreValue, maxProgress,
                            binding.viewHolderFirst.badgeIcon2, binding.viewHolderFirst.timeText
                        )
                    } else {
                        val scoreValue = it.roundToInt()
                        setProgressAnimated(
                            scoreValue, maxProgress,
                            binding.viewHolderFirst.badgeIcon4, binding.viewHolderFirst.primaryLabel
                        )
                    }
                }
            }
        }
    }

    fun setupSubjectSpinner(response: FeedbackAttemptsResponse?) {
        // The list is the all-subjects label followed by the distinct non-empty section names in
        // HashSet order.
        val subjects = arrayListOf<String>()
        subjects.add(context?.getString(R.string.all_subjects) ?: "")
        val hashSet = HashSet<String>()
        response?.scoreListInfo?.sectionSummaryList?.forEach {
            val name = it.name
            if (name.isNullOrEmpty().not())
                hashSet.add(name!!)
        }
        subjects.addAll(hashSet)

        val subjectAdapter: ArrayAdapter<String>? =
            activity?.let { ArrayAdapter(it, R.layout.spinner_item_with_icon, subjects) }
        subjectAdapter?.setDropDownViewResource(R.layout.spinner_item)
        // This spinner lives in viewHolderThird, the attempts card, unlike the one filled by the
        // no-argument overload.
        binding?.viewHolderThird?.subjectSpinner?.adapter = subjectAdapter
        binding?.viewHolderThird?.subjectSpinner?.setSelection(0)
        binding?.viewHolderThird?.subjectSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // childId becomes the picked entry; position 0 puts the all-subjects label there,
            // which updateAttemptCounts treats as no filter.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel?.childId = subjects[position]
                updateAttemptCounts(response)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }

    var isFeedBackResponseCollected = false

    fun setTimeManagementData(feedbackData: FeedbackAttemptsResponse?) {
        // The time-management card is shown, and its lists are rebuilt below.
        binding?.viewHolderFourth?.root?.let {
            RecyclerViewUtils.showView(it)
      }
        // Three adapters, titled subjects, paper reading and planning, and paper attempts.
        var firstListAdapter = TimeTakenAdapter(context, getString(R.string.subjects))
        val secondListAdapter = TimeTakenAdapter(context, getString(R.string.paper_reading_planning))
        val thirdListAdapter = TimeTakenAdapter(context, getString(R.string.paper_attempts))

        //List 1 Subjects list
        val subjectRows = arrayListOf<TimeTaken>()
        feedbackData?.scoreListInfo?.let { scoreListInfo ->
            val sectionSummaryList = scoreListInfo.sectionSummaryList
            // Only sections with both timeSpent and a name produce a row.
            sectionSummaryList?.forEach { sectionSummary ->
                val timeSpent = sectionSummary.timeSpent?.let{
                    val subjectTimeSpent = it
                    val avgTimeSpent = (averageScore?:0.0)
                    // timeSpent is parsed as a number and divided by 60 before formatting, as is
                    // averageScore: "150" gives 2.5 and an average of 120.0 gives 2.0; text that
                    // is not a number counts as 0.0. With no context the text is empty.
                    val formattedTimeSpent = context?.let { context -> Utils.helper.formatDuration(context, (subjectTimeSpent?.toDoubleOrNull() ?: 0.0) /60) } ?: ""
                    val formattedAvgTimeSpent = context?.let { context -> Utils.helper.formatDuration(context, avgTimeSpent /60) } ?: ""
                    getString(R.string.time_spent_in) to getString(R.string.subject_time_spent, formattedTimeSpent, formattedAvgTimeSpent)
                }
                val subjectName = sectionSummary.name
                if (timeSpent != null && subjectName!=null) {
                    // The row title replaces the "#s1" placeholder in time_spent_in with the
                    // section name.
                    subjectRows.add(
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
        val attemptRows = arrayListOf<TimeTaken>()
        // Minute values from the response are formatted directly; a null value counts as 0.0.
        val timeSpentOnAllAnsweredQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.answeredMinutes ?: 0.0) }?:""
        val timeSpentOnAllNonAttemptedQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.nonAttemptTimeInMin ?: 0.0) }?:""
        val timeSpentOnAllOverTimeIncorrectQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.otiMinutes ?:0.0) } ?:""
        val timeSpentOnAllOverTimeCorrectQuestions = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.otcMinutes ?:0.0) }?:""
        attemptRows.add(
            TimeTaken(
                context?.getString(R.string.time_spent_on_all_attempted_questions)?:"",
                timeSpentOnAllAnsweredQuestions,
                R.drawable.time_spent_on_aq
            )
        )
        attemptRows.add(
            TimeTaken(
                context?.getString(R.string.time_spent_on_not_attempted_questions)?:"",
                timeSpentOnAllNonAttemptedQuestions,
                R.drawable.time_spent_on_que
            )
        )
        attemptRows.add(
            TimeTaken(
                context?.getString(R.string.extra_time_spent_on_overtime_incorrect_questions)?:"",
                timeSpentOnAllOverTimeIncorrectQuestions,
                R.drawable.extra_time_spent_on_oti
            )
        )
        attemptRows.add(
            TimeTaken(
                context?.getString(R.string.extra_time_spent_on_overtime_correct_questions)?:"",
                timeSpentOnAllOverTimeCorrectQuestions,
                R.drawable.extra_time_spent_on_otc
            )
        )

        //List 2 Paper Reading Planning
        val readingPlanningRows = arrayListOf<TimeTaken>()
        val timeSpentOnQuestionPaper = context?.let { context -> Utils.helper.formatDuration(context , feedbackData?.paperLookTimeInMinutes ?: 0.0) }?:""
        val timeTakenToSeeAllQuestions = context?.getString(R.string.time_taken_to_see_all_questions)?:""
        // When the formatted paper-look time contains "-1", the text for not having seen all
        // questions replaces it.
        readingPlanningRows.add(TimeTaken(timeTakenToSeeAllQuestions, if(timeSpentOnQuestionPaper.contains("-1")) (context?.getString(R.string.you_did_not_see_all_questions)?:"") else timeSpentOnQuestionPaper, R.drawable.time_spent_on_aq))
        val avgTimeSpentPerQuestion = context?.let { context -> Utils.helper.formatDuration(context, feedbackData?.minutesUsedPerQuestion ?: 0.0) }?:""
        // The title spans two lines, average time spent and per question, joined by a newline.
        readingPlanningRows.add(TimeTaken("${context?.getString(R.string.average_time_spent)}\n${context?.getString(R.string.per_question)}" , avgTimeSpentPerQuestion, R.drawable.time_spent_on_aq))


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

        firstListAdapter.setDataList(subjectRows)
        // The reading-planning rows built in readingPlanningRows feed the second adapter, and the attempt
        // rows in attemptRows feed the third.
        secondListAdapter.setDataList(readingPlanningRows)
        thirdListAdapter.setDataList(attemptRows)
        // firstListAdapter, holding the subject rows, is attached to thirdList and
        // thirdListAdapter, holding the attempt rows, to firstList; secondList gets the reading
        // rows.
        binding?.viewHolderFourth?.thirdList?.adapter = firstListAdapter
        binding?.viewHolderFourth?.secondList?.adapter = secondListAdapter
        binding?.viewHolderFourth?.firstList?.adapter = thirdListAdapter
    }

    fun setupSubMenu(binding :CardListBinding, view: View, items: ArrayList<SubFeedbackDetailMenuModel>)

    {
        SubTopicDetailAdapter(context)
        // Nothing runs unless the view model and its sectionLabel are both non-null.
        viewModel?.apply {
            sectionLabel?.apply {
                // analysisMenuAdapter is initialized only on chapter pages, so this needs
                // isChapter to be false.
                with(analysisMenuAdapter) {
                    // A missing format reference fails here, before the views are touched
                    val formatReference = this@TestFBDetailFragment.formatReference!!
                    binding?.let {
                        // The left icon changes to a minus sign as the sub-list opens.
                        it.leftImageView.setImageDrawable(
                            view.resources.getDrawable(
                                R.drawable.minus_bold
                            )
                        )
                    }
                    subMenuAdapter = SubTopicDetailAdapter(context)
                    val flexboxLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL,false)
                    binding.itemRecyclerView.adapter = subMenuAdapter
                    binding.itemRecyclerView.layoutManager = flexboxLayoutManager
                    binding?.itemRecyclerView?.visibility = View.VISIBLE
                    // this@apply names the innermost apply receiver, the section label string, so
                    // setData gets the items, the format reference and the label.
                    subMenuAdapter.setData(items, formatReference, this@apply)

                    subMenuAdapter?.onItemClickListener = object : SubTopicDetailAdapter.OnItemClickListener {
                        override fun onItemClick(data: SubFeedbackDetailMenuModel, position: Int) {
                            // A sub-item click passes its position to setFeedbackMenuSelection.
                            setFeedbackMenuSelection(position)
                        }
                    }

                    binding?.itemRecyclerView?.visibility = View.VISIBLE
                }

            }
        }
    }

    @JvmField
    var currentPosition: Int = 0

    // Fills in the test feedback score section and shows or hides its views,
    // depending on the metric text that the overall achievement reports.
    fun bindScoreSection(response: FeedbackAttemptsResponse?) {
        binding?.viewHolderFirst?.root?.show()

        // In retake mode the result layout is shown, scoreLabel set, and senaryLabel gets a space
        // plus the in-percentage text appended; append adds to the existing text, so each further
        // call in this mode adds it again.
        if (viewModel?.useRetakeAttempts == true) {
            binding?.viewHolderFirst?.resultLayout?.show()
            binding?.viewHolderFirst?.senaryLabel?.append(
                StringBuilder().append(' ').append(getString(R.string.txt_in_percentage)).toString()
            )
            binding?.viewHolderFirst?.scoreLabel?.text = getString(R.string.txt_test_2)
        }
        // Branches on the lower-cased metric: containing the score resource string shows score
        // details, else containing the grade string shows the grade, else score details again.
        // Score is checked first, so a metric containing both shows score, and a resource string
        // with capitals can never match the lower-cased metric.
        if (viewModel?.achieveOverall?.metric != null && viewModel?.achieveOverall?.metric?.isNotBlank() == true) {
            if (viewModel?.achieveOverall?.metric?.lowercase()
                    ?.contains(getString(R.string.sc_score)) == true
            ) {
                binding?.viewHolderFirst?.tertiaryLabel?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.titleText?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.actionText?.visibility = View.VISIBLE
                updateScoreDetails(response)

            } else if (viewModel?.achieveOverall?.metric?.lowercase()
                    ?.contains(getString(R.string.sc_grade)) == true
            ) {
                binding?.viewHolderFirst?.tertiaryLabel?.visibility = View.GONE
                binding?.viewHolderFirst?.titleText?.visibility = View.GONE
                binding?.viewHolderFirst?.actionText?.visibility = View.VISIBLE

                // First attempt: the grade text comes from achieveOverall.current, coloured by the
                // response's score percentage, and the grade page load start and end events are
                // sent back to back.
                if (viewModel?.useRetakeAttempts == false) {
                    binding?.viewHolderFirst?.bottomLayout?.visibility = View.VISIBLE
                    binding?.viewHolderFirst?.rankText?.text = getString(R.string.grade)
                    binding?.viewHolderFirst?.actionText?.text = viewModel?.achieveOverall?.current
                    binding?.viewHolderFirst?.actionText?.setTextColor(
                        resources.getColor(
                            getScoreColor(
                                (((response?.scoreListInfo?.myScore
                                    ?: 0.0) * 100 / (response?.scoreListInfo?.maxScore
                                    ?: 1.0)).roundToInt())
                            )
                        )
                    )
                    SegmentUtils.trackEventTestFeedbackGradePageLoadStart("")
                    SegmentUtils.trackEventTestFeedbackGradePageLoadEnd("")
                } else {
                    // Retake: bottom layout and dividers hide, footer and both panels show;
                    // wrongText and skippedText take achieveOverall.current and
                    // achieveTopic.current, each only when non-empty, otherwise keeping their
                    // previous text.
                    binding?.viewHolderFirst?.bottomLayout?.hide()
                    binding?.viewHolderFirst?.footerLayout?.show()
                    binding?.viewHolderFirst?.divider1?.hide()
                    binding?.viewHolderFirst?.divider2?.hide()
                    binding?.viewHolderFirst?.leftPanel?.show()
                    binding?.viewHolderFirst?.rightPanel?.show()

                    val wrongCount =
                        if (!viewModel?.achieveOverall?.current.isNullOrEmpty()) viewModel?.achieveOverall?.current else null;
                    wrongCount?.let {
                        binding?.viewHolderFirst?.wrongText?.text = it
                    }

                    val skippedCount =
                        if (!viewModel?.achieveTopic?.current.isNullOrEmpty()) viewModel?.achieveTopic?.current else null
                    skippedCount?.let {
                        binding?.viewHolderFirst?.skippedText?.text = skippedCount
                    }
                }

            } else {
                binding?.viewHolderFirst?.tertiaryLabel?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.titleText?.visibility = View.VISIBLE
                binding?.viewHolderFirst?.actionText?.visibility = View.VISIBLE

                updateScoreDetails(response)
            }
        } else {
            // A null or blank metric leaves the score texts unset; only the root, and in retake
            // mode the result layout, were shown above.
            Log.i(LogTags.TAG, "Score Metric is null")
        }
    }

    /**
     * True when a chapter or topic button should redraw the list in place through
     * showSelectedMenu; false makes it navigate to the list page. refreshContent also redraws the
     * list only when true.
     */
    var isDataReady = false

    /**
     * Created in setupViews and shared with frescoDrawerController.
     */
    lateinit var draweeControllerBuilder: PipelineDraweeControllerBuilder

    private var baseAttemptsResponse: FeedbackAttemptsResponse? = null

    /**
     * The generated binding id of the viewModel variable.
     */
    fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_f_b_detail
    }

    fun setupMenuList() {
        // setupViews calls setupAdapters right after this, which replaces the grid with a vertical
        // LinearLayoutManager, so the two-column grid does not outlast setup. binding!! throws on
        // a null binding, which the catch in setupViews logs.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        layoutManager.setAutoMeasureEnabled(true)
        binding!!.viewHolderSecond.recycler?.layoutManager = layoutManager
        binding!!.viewHolderSecond.recycler?.setHasFixedSize(false)
        binding!!.viewHolderSecond.recycler?.itemAnimator = DefaultItemAnimator()
        binding!!.viewHolderFirst.questionList?.isNestedScrollingEnabled = false
        binding!!.viewHolderFifth.list?.isNestedScrollingEnabled = false
    }

     fun showEmptyMenu(selectedSubject: String?) {
        binding!!.viewHolderSecond.questionDetailHeaderCL?.visibility = View.GONE
        binding!!.viewHolderSecond.noChapterTV?.visibility = View.VISIBLE
        // The message goes into the hint, which a TextView shows only while its text is empty:
        // topic pages read "No topics for <section label> - <subject>", chapter pages "No chapters
        // for <subject>".
        binding!!.viewHolderSecond.noChapterTV?.hint = if (isChapter) "No topics for " + viewModel?.sectionLabel + " - " + selectedSubject else "No chapters for $selectedSubject"
        binding!!.viewHolderSecond.noChapEmbiIV?.visibility = View.VISIBLE
        binding!!.viewHolderSecond.noChapEmbiIV?.setImageResource(R.drawable.ic_test_fb_topic_empty_response)
    }

     fun showSelectedMenu(selectedSubject: String?) {
        // Callers pass the section label, so the header reads the showing text, a space and that
        // label.
        binding?.viewHolderSecond?.tvShowing?.text = context?.getString(R.string.showing) + " " + selectedSubject
        // The four right or strong labels set a fixed background image; other labels keep whatever
        // image is showing.
        if (selectedSubject == getString(R.string.strong_chapters_in_this_test) ||
            selectedSubject == getString(R.string.strong_topics_in_this_test) ||
            selectedSubject == getString(R.string.chapters_you_got_right) ||
            selectedSubject == getString(R.string.topic_you_got_right)) {
            binding?.viewHolderSecond?.ivAttemptsBg
                ?.setImageResource(2131232553)
        }
        var menuItemsLength = 0
        // Topic pages collect the topic half of filterFeedbackItems for each revision named like
        // selectedTopic ignoring case; chapter pages collect the chapter half. Both filter by
        // allSubjectsLabel and collect nothing when context is null.
        if (isChapter) {
            val menuItems: MutableList<SubFeedbackDetailMenuModel> = ArrayList()
            val currentContext = context
            if (currentContext != null) {
                for (revision in viewModel?.getRevisions(currentContext) ?: emptyList()) {
                    if (revision.displayName.equals(viewModel?.selectedTopic, ignoreCase = true))
                        menuItems.addAll(FeedbackUtils.filterFeedbackItems(currentContext, revision, allSubjectsLabel, isChapter).second)
                }
            }
            menuItemsLength = menuItems.size
            // An empty result shows the empty menu and leaves the adapter's items unchanged.
            if (menuItemsLength == 0) {
                showEmptyMenu(selectedSubject)
            } else {
                binding?.viewHolderSecond?.questionDetailHeaderCL?.visibility = View.VISIBLE
                binding?.viewHolderSecond?.noChapterTV?.visibility = View.GONE
                binding?.viewHolderSecond?.noChapEmbiIV?.visibility = View.GONE
                // The adapter gets a copy of the list, so later changes to menuItems do not reach
                // it.
                analysisSubMenuAdapter.apply { items = ArrayList(menuItems); notifyDataSetChanged() }
                analysisSubMenuAdapter.onItemClickListener = TabletSubMenuItemClick(this)
            }
        } else {
            val chapterItems: MutableList<ChapterData> = ArrayList()
            val currentContext = context
            if (currentContext != null) {
                for (revision in viewModel?.getRevisions(currentContext) ?: emptyList()) {
                    if (revision.displayName.equals(viewModel?.selectedTopic, ignoreCase = true))
                        chapterItems.addAll(FeedbackUtils.filterFeedbackItems(currentContext, revision, allSubjectsLabel, isChapter).first)
                }
            }
            menuItemsLength = chapterItems.size
            if (menuItemsLength == 0) {
                showEmptyMenu(selectedSubject)
            } else {
                binding?.viewHolderSecond?.questionDetailHeaderCL?.visibility = View.VISIBLE
                binding?.viewHolderSecond?.noChapterTV?.visibility = View.GONE
                binding?.viewHolderSecond?.noChapEmbiIV?.visibility = View.GONE
                val sectionLabel = viewModel?.sectionLabel
                if (sectionLabel != null) {
                    // The list and filterText change only with a non-null sectionLabel.
                    analysisMenuAdapter.apply { list = ArrayList(chapterItems); filterText = sectionLabel; notifyDataSetChanged() }
                }
                analysisMenuAdapter.onItemClick = TabletMenuItemClick(this)
            }
        }
        binding?.viewHolderSecond?.chaptersCountTv?.visibility = View.VISIBLE
        // The count is formatted into the topics or chapters string, e.g. 4 for four items.
        val summary =
            getString(if (isChapter) R.string._n_topics else R.string._n_chapters, menuItemsLength)
        binding?.viewHolderSecond?.chaptersCountTv?.text = summary
        // The weakness filter hides the weak-chapter button and weak labels, the strength filter
        // the strong ones and the attempts layout; nothing here shows them again.
        if (viewModel?.filterType == getString(R.string.weakness)) {
            binding?.viewHolderSecond?.btnWeakChapInThisTest?.visibility = View.GONE
            binding?.viewHolderSecond?.weakGotRightLabel?.visibility = View.GONE
            binding?.viewHolderSecond?.weakNotAttemptedLabel?.visibility = View.GONE
        } else if (viewModel?.filterType == getString(R.string.strength)) {
            binding?.viewHolderSecond?.btnStrongChapInThisTest?.visibility = View.GONE
            binding?.viewHolderSecond?.strongGotWrongLabel?.visibility = View.GONE
            binding?.viewHolderSecond?.strongNotAttemptedLabel?.visibility = View.GONE
            binding?.viewHolderSecond?.layoutAttempts?.visibility = View.GONE
        }
    }

    private val isChaptersPage: Boolean
        get() = isChapter

    fun onSelectedChapter(
        data: ChapterData,
        progressContentText: String,
        noFetch: Boolean,
        offlineFBResponse: String,
        adapterPosition: Int,
        view: View,
        selected: String
    ) {
        // Only data and the view model's type are used; the other parameters are ignored.
        navigateToTopic(data, baseAttemptsResponse, viewModel?.getType())
    }

    fun onSelectedTopic(
        data: ChapterData,
        progressContentText: String,
        adapterPosition: Int,
        view: View,
        selected: String
    ) {
        // Only data and the view model's type are used; the other parameters are ignored.
        navigateToSubTopic(data, viewModel?.getType())
    }

    override fun setupViews() {
        // On a phone (FeatureFlags2.isMobile, set by LandingActivity) a chapter button opens the chapter-wise
        // analysis page; elsewhere it shows its list in place.
        isDataReady = !FeatureFlags2.isMobile

        // Any exception in these steps skips the remaining ones and is logged at info level;
        // dataLoaded is set afterwards either way.
        try {
            // The view model is scoped to the activity, so fragments of that activity share one
            // instance and its state: section, filter, responses and labels.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
                TestFeedbackViewModel::class.java
            )
            // The binding follows this fragment's lifecycle and gets the view model as its summary
            // variable.
            binding?.setLifecycleOwner(this)
            binding?.setSummary(viewModel)
            draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
            frescoDrawerController = draweeControllerBuilder
            // loadArguments must run first: isChapter, read by setupAdapters, and
            // topSkillResponse, read by bindDetail, are set there.
            loadArguments()
            setupMenuList()
            setupAdapters()
            setClickListeners()
            binding?.imageIcon?.let { it.setSafeOnClickListener(ClickHandler(this)) }
            // The first-attempt response is passed; bindDetail uses it only for the score tracking
            // label.
            bindDetail(viewModel?.attemptsResponse)
            // A section label already held by the view model is redrawn at once.
            viewModel?.sectionLabel?.let { showSelectedMenu(it) }
        } catch (e: Exception) {
            Log.i(LogTags.TAG, e.toString())
        }
        viewModel?.dataLoaded = true
    }

    // Attempt buttons open the attempts detail page when their count is positive;
    // chapter/topic buttons either show the selected menu or open the matching list page.
    override fun onClick(v: View?) {
        when (v?.id) {

            // Each attempt button follows one pattern: with a positive count it stores the label
            // as topicName, puts the count under "CountValue" in the fragment's own arguments and
            // navigates; with zero it shows the no-data message. Null arguments skip navigation.
            R.id.btn_all_attempts -> {
                if (allAttemptsCount > 0) {
                    viewModel?.topicName = getString(R.string.all_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", allAttemptsCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_perfect_analysis -> {
                if (perfectAttemptsCount > 0) {
                    viewModel?.topicName = getString(R.string.perfect_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", perfectAttemptsCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_overtime_correct -> {
                if (overtimeCorrectCount > 0) {
                    viewModel?.topicName = getString(R.string.overtime_correct_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", overtimeCorrectCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_too_fast_correct -> {
                if (tooFastCorrectCount > 0) {
                    viewModel?.topicName = getString(R.string.too_fast_correct_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", tooFastCorrectCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_incorrect_attempts -> {
                if (incorrectAttemptsCount > 0) {
                    viewModel?.topicName = getString(R.string.incorrect_attempts)
                    // Same as the other attempt buttons, split over two apply blocks on the same
                    // arguments bundle.
                    arguments?.apply {
                        this.putInt("CountValue", incorrectAttemptsCount)
                    }
                    arguments?.apply {
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_overtime_incorrect -> {
                if (overtimeIncorrectCount > 0) {
                    viewModel?.topicName = getString(R.string.overtime_incorrect_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", overtimeIncorrectCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_wasted_attempts -> {
                if (subjectCount > 0) {
                    viewModel?.topicName = getString(R.string.wasted_attempts)
                    arguments?.apply {
                        this.putInt("CountValue", subjectCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_unattempted -> {
                if (intimeUnattemptedCount > 0) {
                    viewModel?.topicName = getString(R.string.intime_unattempted)
                    arguments?.apply {
                        this.putInt("CountValue", intimeUnattemptedCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            R.id.btn_overtime_unattempted -> {
                if (overtimeUnattemptedCount > 0) {
                    viewModel?.topicName = getString(R.string.overtime_unattempted)
                    arguments?.apply {
                        this.putInt("CountValue", overtimeUnattemptedCount)
                        this@TestFBDetailFragment.navigateTo(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.showNoDataMessage(v, it) }
                }
            }

            // Chapter and topic buttons share a pattern: selectedTopic takes a revision's exact
            // displayName, which showSelectedMenu and putTopicsList match ignoring case, and
            // sectionLabel the localized label shown to the user.
            R.id.btn_chap_you_got_right -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.selectedTopic = "Topics You Got Right In This Test"
                    viewModel?.sectionLabel = getString(R.string.topic_you_got_right)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        // Topic pages navigate with a new bundle holding is_chapter and the topics
                        // of the selected revision.
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.selectedTopic = "Chapters You Got Right In This Test"
                    viewModel?.sectionLabel = getString(R.string.chapters_you_got_right)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        // Chapter pages reuse the fragment's arguments, adding subjectName as
                        // "version", and open the chapter-wise page; null arguments mean no
                        // navigation.
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo(
                                "test_cwa",
                                this
                            )
                        }
                    }


                }

                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_chap_you_got_wrong -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.selectedTopic = "Topics You Got Wrong In This Test"
                    viewModel?.sectionLabel = getString(R.string.topics_you_got_wrong)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.selectedTopic = "Chapters You Got Wrong In This Test"
                    viewModel?.sectionLabel = getString(R.string.chapters_you_got_wrong)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo("test_cwa", this)
                        }
                    }
                }

                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_chap_you_did_not_attempt -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.selectedTopic = "Topics You Did Not Attempt In This Test"
                    viewModel?.sectionLabel = getString(R.string.topic_you_did_not_attempt)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.selectedTopic = "Chapters You Did Not Attempt In This Test"
                    viewModel?.sectionLabel = getString(R.string.chapters_you_did_not_attempt)
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo("test_cwa", this)
                        }
                    }

                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_your_strong_chap_you_got_wrong -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.sectionLabel = getString(R.string.your_strong_topic_you_got_wrong)
                    viewModel?.selectedTopic = "Overall Strong Topics You Got Wrong"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.sectionLabel = getString(R.string.your_strong_chapters_you_got_wrong)
                    viewModel?.selectedTopic = "Overall Strong Chapters You Got Wrong"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_your_strong_chap_you_did_not_attempt -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.sectionLabel = getString(R.string.your_strong_topic_you_did_not_attempt)
                    viewModel?.selectedTopic = "Overall Strong Topics You Did Not Attempt"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.sectionLabel = getString(R.string.your_strong_chapters_you_did_not_attempt)
                    viewModel?.selectedTopic = "Overall Strong Chapters You Did Not Attempt"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_weak_chap_you_got_right -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.sectionLabel = getString(R.string.weak_topics_you_got_right)
                    // The Overall Weak revision names are not among those setRevisionLabels
                    // counts.
                    viewModel?.selectedTopic = "Overall Weak Topics You Got Right"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.sectionLabel = getString(R.string.weak_chapters_you_got_right)
                    viewModel?.selectedTopic = "Overall Weak Chapters You Got Right"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }


            R.id.btn_weak_chap_you_did_not_attempt -> {
                viewModel?.chapterLabel = allSubjectsLabel
                if (isChapter) {
                    viewModel?.sectionLabel = getString(R.string.weak_topics_you_did_not_attempt)
                    viewModel?.selectedTopic = "Overall Weak Topics You Did Not Attempt"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateTo(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.sectionLabel = getString(R.string.weak_chapters_you_did_not_attempt)
                    viewModel?.selectedTopic = "Overall Weak Chapters You Did Not Attempt"
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateTo(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

        }
    }

    /**
     * Initialized only on chapter pages, by setupAdapters.
     */
    lateinit var analysisMenuAdapter: ChapterTopicAdapter

    /**
     * Initialized only on topic pages, by setupAdapters.
     */
    lateinit var analysisSubMenuAdapter: TopicDetailAdapter

    /**
     * The "test_code" argument, "" when missing; navigateTo copies it into every bundle it gets.
     */
    var pageTag: String? = null

    /**
     * The "format_reference" argument, "" when missing, so it is non-null once loadArguments has
     * read arguments; setupSubMenu requires that.
     */
    var formatReference: String? = null

    override fun getScreenName(): String = "Test Feedback"

    /**
     * The "version" argument, forwarded unchanged as "version" to the chapter-wise page.
     */
    var subjectName: String? = null

    /**
     * The localized all-subjects label, set in onCreate and again by resetSubjects, used as
     * chapterLabel and as the subject filter of filterFeedbackItems.
     */
    var allSubjectsLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept because loadArguments, run later in setupViews, falls back to it when there are no
        // arguments.
        this.savedInstanceState = savedInstanceState
        allSubjectsLabel = (context?.getString(R.string.all_subjects) ?: "")
    }

    override fun onResume() {
        super.onResume()
        // On each resume the score and time_taken sections report their screen names; the question
        // section sends the end event matching the start sent in bindDetail.
        when (viewModel?.subjectSummary) {
            "score" -> {
                Utils.helper.navigateTo(
                    currentScreen = "Test Feedback - Grade Analysis",
                    parentScreen = ""
                )
            }
            "time_taken" -> {
                Utils.helper.navigateTo(
                    currentScreen = "Test Feedback - Avergae Time Spent Analysis",
                    parentScreen = ""
                )
            }
            "question" -> {
                viewModel?.fromScreen?.let {
                    SegmentUtils.trackEventTestFeedbackYourQWAexpandedPaintEnd(
                        "question",
                        it
                    )
                }
            }
        }
    }

    /**
     * Hooks a ProgressLayoutListener to the view tree of the score card's root view and animates
     * the number in textView.
     */
    fun setProgressAnimated(
        progressValue: Int,
        maxScore: Double,
        progressImage: ImageView,
        textView: TextView,
        maximize: Boolean = false
    ) {
        val viewTreeObserver = binding?.viewHolderFirst?.scoreCardLayout?.rootView?.viewTreeObserver
        // Shared with the layout listener, which may update it
        val progressValueFinal = Ref.IntRef()
        progressValueFinal.element = progressValue

        // With maximize the image is tinted first: in retake mode by progressValue itself,
        // otherwise by progressValue as a percentage of maxScore, e.g. 30 of 40.0 gives 75; a
        // maxScore of 0 or less counts as 0.
        if (maximize) {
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
        listenerRef.element = progressLayoutListener
        // With a null binding no listener is registered.
        viewTreeObserver?.addOnGlobalLayoutListener(progressLayoutListener)

        // A value at or below 0 shows "0%" at once, except in timeText and accuracyText, which
        // bindSectionScores uses for negative scores and which animate from 0 down to the value.
        if (progressValue <= 0 && textView != binding?.viewHolderFirst?.timeText && textView != binding?.viewHolderFirst?.accuracyText) {
            textView.setText(getString(R.string.zero) + "%")
        } else {
            // Other values count up from 0 to progressValue over 800 ms, e.g. 0 to 75, with
            // ScoreTextAnimationListener writing each step.
            val animator = ValueAnimator.ofInt(0, progressValue)
            animator.addUpdateListener(ScoreTextAnimationListener(textView))
            animator.duration = 800L
            animator.start()
        }
    }

    override fun onVisibilityChanged(isSelected: Boolean) {

    }

    /**
     * Maps a percentage to a colour resource: 75 to 100, 40 to 74, and everything else, including
     * negatives and values above 100, gets colorProgressRed; e.g. 74 gives colorScoreAbove40 and
     * 101 red.
     */
    fun getScoreColor(scoreInPercent: Int): Int {
        return if (scoreInPercent in 75..100)
            R.color.colorScoreAbove75
        else if (scoreInPercent in 40..74)
            R.color.colorScoreAbove40
        else
            R.color.colorProgressRed
    }

    fun loadArguments() {
        var args: Bundle? = null
        // Arguments win over saved state; with neither, the SECTION_TITLE read below reaches
        // savedInstanceState!! and throws.
        if (arguments != null) args = arguments
        var OFFLINE_FB_RESPONSE: String? = null
        OFFLINE_FB_RESPONSE = if (args != null) {
            args.getString("offline_feedback_response")
        } else if (null != savedInstanceState) {
            savedInstanceState?.getString("offline_feedback_response")
        } else {
            null
        }
        viewModel?.setNoFetch(false)
        if (viewModel?.getNoFetch()!!) {
            viewModel?.setTestFeedback(OFFLINE_FB_RESPONSE!!)
        }
        // Section title, chapter flag, filter and type come from the same source; the view model's
        // getSection, getFilterType and getType receive the values.
        viewModel?.getSection(if (args == null) savedInstanceState!!.getString(SECTION_TITLE) else args.getString(SECTION_TITLE))
        // Overwritten below by "is_chapter" whenever arguments exist, which reads false when that
        // key is missing.
        this.isChapter = if (args == null) savedInstanceState!!.getBoolean(CHAPTER) else args.getBoolean(CHAPTER)
        viewModel?.getFilterType(if (args == null) savedInstanceState!!.getString(FILTER) else args.getString(FILTER))
        viewModel?.getType(if (args == null) savedInstanceState!!.getString(TYPE) else args.getString(TYPE))
        // A first attempt uses the view model's topSkillResponse; a retake uses strengthResponse,
        // keeping the previous value when that is null.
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
            // Bundle.getDouble gives 0.0 when "duration" is absent.
            averageScore = it.getDouble("duration")
            isChapter = it.getBoolean("is_chapter")
            subjectName = it.getString("version")
        }
    }

    /** The state saved with the screen, which loadArguments reads when it has no arguments. */
    var savedInstanceState: Bundle? = null

    /** The chapter analysis' spinner starts again from all subjects. */
    fun resetSubjects() {
        allSubjectsLabel = context?.getString(R.string.all_subjects) ?: ""
        selectedSubjectIndex = DEFAULT_POSITION
    }

    /** The subject picked in the chapter analysis' spinner: the topic counts and labels, and the list shown in place, follow it. */
    fun refreshContent() {
        setRevisionLabels()
        // Labels and counts refresh every time; the list only in in-place mode with a non-empty
        // section label.
        if (isDataReady && viewModel?.sectionLabel?.isNotEmpty() == true) showSelectedMenu(viewModel?.sectionLabel)
    }

    /** A chapter picked from a list opens its topics' page with the chapter's topics. */
    fun navigateToTopic(data: ChapterData, response: FeedbackAttemptsResponse?, type: String?) {
        // A fresh bundle, so navigateTo adds test_code but no version; TYPE's key is "data", and a
        // null topic list is sent as an empty one.
        navigateTo("test_twa", Bundle().apply {
            putBoolean("is_chapter", true)
            putString(TYPE, type)
            putString("chapter_name", data.chapterName)
            putParcelableArrayList("topics_list", ArrayList<Parcelable>(data.chapterTopicsMetaList.orEmpty()))
        })
    }

    /** A topic's chapter picked from a list opens that chapter's list page. */
    fun navigateToSubTopic(data: ChapterData, type: String?) {
        // Opens the chapter-wise page with type, chapter name and subjectName under "version".
        navigateTo("test_cwa", Bundle().apply {
            putString(TYPE, type)
            putString("chapter_name", data.chapterName)
            putString("version", subjectName)
        })
    }

    companion object {
        /**
         * Spinner index of the all-subjects entry, which both spinner builders put first.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Serializes the item to JSON through FeedbackUtils.toContent, with an empty topic id when
         * topicId is null, sets AppConstants.isCacheValid to true before leaving, and asks
         * navigateTo for the topic summary page.
         */
        fun openTopicSummary(fragment: TestFBDetailFragment, menu: SubFeedbackDetailMenuModel) {
            val bundle = Bundle().apply {
                putString(
                    "summary_page_data",
                    Utils.toJson(
                        FeedbackUtils.toContent(
                            menu,
                            menu.topicId ?: ""
                        )
                    )
                )
                putString("from_screen", "topic_summary")
            }
            AppConstants.isCacheValid = true
            fragment.navigateTo("feedback_topic_summary", bundle)
        }
        /**
         * Argument keys read by loadArguments; TYPE is also written by navigateToTopic and
         * navigateToSubTopic.
         */
        const val SECTION_TITLE = "section_title"
        const val CHAPTER = "chapter"
        const val TYPE = "data"
        const val FEEDBACK_RESPONSE = "feedback_response"
        const val FILTER = "section_filter"
    }

}

/*
 * Shows the feedback of a finished test and hands its arguments on to the detail screens.
 * setupViews reads the fragment arguments into fields and into the shared bundle, wires each card
 * to its click class, shows the loading state and calls loadFeedback. loadFeedback starts six
 * loads, five on the activity-scoped TestFeedbackViewModel and one for the paper on
 * TestActivityViewModel; their observers get this fragment and call back into its setters and
 * counters. updateProgress swaps the loader for the results once successCount plus errorCount
 * reaches LOAD_COUNT. refreshAttemptsState, reached from onResume or reloadStep, zeroes those
 * counts before loading again, so a reload waits for all six answers once more.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import adapters2.AchieveHomeAdapter
import app.click.ClickDispatcher4
import app.click.DispatchingClickListener3
import app.databinding7.TestFeedbackFragmentBinding
import app.feedback.model.TestFeedbackViewModel
import app.feedback.ui.ClickHandler
import app.feedback.ui.FeedbackClickListener
import app.feedback.ui.FeedbackClickListener2
import app.learn.summary.FragmentObserver
import app.notifications.UserSession
import app.test.listeners.FeedbackLoadObserver
import app.test.listeners.FeedbackRevObserver
import app.test.listeners.FeedbackSkillObserver
import app.test.listeners.PositiveFeedbackClickListener
import app.test.listeners.TopSkillClickListener
import app.test.listeners.FeedbackClickListener as BehaviourClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import listeners.SdkListener
import logging.Logger
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import vimeo.VimeoRepository
import java.util.Locale
import javax.inject.Inject

/**
 * The test feedback screen: score, attempts, top skills, behaviour and the strength and weakness cards of a
 * finished test, loaded through TestFeedbackViewModel. Its observers count finished loads in successCount and
 * errorCount; updateProgress shows the results once every load has come back.
 */
class TestFeedbackFragment : BaseViewModelFragment<TestFeedbackFragmentBinding, TestFeedbackViewModel>(), SdkListener {

    companion object {
        /** Set when a screen opened from the feedback changed its data; the feedback reloads on resume. */
        @JvmField var shouldRefresh = false
        /**
         * A companion field, so one value is shared by every instance and Java reads it as a
         * static field.
         */
        @JvmField var isDoubleFeedback = false
        /** The loads updateProgress waits for: attempts, top skills, behaviour, revisions, current against potential and the paper. */
        const val LOAD_COUNT = 6
    }

    /**
     * Zeroed only by refreshAttemptsState; updateProgress compares their sum with LOAD_COUNT, so 5
     * successes and 1 error (sum 6) are enough to show the results.
     */
    var successCount = 0
    var errorCount = 0
    var feedbackSuccessCount = 0
    var feedbackFailureCount = 0
    /**
     * While true, updateProgress keeps the loader up even when every load has answered.
     */
    var timerRunning = false
    /**
     * Cleared by reloadStep just before it reloads.
     */
    var reloadPending = false
    var isLoading = false
    var isLearningMapEnabled = false
    var isChapterLevel = false
    var isChapter = false
    var isChapterMode = false
    var isAttemptsMode = false
    var isAchieveFlow = false
    /**
     * Written only by setLastPage.
     */
    var shouldMarkOnExit = false
    /** Set when the feedback was opened from a finished test: going back then leaves the test flow too. */
    var flagOnBack = false
    var onboardPageSelected = 0

    /**
     * Empty until setupViews finds a "test_code" argument; the value that ends up here is also
     * written back into bundle and the view model.
     */
    var testCode: String = ""
    var testName: String = ""
    var testType: String = ""
    var testId: String = ""
    var testData: String = ""
    var attemptId: String = ""
    var version: String = ""
    var chapterName: String? = null
    var subjectName: String = ""
    var subjectCode: String = ""
    var topicName: String = ""
    var sectionName: String = ""
    var sectionLabel: String = ""
    var skillName: String = ""
    var examName: String = ""
    var goal: String = ""
    var trackingSource: String = ""
    var sectionCount = ""
    var questionCount = ""
    var timeSpent = ""
    /**
     * Kept by setMinutesPerQuestion alongside the formatted text it shows.
     */
    var averageTimeTaken = 0.0

    var sessionId: String? = null
    var pajId: String? = null
    var pajName: String = ""
    var lockStatus: String? = null
    var stepCount: Int? = null
    var totalSteps: Int? = null
    var certificationTestCode: String? = null
    var certificationTestState: String? = null
    var achieveHomeworkBundleId: String? = null
    var extensionReasons: Array<String>? = null
    var achieveGoal: String? = null
    var achieveExam: String? = null
    var achieveJourneyType: String? = null
    var achieveHomeData: AchieveHomeData? = null
    var achieveTest: AchieveDiagnosticTest? = null
    var adapter: AchieveHomeAdapter? = null
    @Inject
    lateinit var vimeoRepository: VimeoRepository
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher
    /**
     * Lazy, so it is built on first use in loadFeedback, after viewModelFactory has been injected;
     * being activity-scoped, it is the same instance the activity's other fragments get.
     */
    val testActivityViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[TestActivityViewModel::class.java] }

    /** What the feedback was opened with, handed on when the achieve test starts from it. */
    val testMetaData get() = fragmentArguments?.getString("test_meta_data")
    /**
     * Each of these getters reads fragmentArguments anew on every call and gives null when the key
     * or the arguments are missing.
     */
    val recommendationBundle get() = fragmentArguments?.getBundle("recommendation_bundle")
    val sharedElementTag get() = fragmentArguments?.getString("shared_element_tag")
    fun getParentTabState() = fragmentArguments?.getString("parent_tab_state")

    /** Opens the Achieve home through the host. */
    fun openAchieve() = navigateToScreen("achieve", bundle)

    /** The feedback's Achieve cards: the journey opens the Achieve home; a card's event keeps its step and opens it too. */
    override fun openAchieveActivity(from: String) = openAchieve()

    /**
     * Only logs; nothing opens.
     */
    override fun openCertificate(from: String) { Logger.log("achieve card: certificate asked from $from") }

    /**
     * Only logs; nothing opens.
     */
    override fun openFeedbackApp(from: String) { Logger.log("achieve card: feedback asked from $from") }

    /**
     * The event name and the deeplink flag are not used: content replaces achieveHomeData only
     * when it is an AchieveHomeData, and the Achieve home always opens.
     */
    override fun send(event: String, content: Any?, deeplink: Boolean) {
        (content as? AchieveHomeData)?.let { achieveHomeData = it }
        openAchieve()
    }

    /** A retake's grades, overall then topic, "-" where the achieve data has none. */
    fun buildRetakeGrades() = listOf(viewModel?.achieveOverall, viewModel?.achieveTopic).map { it?.current?.takeIf { c -> c.isNotEmpty() } ?: "-" }

    /** Shows a retake's grades (overall, topic) in the grade views; the score layouts only when showScores. */
    fun showRetakeGrade(grades: List<String>, showScores: Boolean) {
        // The score layouts follow showScores, while both grade texts are always made visible.
        binding?.retakeGradeLabel?.text = getString(R.string.grade)
        binding?.overallScoreLayout?.visibility = if (showScores) View.VISIBLE else View.GONE
        binding?.topicScoreLayout?.visibility = if (showScores) View.VISIBLE else View.GONE
        binding?.overallGradeText?.visibility = View.VISIBLE
        binding?.topicGradeText?.visibility = View.VISIBLE
        // A missing entry shows "-": given listOf("B"), the overall grade reads "B" and the topic
        // grade "-".
        binding?.overallGradeText?.text = grades.getOrNull(0) ?: "-"
        binding?.topicGradeText?.text = grades.getOrNull(1) ?: "-"
    }

    /** The arguments handed on to the detail, attempts and score screens. */
    val bundle = Bundle()
    /**
     * These aliases all return the one bundle instance, so a value written through any of them is
     * seen by every screen later opened with it.
     */
    val extras get() = bundle
    val detailData get() = bundle
    val detailBundle get() = bundle
    val feedbackBundle get() = bundle
    val screenData get() = bundle

    override fun getScreenName(): String = "Test Feedback"

    override fun getLayoutId(): Int = R.layout.fragment_test_feedback_screen

    /**
     * Must be injected before setupViews runs, since setupViews and testActivityViewModel both
     * build their view models through it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupViews() {
        // Scoped to the activity, so the view model and the data it holds outlive this fragment's
        // view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TestFeedbackViewModel::class.java]
        // Each field keeps its current value when its argument is absent; then every argument is
        // copied into bundle.
        fragmentArguments?.let { args ->
            testCode = args.getString("test_code") ?: testCode
            testName = args.getString("test_name") ?: testName
            chapterName = args.getString("chapter_name") ?: chapterName
            subjectName = args.getString("subject_name") ?: subjectName
            version = args.getString("version") ?: version
            isChapter = args.getBoolean("is_chapter", isChapter)
            isAchieveFlow = args.getBoolean("is_achieve_flow", isAchieveFlow)
            sessionId = args.getString("session_id") ?: sessionId
            bundle.putAll(args)
        }
        // Writes back the resolved values so bundle carries them even when the arguments did not.
        bundle.putString("test_code", testCode)
        bundle.putString("version", version)
        bundle.putBoolean("is_chapter", isChapter)
        // The view model gets the test code and the user id before any load starts.
        viewModel?.testCode = testCode
        viewModel?.childId = UserSession.getUserId().toString()
        // Each card opens its detail: the score, the questions, the time, the top skill and the chapters got right and
        // wrong; the behaviour cards open their analysis.
        binding?.let {
            it.cvDoubleScore.setOnClickListener(DispatchingClickListener3(it, this))
            it.cvQuestionAnalysis.setOnClickListener(FeedbackClickListener(this, it))
            it.cvAvgTimeTaken.setOnClickListener(ClickDispatcher4(this, it))
            it.topSkillCard.setOnClickListener(TopSkillClickListener(this, 1))
            it.cvStrengthAnalysis.setOnClickListener(ClickHandler(this, it))
            it.cvWeaknessAnalysis.setOnClickListener(FeedbackClickListener2(this, it))
            it.cvSincerityScorePositive.setOnClickListener(PositiveFeedbackClickListener(this, 2))
            it.cvSincerityScoreNegative.setOnClickListener(BehaviourClickListener(this, 1))
        }
        // The results stay hidden from here until updateProgress sees every load answered.
        showLoading()
        loadFeedback()
    }

    /** Starts the feedback's loads; each observer counts its answer, and updateProgress shows the results. */
    fun loadFeedback() {
        // Without a view model nothing loads and the loader stays up.
        val vm = viewModel ?: return
        // Each observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed.
        vm.loadAttempts().observe(viewLifecycleOwner, FeedbackLoadObserver(this, 1))
        vm.loadTopSkills().observe(viewLifecycleOwner, FeedbackRevObserver(this, 1))
        vm.loadImproveStrategy().observe(viewLifecycleOwner, FeedbackSkillObserver(this, 2))
        // Unlike the other loads, each revisions value is handed to a freshly made
        // FeedbackRevObserver, and updateProgress is then called directly.
        vm.loadRevisions(isChapter, UserSession.learnPathName, UserSession.formatReference, UserSession.goal, UserSession.examCode, version)
            .observe(viewLifecycleOwner) { FeedbackRevObserver(this, 2).onChanged(it); updateProgress() }
        vm.loadCurrentVsPotential(UserSession.grade, UserSession.examName, UserSession.goal, UserSession.examCode)
            .observe(viewLifecycleOwner, FragmentObserver(this, true))
        // The paper, whose questions the detail counts and lists by their attempts.
        testActivityViewModel.getQuestionForTest(testCode, "", false, version).observe(viewLifecycleOwner, FeedbackLoadObserver(this, 2))
    }

    /** The feedback of the paper set the learner took, at its version (kept when none is known). */
    var paperSetNo: String? = null

    /**
     * Unlike refreshAttemptsState, this neither zeroes the counters nor shows the loader before
     * loading again.
     */
    fun loadFeedbackQuestions(paperSetNo: String?, testVersion: String?) {
        this.paperSetNo = paperSetNo
        version = testVersion ?: version
        loadFeedback()
    }

    /**
     * shouldRefresh is cleared before the reload, so a single set flag gives a single reload.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            shouldRefresh = false
            refreshAttemptsState()
        }
    }

    fun testCode(): String = testCode
    /**
     * Empty when there is no view model yet.
     */
    fun childId(): String = viewModel?.childId ?: ""
    fun chapterName(): String = chapterName ?: ""
    fun topicName(): String = topicName
    fun analysisType(): String = if (isChapterMode) "chapter" else "topic"
    /**
     * The testCode property already compiles to a JVM getter named getTestCode, so these functions
     * take other JVM names to avoid a clashing declaration; Java callers see requireTestCode and
     * the like.
     */
    @JvmName("requireTestCode")
    fun getTestCode(): String = testCode
    @JvmName("requireTestName")
    fun getTestName(): String = testName
    @JvmName("requireSubjectName")
    fun getSubjectName(): String = subjectName
    @JvmName("requireExamName")
    fun getExamName(): String = examName
    fun trackingTestName(): String = testName
    fun trackingExamName(): String = examName
    fun trackingGoal(): String = goal

    /**
     * Each call gives a new Fresco controller builder.
     */
    fun getDrawerController(): PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()

    /**
     * Copies the shared bundle first, so adding behavior_type does not change what the other
     * screens receive.
     */
    fun buildCardArgs(cardType: String): Bundle = Bundle(bundle).apply { putString("behavior_type", cardType) }

    /**
     * "2.46" becomes "2.5" and "3.0" becomes "3"; text that is not a number comes back unchanged.
     * The format follows the default locale, so where the decimal separator is a comma, "3,0" has
     * no ".0" suffix and stays as it is.
     */
    fun formatScore(value: String): String =
        value.toDoubleOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it).removeSuffix(".0") } ?: value

    /** Opens a destination of the navigation graph by the name the click handlers give. */
    fun navigate(destination: String, args: Bundle) {
        // Only the two detail names map to a destination; any other name returns without
        // navigating.
        val id = when (destination) {
            "test_feedback_attempts_detail", "test_feedback_detail" -> R.id.nav_feedback_detail
            else -> return
        }
        // A navigate call that the controller rejects throws IllegalArgumentException; the error
        // is printed and the screen stays where it is.
        try {
            NavHostFragment.findNavController(this).navigate(id, args)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    /**
     * navigateTo, openScreen and sendEvent are other names for navigate, so each click class can
     * call the one it uses.
     */
    fun navigateTo(destination: String, args: Bundle) = navigate(destination, args)
    fun openScreen(destination: String, args: Bundle) = navigate(destination, args)
    fun sendEvent(destination: String, args: Bundle) = navigate(destination, args)

    fun showLoading() {
        isLoading = true
        binding?.loadingGroup?.visibility = View.VISIBLE
        // The error view is hidden too, so a reload that started after an error shows only the
        // loader.
        binding?.resultGroup?.visibility = View.GONE
        binding?.errorView?.visibility = View.GONE
    }

    fun hideLoading() {
        isLoading = false
        binding?.loadingGroup?.visibility = View.GONE
        binding?.resultGroup?.visibility = View.VISIBLE
    }

    /**
     * The result group's visibility is left as it was.
     */
    fun showErrorView() {
        isLoading = false
        binding?.loadingGroup?.visibility = View.GONE
        binding?.errorView?.visibility = View.VISIBLE
    }

    /** Shows the results once every load has come back, failed ones included. */
    fun updateProgress() {
        // With LOAD_COUNT 6, four successes and one error (sum 5) keep the loader; one more answer
        // of either kind shows the results, unless timerRunning is set.
        if (successCount + errorCount >= LOAD_COUNT && !timerRunning) hideLoading()
    }

    /**
     * Sets both groups directly, leaving isLoading and the counters untouched.
     */
    fun updateProgressViews(loadingVisibility: Int, resultVisibility: Int) {
        binding?.loadingGroup?.visibility = loadingVisibility
        binding?.resultGroup?.visibility = resultVisibility
    }

    fun onFeedbackRequestDone() = updateProgress()

    /**
     * The counters must be zeroed here; otherwise the old sum would already reach LOAD_COUNT and
     * the results would show before the new loads answer.
     */
    fun refreshAttemptsState() {
        successCount = 0
        errorCount = 0
        showLoading()
        loadFeedback()
    }

    /**
     * Rebinds whatever adapter the revision list holds; does nothing while the list has no
     * adapter.
     */
    fun refreshSections() = binding?.rvRevisionList?.adapter?.notifyDataSetChanged()

    fun dismissOnboarding() {
        binding?.blurView?.visibility = View.GONE
    }

    fun showScoreMetric() {
        binding?.scoreLayout?.visibility = View.VISIBLE
    }

    fun setChapterTitle(name: String) {
        binding?.chapterTitle?.text = name
    }

    fun setMinutesPerQuestion(minutes: Double) {
        averageTimeTaken = minutes
        binding?.minutesPerQuestion?.text = formatScore(minutes.toString())
    }

    fun setRetakeMinutesPerQuestion(minutes: Double) {
        binding?.retakeMinutesPerQuestion?.text = formatScore(minutes.toString())
    }

    /**
     * questionCount becomes "0" when the response has no attempts; the score text is copied from
     * the currentValue view as it is displayed now.
     */
    fun bindAttempts(response: FeedbackAttemptsResponse) {
        questionCount = (response.attempts?.size ?: 0).toString()
        binding?.tvScore?.text = binding?.currentValue?.text
    }

    fun bindTopSkills() {
        binding?.topSkillCard?.visibility = View.VISIBLE
    }

    /** The one form of every card's state: its shimmer, the card, the card's alpha and its error text. */
    private fun setCardState(card: View?, error: TextView?, shimmerVisibility: Int, cardVisibility: Int, alpha: Float, showError: Boolean) {
        // All cards share the one shimmerLayout, so the last setter called decides whether the
        // shimmer shows.
        binding?.shimmerLayout?.visibility = shimmerVisibility
        card?.visibility = cardVisibility
        card?.alpha = alpha
        error?.visibility = if (showError) View.VISIBLE else View.GONE
    }

    /**
     * Each card setter passes its own card and error text to setCardState; the top skill, revision
     * loader and behaviour cards pass no error text, so for them the error flag has no effect.
     */
    fun setSummaryVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvScore, binding?.tvErrorCVScore, shimmerVisibility, cardVisibility, alpha, error)
    fun setCompareVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvCompare, binding?.tvErrorCVCompare, shimmerVisibility, cardVisibility, alpha, error)
    fun setTrendVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvTrend, binding?.tvErrorCVTrend, shimmerVisibility, cardVisibility, alpha, error)
    fun setAttemptsVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvAttempts, binding?.tvErrorCVAttempts, shimmerVisibility, cardVisibility, alpha, error)
    fun setSkillsVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvSkills, binding?.tvErrorCVSkills, shimmerVisibility, cardVisibility, alpha, error)
    fun setTopSkillVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.topSkillCard, null, shimmerVisibility, cardVisibility, alpha, error)
    fun setRevisionVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvRevision, binding?.tvErrorCVRevision, shimmerVisibility, cardVisibility, alpha, error)
    fun setRevisionLoaderVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.revisionLoader, null, shimmerVisibility, cardVisibility, alpha, error)
    fun setPositiveBehaviourVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvSincerityScorePositive, null, shimmerVisibility, cardVisibility, alpha, error)
    fun setNegativeBehaviourVisibility(shimmerVisibility: Int, cardVisibility: Int, alpha: Float, error: Boolean) = setCardState(binding?.cvSincerityScoreNegative, null, shimmerVisibility, cardVisibility, alpha, error)
    /**
     * Shares tvErrorCVRevision with setRevisionVisibility and setRevisionSummaryVisibility;
     * whichever of the three is called last decides whether it shows.
     */
    fun setRevisionListVisibility(listVisibility: Int, errorVisibility: Int) {
        binding?.rvRevisionList?.visibility = listVisibility
        binding?.tvErrorCVRevision?.visibility = errorVisibility
    }
    fun setRevisionSummaryVisibility(summaryVisibility: Int, errorVisibility: Int) {
        binding?.revisionSummary?.visibility = summaryVisibility
        binding?.tvErrorCVRevision?.visibility = errorVisibility
    }

    fun setLastPage(lastPage: Boolean) {
        shouldMarkOnExit = lastPage
    }

    /**
     * Shows the results at once, without checking the load counters the way updateProgress does.
     */
    fun finishLoading() = hideLoading()

    fun refreshFooter() = binding?.rvFooter?.adapter?.notifyDataSetChanged()

    /**
     * Keeps the new session id, then reloads everything with the counters zeroed.
     */
    fun reloadStep(stepId: String?, sessionId: String?) {
        this.sessionId = sessionId
        reloadPending = false
        refreshAttemptsState()
    }

    /**
     * The title and reference id go into the shared bundle, so screens opened afterwards receive
     * them.
     */
    fun loadLearnPath(isChapterLevel: Boolean, title: String, formatReferenceId: String) {
        this.isChapterLevel = isChapterLevel
        bundle.putString("learn_path_name", title)
        bundle.putString("format_reference_id", formatReferenceId)
    }

    /** Joins the test's sections into the subject list shown once the results appear. */
    suspend fun mergeTestSections() {
        // Counts the paper's sections, giving "0" when the view model, its response, the paper or
        // its sections are missing.
        sectionCount = (viewModel?.testQuestionResponse?.paper?.sections?.size ?: 0).toString()
    }

    /**
     * Treats an Achieve answer like any other finished load: it checks whether the results can now
     * be shown.
     */
    fun onAchieveResponse() = updateProgress()
}

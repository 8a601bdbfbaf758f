/*
 * Builds a create-own-test request from the navigation arguments and submits it through the view
 * model, then reacts to the result via a DataWrapperObserver bound to this fragment. setupViews
 * reads the arguments, decodes the chapter JSON and tracks start events before launching
 * submitCreateTest. postRequest posts a ProgressRequestRunnable on the shared handler and
 * remembers it in pendingRunnable so onStop can cancel it. onVisibilityChanged uses the view
 * model's submitted and loading flags to either resubmit the request or restart the progress
 * request once connected. Two nested function classes configure how navigation pops back to a
 * destination.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.listeners.ClickDispatcher
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.testSegment.CYOTSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.domain.chapter.TestFormat
import com.zalnonia.jioembibe.test.domain.createtest.CreateOwnTest
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding7.ProgressImageBinding
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import app.marking.MarkingScheme
import app.home.ui2.DataWrapperObserver
import app.notifications.UserSession
import app.test.listeners.ChapterResponseTokenOne
import app.test.listeners.ProgressRequestRunnable
import app.feedback.model.TestPaperViewModel
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@Instrumented
class GenerateTestFragment : BaseViewModelFragment<ProgressImageBinding, TestPaperViewModel>(),
    ChapterSelectionListener {
    override fun setupViews() {
        SegmentUtils.trackEventCreateTestGeneratingCustomScreenLoadStart()
        // The view model must be assigned before submitCreateTest runs, because that method does
        // nothing when viewModel is null.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(TestPaperViewModel::class.java)
        binding?.setLifecycleOwner(this)
        // Missing arguments fall back to an empty string or 0, so a missing duration yields 0 for
        // both the duration and the half-duration sent in the request.
        testName = arguments?.getString("test_name", "") ?: ""
        difficultyLevel = arguments?.getString("difficulty_level", "") ?: ""
        duration = arguments?.getInt("duration", 0) ?: 0
        correctMark = arguments?.getString("positive_marks") ?: ""
        incorrectMark = arguments?.getString("negative_marks") ?: ""
        chapterResJson = arguments?.getString("chapter_res")
        val type: Type = ChapterResponseTokenOne().type
        // When no chapter JSON was passed, chapter stays null, and the request carries nulls for
        // every chapter field plus a default TestFormat.
        chapter = GsonInstrumentation.fromJson(Gson(), chapterResJson, type)
        // Only an explicit true marks a quick test, and nothing in this class sets the flag back
        // to false.
        if (arguments?.getBoolean("is_quick_test", false) == true) {
            isQuickTest = true
        }
        val segment = CYOTSegment()
        if (isQuickTest)
            segment.trackQuickTestCreationStart()
        else
            segment.trackCustomTestCreationStart()
        // make api call
        lifecycleScope.launch(Dispatchers.Main) {
            submitCreateTest()
        }
        showProgress(false)
        binding?.image?.setSafeOnClickListener(ClickDispatcher(this@GenerateTestFragment))
        SegmentUtils.trackEventCreateTestGeneratingCustomScreenLoadEnd()
    }

    override fun getScreenName(): String {
        return "Custom Test Creation"
    }

    override fun onResume() {
        super.onResume()
        // For quick tests the tracked name differs from the one returned by getScreenName.
        Utils.helper.trackScreen(if (isQuickTest) "Quick Test Creation" else "Custom Test Creation", "")
    }

    override fun onStop() {
        super.onStop()
        // Only the most recently posted runnable is removed, because each postRequest call
        // overwrites pendingRunnable.
        this.pendingRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    private fun submitCreateTest() {
        // Quick tests use the default marking scheme
        val markingScheme = if (isQuickTest) MarkingScheme() else MarkingScheme(incorrectMark, correctMark, false)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Timestamps are formatted in UTC with a literal Z, and the second format call reads the
        // clock again, so the two times can differ slightly.
        createdAt = format.format(Date())
        // Integer division halves the duration, so a duration of 15 gives 7.
        val createTest = CreateOwnTest(
            createdAt,
            difficultyLevel,
            duration,
            UserSession.getUserId().toString(),
            LocaleHelper.getLanguage(),
            format.format(Date()),
            testName,
            isQuickTest,
            duration / 2,
            "test",
            "fiber",
            markingScheme,
            chapter?.callback,
            chapter?.format_reference,
            chapter?.learnpath_name,
            chapter?.organization_id,
            chapter?.testName,
            chapter?.version,
            chapter?.testFormat ?: TestFormat(),
            chapter?.examId,
            chapter?.preReqExams
        )
        viewModel?.let {
            // The returned LiveData is observed with this fragment as lifecycle owner, and each
            // resubmission registers another observer.
            it.testUseCase.feedbackRepository.createTestRequest(createTest)
                .observe(this@GenerateTestFragment, DataWrapperObserver(this@GenerateTestFragment))
        }
    }

    fun postRequest(time: Long, requestId: String) {
        // Posts the runnable with the elapsed time, the request id and a fresh empty object
        // reference.
        val runnable = ProgressRequestRunnable(this, time, requestId, Ref.ObjectRef<Any>())
        pendingRunnable = runnable
        handler.post(runnable)
    }


    /**
     * Nothing happens on disconnect. A pending submission takes precedence over a pending progress
     * request, and each flag is cleared before relaunching so a repeated callback does not start
     * the same work twice.
     */
    override fun onVisibilityChanged(connected: Boolean) {
        if (connected) {
            viewModel?.let {
                if (it.submitted) {
                    it.submitted = false
                    lifecycleScope.launch {
                        submitCreateTest()
                    }
                } else if (it.loading) {
                    it.loading = false
                    lifecycleScope.launch {
                        postRequest(it.elapsedTime, it.testCode)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal var testName = ""
    internal var difficultyLevel = ""
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    internal var handler = Handler()
    internal var pendingRunnable: Runnable? = null
    internal var duration: Int = 0
    private var correctMark: String = ""
    private var incorrectMark: String = ""
    internal var retryCount: Int = 0
    internal var isQuickTest = false
    private var chapterResJson: String? = null
    private var chapter: ChapterResponse? = null
    internal lateinit var createdAt: String
    internal var logTag = "CYOT_TAG"

    override fun getLayoutId(): Int {
        return R.layout.fragment_generate_test
    }

    class MoveToSummaryNavOptions(private val destinationId: Int) :
        (NavOptionsBuilder) -> Unit {
        /**
         * Pops the back stack up to destinationId, with inclusiveness decided by
         * MoveToSummaryPopUpTo.
         */
        override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
            navOptionsBuilder.popUpTo(
                destinationId,
                MoveToSummaryPopUpTo(destinationId=destinationId)
            )

        }
    }

    class MoveToSummaryPopUpTo(private val destinationId: Int) :
        (PopUpToBuilder) -> Unit {
        override fun invoke(popUpToBuilder: PopUpToBuilder) {
            // Every destination except nav_test is itself removed when popping, so nav_test stays
            // on the back stack.
            popUpToBuilder.inclusive = destinationId != R.id.nav_test
        }
    }
}

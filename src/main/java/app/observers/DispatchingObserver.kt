/*
 * Serves as one LiveData observer whose behaviour depends on which constructor built it. The
 * constructor sets `kind` and stores its arguments in untyped fields, and `onChanged` casts them
 * back according to `kind`. For a test, the instruction-info observer registers a second instance
 * of this class in test-status mode. That second observer reads the status map returned for the
 * test code and hands a route name plus a Bundle to the caller's callback. For a book, the
 * observer saves the returned units, chapters or topics and then either shows them in place on a
 * tablet or navigates on a phone.
 */
package app.observers

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.learn.summary.ChapterSaveCallback
import app.notifications.UserSession
import app.observers2.DataWrapperObserver
import app.test.callback.TestInstructionsCallback
import bundles.BundleUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.application.AppHolder
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.internal.LinkedTreeMap

/**
 * One class covers three unrelated flows. Each instance is fixed to a single flow for its whole
 * life, because `kind` and every field are set only in the constructors.
 */
class DispatchingObserver : Observer<Any?> {
    /**
     * Each constructor assigns exactly one of these values to `kind`, so the `else` branch in
     * `onChanged` is never reached by instances built here.
     */
    companion object { const val CASE_TEST_LAUNCHER=0; const val CASE_TEST_STATUS=1; const val CASE_BOOK_DATA=2 }

    // Watches the instruction info of a test before its status is fetched.
    constructor(launcher: TestLauncher, callBack: (String, Any?) -> Unit, context: Context, viewModel: TestActivityViewModel, owner: LifecycleOwner) {
        // This constructor and the next take the same parameter types, and only the position of
        // the callback tells them apart. Here the callback is second; the status constructor takes
        // it last. Swapping the argument order silently picks the other mode.
        kind = CASE_TEST_LAUNCHER; target = launcher; callback = callBack; this.context = context; this.viewModel = viewModel; this.owner = owner
    }

    // Watches the status of a test and routes to the screen that fits it.
    constructor(launcher: TestLauncher, context: Context, viewModel: TestActivityViewModel, owner: LifecycleOwner, callBack: (String, Any?) -> Unit) {
        kind = CASE_TEST_STATUS; target = launcher; this.context = context; this.viewModel = viewModel; this.owner = owner; callback = callBack
    }

    // Watches the chapter data of a book and shows its units, chapters or topics.
    constructor(fragment: BookSummaryFragment, chapter: Chapter, keyId: String, position: String, bundle: Bundle) {
        // The generic fields are reused for different types in this mode. `callback` holds the
        // Chapter, `context` holds `keyId`, `viewModel` holds `position` and `owner` holds the
        // Bundle. The CASE_BOOK_DATA branch must cast them back in this same mapping, or a
        // ClassCastException is thrown.
        kind = CASE_BOOK_DATA; target = fragment; callback = chapter; this.context = keyId; this.viewModel = position; this.owner = bundle
    }

    /**
     * Fields are typed `Any?` so either set of constructor arguments fits. Their real types are
     * known only through `kind`.
     */
    private val kind: Int
    private val target: Any?
    private val callback: Any?
    private val context: Any?
    private val viewModel: Any?
    private val owner: Any?

    override fun onChanged(value: Any?) {
        // Every branch first casts the stored fields back to the types its constructor put in
        // them.
        when (kind) {
            CASE_TEST_LAUNCHER -> {
                val viewModel = this.viewModel as TestActivityViewModel
                val context = this.context as Context
                val owner = this.owner as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val callback = this.callback as ((String, Any?) -> Unit)
                // A null emission is treated as a failed instruction fetch rather than being
                // ignored.
                val info = value as InstructionInfo?
                (target as TestLauncher).run {
                    if (info != null) {
                        // Info without `duration_in_min` is neither routed nor reported, so
                        // nothing happens for that emission.
                        if (info.duration_in_min != null) {
                            // `hasStarted` lives on the TestLauncher, not on this observer. A
                            // repeated emission of the same info therefore cannot register a
                            // second status observer for that launcher.
                            if (!hasStarted) {
                                hasStarted = true
                                // The callback is passed last so that the status-mode constructor
                                // is chosen. The new observer is tied to the same lifecycle owner.
                                viewModel.getTestStatus(testCode).observe(owner, DispatchingObserver(this, context, viewModel, owner, callback))
                            }
                        }
                    } else {
                        // On null info the progress indicator is dropped and the caller is sent to
                        // the generic error route with an empty Bundle.
                        hideProgress()
                        callback.invoke("something_went_wrong", BundleUtils.emptyBundle())
                    }
                }
            }

            CASE_TEST_STATUS -> {
                val context = this.context as Context
                val viewModel = this.viewModel as TestActivityViewModel
                val owner = this.owner as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val callback = this.callback as ((String, Any?) -> Unit)
                (target as TestLauncher).run {
                    (value as Resource<*>?)?.let {
                        when (it.status) {
                            Status.LOADING -> {

                                // Loading only logs; progress is left as it was.
                                Log.d("ContentValues", "Loading")
                            }

                            Status.ERROR -> {
                                // On error, progress is hidden and any message is logged, but the
                                // callback is not invoked, so the caller gets no route.
                                hideProgress()
                                it.message?.let { it1 -> Log.d("ContentValues", it1) }
                            }

                            Status.SUCCESS -> {
                                hideProgress()
                                // The default makes an empty response behave as a never-attempted
                                // test. For example, a response map of size 0 skips the lookup
                                // below and takes the "fresh" branch.
                                var stats = "fresh"
                                @Suppress("UNCHECKED_CAST")
                                val responseMap = (it.data as LinkedTreeMap<String, Any>)
                                if (responseMap.size > 0) {
                                    val versionMap = responseMap[testCode] as LinkedTreeMap<*, *>
                                    // Gson stores JSON numbers as Double here, so a version of 3.0
                                    // becomes the string "3" in `statusMessage`. That value is
                                    // later passed into the feedback bundle.
                                    statusMessage = (versionMap["version"] as Double).toInt().toString()
                                    stats = versionMap["status"] as String
                                }
                                hideProgress()
                                // Only the four listed status strings lead anywhere. Any other
                                // value matches no case and sends no callback.
                                when (stats) {
                                    "finished" -> {
                                        // For a finished test the locally cached test, looked up
                                        // by code, supplies result metadata. Every field read from
                                        // it is null-tolerant.
                                        val instructionsInfo = viewModel.getTestByCode(testCode)
                                        val testMetaInfoV2 = instructionsInfo?.testMetaInfoV2
                                        val testResult = testMetaInfoV2?.result

                                        setPublishTimes(testResult?.testTimeDetails)

                                        // The learn path name is split on "--" to count its
                                        // segments.
                                        val learningMap = instructionsInfo?.testMetaInfoV2?.result?.learningMap?.learnpathName
                                        val learnPathSplit = learningMap?.split("--")
                                        // The elvis operator binds tighter than `>`, so this reads
                                        // `(size ?: 0) > 4`. For example, "a--b--c--d--e" gives 5
                                        // parts and shows answers, while a null name gives 0 and
                                        // does not.
                                        val showViewAnswers =
                                            learnPathSplit?.size ?: 0 > 4

                                        // Prerequisite tests, and any test not opened from
                                        // Achieve, go straight to test feedback. Only Achieve
                                        // tests that are not prerequisites take the branching
                                        // below. Missing metadata strings are passed as "".
                                        if(isPrerequisitesTest || !isFromAchieve) {
                                            callback("test feedback", createTestBundle(testCode,
                                                            testXpath,
                                                            testName,
                                                            "0",
                                                            showViewAnswers,
                                                            statusMessage,
                                                            instructionsInfo?.testMetaInfoV2?.result?.testType?:"",
                                                instructionsInfo?.testMetaInfoV2?.result?.learningMap?.formatReferenceId ?:"",
                                                instructionsInfo?.testMetaInfoV2?.result?.learningMap?.learnpathName ?: "",
                                                instructionsInfo?.testMetaInfoV2?.result?.learningMap?.examName ?: "",
                                                isFromAchieve,
                                                sessionId,
                                                isDoubleFeedbackTest,
                                                isPrerequisitesTest,
                                                secondTestFromAchieve,
                                                diagnosticTestCode,
                                                null))
                                        } else {
                                            // A double-feedback Achieve test needs the diagnostic
                                            // test's instructions next. If `diagnosticTestCode` is
                                            // null, nothing is requested or routed.
                                            if(isDoubleFeedbackTest){
                                                // The request uses the exam and goal codes held in
                                                // UserSession. Its callback receives the view model,
                                                // and the result is then watched through
                                                // `instructionsLiveData` by a DataWrapperObserver
                                                // that gets this launcher, the callback and the
                                                // context.
                                                diagnosticTestCode?.let { code ->
                                                    viewModel.repository.baseWebService.getBundleInstructions(
                                                        code,
                                                        UserSession.examCode,
                                                        UserSession.primaryGoalCode
                                                    ).enqueue(
                                                        TestInstructionsCallback(viewModel)
                                                    )
                                                    viewModel.instructionsLiveData.observe(owner, DataWrapperObserver(this, callback, context))
                                                }
                                            } else {
                                                // The global flag is set before routing, so it is
                                                // already true by the time the caller handles
                                                // "achieve_diagnostic_step_2".
                                                FeedbackUtils.Flags.trueFlag = true
                                                callback.invoke("achieve_diagnostic_step_2", BundleUtils.emptyBundle())
                                            }
                                        }
                                    }
                                    "fresh" -> {
                                        // A fresh test refreshes the launcher's fields from the
                                        // test metadata and marks the session inactive before the
                                        // feedback screen is requested.
                                        updateFromTestMeta(viewModel)
                                        AppConstants.isSessionActive=false

                                        updateFromTestMeta(viewModel)
                                        // The Bundle is built from the launcher's current fields.
                                        // That is why `updateFromTestMeta` must run before this
                                        // call: the values it sets are what get copied.
                                        callback.invoke(
                                            "test fiber feedback",
                                            Bundle().apply {
                                                putString("test_code", testCode)
                                                // `is_from_test` is always false on this route.
                                                putBoolean("is_from_test", false)
                                                putString("test_name", testName)
                                                putBoolean("is_test_is_from_achieve", isFromAchieve)
                                                putBoolean(
                                                    "is_double_feedback_test",
                                                    isDoubleFeedbackTest
                                                )
                                                putBoolean("is_prerequisites_test", isPrerequisitesTest)
                                                putString("exam_name", examName)
                                                putString("test_type", testType)
                                                putString("session_id", sessionId)
                                                putBoolean("hide_stepper", hideStepper)
                                                putString("generated_paj_id", generatedPajId)
                                                putString("num_of_steps", numOfSteps)
                                                putString("test_state", testState)
                                                putString("test_xpath", testXpath)
                                                putString("test_class_id", classId)
                                                putString("test_homework_id", homeworkId)
                                                putString("test_school_id", schoolId)
                                                putString("summary_page_data", summaryPageData)
                                                putParcelable("second_test_from_achieve", secondTestFromAchieve)
                                                putString("diagnostic_test_code", diagnosticTestCode)
                                                putString("learn_path_name", learnpathName)
                                                putString("achieve_homeWork_id", achieveHomeworkId)
                                                putString("achieve_homeWork_id", formatReferenceId)

                                            }
                                        )
                                    }

                                    "started" -> {
                                        // A started test resumes through the "start test" route.
                                        // Its fields are refreshed first, for the same reason as
                                        // in the fresh branch.
                                        updateFromTestMeta(viewModel)
                                        callback.invoke(
                                            "start test",
                                            BundleUtils.bundleOf(
                                                "test_code" to testCode,
                                                "test_xpath" to testXpath,
                                                "test_name" to testName,
                                                "exam_name" to (examName ?: ""),
                                                "summary_page_data" to summaryPageData,
                                                "is_test_is_from_achieve" to isFromAchieve,
                                                "is_prerequisites_test" to isPrerequisitesTest,
                                                "is_double_feedback_test" to isDoubleFeedbackTest,
                                                "second_test_from_achieve" to secondTestFromAchieve,
                                                "achieve_homeWork_id" to achieveHomeworkId,
                                                "session_id" to sessionId,
                                                "num_of_steps" to numOfSteps,
                                                "diagnostic_test_code" to diagnosticTestCode,
                                                "generated_paj_id" to generatedPajId,
                                                "test_type" to testType,
                                                "test_state" to testState,
                                                "learn_path_name" to learnpathName,
                                                "achieve_homeWork_id" to formatReferenceId)
                                        )
                                    }

                                    "pendingEvaluation" -> {
                                        // A test awaiting evaluation reuses the error route. It
                                        // carries a localized message read through the
                                        // application-wide context, not the observer's own
                                        // context.
                                        callback.invoke(
                                            "something_went_wrong",
                                            BundleUtils.bundleOf("error_message" to AppHolder.appContext.getString(R.string.evaluate_your_test))
                                        )
                                    }
                                }
                                // Runs for every SUCCESS emission, including statuses that matched
                                // no case above.
                                Log.d("TAG", it.data.toString())
                            }

                            else -> {}
                        }
                    }
                }
            }

            CASE_BOOK_DATA -> {
                // These casts rely on the field mapping set by the book-data constructor.
                val chapter = callback as Chapter
                val keyId = context as String
                val position = viewModel as String
                val bundle = owner as Bundle
                // A null emission fails this non-null cast, unlike the test branches, which
                // tolerate null.
                val wrapper = value as DataWrapper<*>
                (target as BookSummaryFragment).run {
                    when (wrapper.status) {
                        // Loading shows the fragment's dialog, and an error only dismisses it
                        // without any further feedback.
                        DataWrapper.Status.LOADING -> showInitialDialog()
                        DataWrapper.Status.ERROR -> dismissProgressDialog()
                        DataWrapper.Status.SUCCESS -> {
                            dismissProgressDialog()
                            // The response is checked in a fixed order: Unit, then Chapter, then
                            // Topic, then Subject. The first non-null list wins. For example, a
                            // response holding both units and chapters is shown as units.
                            if ((wrapper.data as BookChapterResponse?)?.Unit != null) {
                                // The list is saved under the "Units" content type before the
                                // layout choice, so both tablet and phone paths persist it.
                                saveTopicsToDb((wrapper.data as BookChapterResponse?)?.Unit, chapter, keyId, "Units")
                                // A tablet shows units inside the current screen. A phone
                                // serializes the chapter to JSON into the shared Bundle and
                                // navigates to a separate page.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    showUnits((wrapper.data as BookChapterResponse?)?.Unit, "Unit", position.toString())
                                } else {
                                    bundle.putString("book_unit_page_data", Utils.toJson(chapter))
                                    navigateTo("bookUnitSummary", bundle)
                                }
                            } else if ((wrapper.data as BookChapterResponse?)?.Chapter != null) {
                                saveTopicsToDb((wrapper.data as BookChapterResponse?)?.Chapter, chapter, keyId, "Chapters")
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    // The tablet chapter path does nothing unless `unitLayout`
                                    // exists. When it does, the divider is made visible before the
                                    // content changes.
                                    unitLayout?.let { group ->
                                        group.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                                        // While in-app activity is paused, the chapter's topics
                                        // are reloaded instead of showing the chapter list that
                                        // just arrived.
                                        if (Utils.inAppPaused) loadChapterTopics(chapter, position.toString())
                                        else showChapterListTablet((wrapper.data as BookChapterResponse?)?.Chapter, position)
                                    }
                                } else {
                                    // The Bundle passed in the constructor is mutated, so the
                                    // added key stays in it after navigation.
                                    bundle.putString("book_chapter_page_data", Utils.toJson(chapter))
                                    navigateTo("bookChapterSummary", bundle)
                                }
                            } else if ((wrapper.data as BookChapterResponse?)?.Topic != null) {
                                val topic = (wrapper.data as BookChapterResponse?)?.Topic
                                if (topic != null) {
                                    // Topics are stored as a BookDBModel keyed by the chapter's
                                    // book id and `keyId`. Title and type both come from the
                                    // chapter type, and saving reports to a ChapterSaveCallback
                                    // built with that same type.
                                    BookDBModel().apply {
                                        bookId = chapter.bookId
                                        bookKey = keyId
                                        // The chapters are kept as JSON, so they read back as topics.
                                        topicsData = topic as MutableList<Topic>
                                        title = chapter.type
                                        type = chapter.type
                                        content_type = "Topics"
                                        BookDataRepo().saveChaptersToDb(this, ChapterSaveCallback(chapter.type))
                                    }
                                }
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    // The topic screens take their position from the Bundle's
                                    // "book_position" key, not from the `position` argument, and
                                    // fall back to "" when it is absent.
                                    loadTabletTopics(chapter, bundle.getString("book_position") ?: "")
                                } else {
                                    openTopicSummary(chapter, bundle.getString("book_position") ?: "")
                                }
                            } else (wrapper.data as BookChapterResponse?)?.Subject
                        }
                        else -> {}
                    }
                }
            }
            else -> Unit
        }
    }
}

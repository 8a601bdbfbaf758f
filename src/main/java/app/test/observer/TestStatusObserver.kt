/*
 * Turns the server's test-status response into the next action on one of two test screens. The
 * response is a map keyed by test code; the entry's status string and numeric version are read,
 * and an empty response counts as "fresh". The next step depends on whether the submit dialog was
 * already shown and on three constructor flags. A plain visit submits, opens the result or checks
 * the current session. A resume, first visit or ignored state opens the submit dialog, schedules a
 * delayed retry while evaluation is pending, or switches to the finished state. Errors only
 * dismiss the activity's dialog and log.
 */
package app.test.observer

import com.zalnonia.jioembibe.test_migrated.utils.Status
import android.content.ContentValues.TAG
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.google.gson.internal.LinkedTreeMap
import app.observers.Resource
import app.observers.TestQuestionHelper
import achieve.callbacks.ResultObserver
import retry.RetryRunnable

/**
 * retryCount is only compared with 3 for the pendingEvaluation status and passed on to
 * RetryRunnable. As with the session observer, the public constructors leave exactly one activity
 * non-null.
 */
class TestStatusObserver private constructor(
    private val lightModeActivity: LightModeTestActivity?,
    private val testActivity: TestActivity?,
    private val isResumeCallType: Boolean,
    private val isFirstVisit: Boolean,
    private val ignoreState: Boolean,
    private val retryCount: Int

) : Observer<Any> {

    constructor(
        lightModeActivity: LightModeTestActivity,
        isResumeCallType: Boolean,
        isFirstVisit: Boolean,
        ignoreState: Boolean,
        retryCount: Int
    ) : this(lightModeActivity, null, isResumeCallType, isFirstVisit, ignoreState, retryCount)

    constructor(
        testActivity: TestActivity,
        isResumeCallType: Boolean,
        isFirstVisit: Boolean,
        ignoreState: Boolean,
        retryCount: Int
    ) : this(null, testActivity, isResumeCallType, isFirstVisit, ignoreState, retryCount)

    /**
     * The two branches mirror each other and differ mainly in member names. The light-mode screen
     * uses version, isSubmitDialogShown, isDiagnosticFlow and refreshTestData; the other screen
     * uses feedbackStatus, feedbackShown, isFrozen and fetchTestData.
     */
    override fun onChanged(getTestStatusUIModelResource: Any) {
        if (lightModeActivity != null) {
            val resource = getTestStatusUIModelResource as Resource<*>
            when (resource.status) {
                Status.SUCCESS -> {
                    val testStatusResponse: LinkedTreeMap<String, Any> =
                        resource.data as LinkedTreeMap<String, Any>

                    // The empty initial value is always replaced by one of the two branches below.
                    var status = ""
                    if (testStatusResponse.size > 0) {
                        // A non-empty response must contain an entry for this activity's test
                        // code. A missing entry is null, and the cast to a non-null map then
                        // throws.
                        val testMap = testStatusResponse.get(lightModeActivity.testCode) as LinkedTreeMap<*, *>
                        // Gson parses JSON numbers into Double, so the version is narrowed through
                        // Int before becoming text: 2.0 becomes 2 and then "2", not "2.0".
                        lightModeActivity.version = (testMap.get("version") as Double).toInt().toString()
                        status = testMap.get("status") as String
                    } else {
                        // With no entries at all, the test is handled as never started.
                        status = "fresh"
                    }

                    // Because the value is compared with true, only an explicit true takes this
                    // branch. After the dialog has been shown, the only possible action is a data
                    // refresh, for a status other than finished and outside the diagnostic flow.
                    if (lightModeActivity.isSubmitDialogShown == true) {
                        if (status != "finished" && !lightModeActivity.isDiagnosticFlow) {
                            lightModeActivity.refreshTestData()
                        }
                    } else if (!isResumeCallType && !isFirstVisit && !ignoreState)
                        // This when is the body of the else-if, so it runs only when
                        // isResumeCallType, isFirstVisit and ignoreState are all false. The else
                        // block below takes every call where at least one flag is true. Statuses
                        // other than the three listed do nothing here, including
                        // pendingEvaluation.
                        when (status) {
                            "fresh" -> lightModeActivity.submitTestResult(true)
                            "finished" -> lightModeActivity.openTestResult(false)
                            "started" -> {

                                val testCode= lightModeActivity.testCode
                                // For a started test the current session status is fetched, and
                                // ResultObserver observes its LiveData under the activity's
                                // lifecycle.
                                lightModeActivity.viewModel.getCurrentSessionStatus(testCode).observe(lightModeActivity, ResultObserver(lightModeActivity))
                            }
                        }
                    else {
                        // In this path, fresh and any unlisted status fall through with no action.
                        when (status) {
                            "started" -> {
                                var summaryList = lightModeActivity.viewModel.getSummaryData()
                                // The test manager is loaded on demand, and isTestLoaded is asked
                                // again afterwards. Tracking and the submit dialog are skipped if
                                // the test is still not loaded.
                                if (!lightModeActivity.viewModel.isTestLoaded()) {
                                    lightModeActivity.viewModel.loadTestManager(lightModeActivity.testCode)
                                }
                                if (lightModeActivity.viewModel.isTestLoaded()) {
                                    val testData =
                                        lightModeActivity.viewModel.testManager
                                    // The submit click is tracked before the dialog opens.
                                    // learnPathName calls toString on a nullable chain, so a
                                    // missing learning map gives the text "null", while a missing
                                    // test type falls back to an empty string.
                                    TestTakingSegmentUtils.trackEventTestSubmissionClick(
                                        eventLabel = lightModeActivity.testCode,
                                        eventAction = "TQ_Submit_Test_Click",
                                        testTitle = lightModeActivity.testName,
                                        learnPathName = lightModeActivity.viewModel.testManager
                                            .getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                        testType = lightModeActivity.content?.test_type?:"",
                                        testCode = lightModeActivity.testCode,
                                        featureName = TestTakingSegmentUtils.getTestTakingTestSubmissionFeatureName(),
                                        module = lightModeActivity.testCategory,
                                        pajSessionId = lightModeActivity.achieveSessionId,
                                        pajId = lightModeActivity.generatedPajId,
                                        certificationTestState = lightModeActivity.testState,
                                        pajTotalSteps = lightModeActivity.numOfSteps
                                    )

                                    // The dialog receives the summary list read before the load
                                    // check, the loaded test manager as testSession, and the
                                    // version string stored from the response.
                                    TestQuestionHelper
                                        .showDialogWithDefaults(
                                            this@TestStatusObserver.lightModeActivity,
                                            "test_submit_dialog",
                                            this@TestStatusObserver.lightModeActivity.supportFragmentManager,
                                            this@TestStatusObserver.lightModeActivity,
                                            summaryList,
                                            testSession = testData,
                                            version = lightModeActivity.version,
                                            lightModeActivity.startTime,
                                            category = "",
                                            null,
                                            isFromAchieve = lightModeActivity.isFromAchieve,
                                            isPrerequisitesTest = lightModeActivity.isPrerequisitesTest,
                                            isDoubleFeedbackTest = lightModeActivity.isDoubleFeedbackTest,
                                            sessionId = lightModeActivity.sessionId
                                        )
                                }
                            }

                            "pendingEvaluation" -> {
                                // A retry is scheduled while retryCount is at most 3. With 3,
                                // another RetryRunnable is posted 1500 ms later; with 4, the
                                // pending-evaluation dialog is shown instead.
                                if (retryCount <= 3) {
                                    // Handler() without a Looper binds to the calling thread's
                                    // looper, which for a LiveData observer callback is the main
                                    // thread.
                                    Handler().postDelayed(
                                        RetryRunnable(
                                            lightModeActivity,
                                            retryCount
                                        ), 1500
                                    )
                                } else {
                                    // Any dialog held by TestQuestionHelper is dismissed first, so
                                    // the pending-evaluation message replaces it.
                                    TestQuestionHelper.dismissDialog()
                                    TestQuestionHelper.showDialogWithDefaults(
                                        this@TestStatusObserver.lightModeActivity,
                                        "test_pending_evaluation_dialog",
                                        this@TestStatusObserver.lightModeActivity.supportFragmentManager,
                                        this@TestStatusObserver.lightModeActivity,
                                        this@TestStatusObserver.lightModeActivity.getString(R.string.txt_pending_evaluation_come_back_later),
                                        null,
                                        null,
                                        null,
                                        "",
                                        null,
                                        isFromAchieve = lightModeActivity.isFromAchieve,
                                        isPrerequisitesTest = lightModeActivity.isPrerequisitesTest,
                                        isDoubleFeedbackTest = lightModeActivity.isDoubleFeedbackTest
                                    )
                                    // The progress bar is hidden because this path posts no
                                    // further retry.
                                    lightModeActivity.binding.progressBar?.visibility =
                                        View.GONE

                                }
                            }

                            "finished" -> {
                                // Setting isDiagnosticFlow means a later update that reaches the
                                // isSubmitDialogShown branch above no longer calls
                                // refreshTestData.
                                lightModeActivity.isDiagnosticFlow = true
                                lightModeActivity.binding.detailLayout.visibility =
                                    View.GONE
                                // The shared dialog reference is dismissed and then cleared, so
                                // TestQuestionHelper holds no earlier dialog when showSubmitDialog
                                // runs.
                                TestQuestionHelper
                                    .dialogRef?.get()?.dismiss()
                                TestQuestionHelper.dialogRef = null
                                // The same isFirstVisit and ignoreState this observer was built
                                // with are passed on to the activity.
                                lightModeActivity.showSubmitDialog(
                                    isFirstVisit,
                                    ignoreState
                                )
                                // The test is marked finished through the view model after the
                                // submit dialog is requested.
                                lightModeActivity.viewModel.markTestFinished(lightModeActivity.testCode)
                                lightModeActivity.binding.progressBar?.visibility =
                                    View.GONE
                            }
                        }
                    }
                    // The raw response is logged on every success, whichever branch ran.
                    Log.d(TAG, testStatusResponse.toString())
                }
                // An error dismisses the lifecycle helper's dialog and logs the message only when
                // one is present; no retry is scheduled from here.
                Status.ERROR -> {
                    lightModeActivity.lifecycleHelper.dismissDialog()
                    val message = resource.message
                    if (message != null) {
                        Log.i(TAG, message)
                    }
                }
                Status.LOADING -> {
                    Log.i(TAG, "Loading")
                }
            }
        } else if (testActivity != null) {
            val resource = getTestStatusUIModelResource as Resource<*>
            when (resource.status) {
                Status.SUCCESS -> {
                    val testStatusResponse: LinkedTreeMap<String, Any> =
                        resource.data as LinkedTreeMap<String, Any>

                    var status = ""
                    if (testStatusResponse.size > 0) {
                        // Same lookup as the light-mode branch, with the same requirement that the
                        // response holds an entry for testCode.
                        val testMap = testStatusResponse.get(testActivity.testCode) as LinkedTreeMap<*, *>
                        // In this branch the integer version string is stored in feedbackStatus.
                        testActivity.feedbackStatus = (testMap.get("version") as Double).toInt().toString()
                        status = testMap.get("status") as String
                    } else {
                        status = "fresh"
                    }

                    // With feedbackShown true, fetchTestData runs for any status other than
                    // finished, unless isFrozen is set.
                    if (testActivity.feedbackShown == true) {
                        if (status != "finished" && !testActivity.isFrozen) {
                            testActivity.fetchTestData()
                        }
                    } else if (!isResumeCallType && !isFirstVisit && !ignoreState)
                        // As above, this runs only when all three flags are false. A started test
                        // is checked through TestActivityResumeObserver, which is given 1.
                        when (status) {
                            "fresh" -> testActivity.postTestSubmission(true)
                            "finished" -> testActivity.navigateToFeedback(false)
                            "started" -> testActivity.viewModel
                                .getCurrentSessionStatus(testActivity.testCode)
                                .observe(testActivity, TestActivityResumeObserver(testActivity, 1))
                        }
                    else {
                        // Any call with at least one of the three flags set lands here.
                        when (status) {
                            "started" -> {
                                var summaryList = testActivity.viewModel.getSummaryData()
                                // When the test is not yet loaded, submitAnswers is called and
                                // isTestLoaded is checked again. Tracking and the dialog run only
                                // if the test is loaded after that call.
                                if (!testActivity.viewModel.isTestLoaded()) {
                                    testActivity.submitAnswers()
                                }
                                if (testActivity.viewModel.isTestLoaded()) {

                                    val testData = testActivity.viewModel.testManager
                                    // Same tracking event as the light-mode branch, with module,
                                    // session and step values taken from this activity's own
                                    // fields.
                                    TestTakingSegmentUtils.trackEventTestSubmissionClick(
                                        eventLabel = testActivity.testCode,
                                        eventAction = "TQ_Submit_Test_Click",
                                        testTitle = testActivity.testName,
                                        learnPathName = testActivity.viewModel
                                            .testManager
                                            .getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                                        testType = testActivity.content?.test_type ?: "",
                                        testCode = testActivity.testCode,
                                        featureName = TestTakingSegmentUtils.getTestTakingTestSubmissionFeatureName(),
                                        module = testActivity.testModuleName,
                                        pajSessionId = testActivity.trackingSessionId,
                                        pajId = testActivity.generatedPajId,
                                        certificationTestState = testActivity.testState,
                                        pajTotalSteps = testActivity.numOfSteps
                                    )

                                    // The dialog receives the summary list read before the load
                                    // check and the test manager as the session, as in the
                                    // light-mode branch.
                                    TestQuestionHelper
                                        .showDialogWithDefaults(
                                            this@TestStatusObserver.testActivity,
                                            "test_submit_dialog",
                                            this@TestStatusObserver.testActivity.supportFragmentManager,
                                            this@TestStatusObserver.testActivity,
                                            summaryList,
                                            testSession = testData,
                                            version = testActivity.testVersion,
                                            testActivity.startTime,
                                            category = "",
                                            null,
                                            isFromAchieve = testActivity.isFromAchieve,
                                            isPrerequisitesTest = testActivity.isPrerequisitesTest,
                                            isDoubleFeedbackTest = testActivity.isDoubleFeedbackTest,
                                            sessionId = testActivity.sessionId
                                        )
                                }
                            }

                            "pendingEvaluation" -> {
                                // Same retry limit: RetryRunnable is posted after 1500 ms for any
                                // retryCount up to 3, and from 4 on the dialog is shown instead.
                                if (retryCount <= 3) {
                                    Handler().postDelayed(
                                        RetryRunnable(
                                            testActivity,
                                            retryCount
                                        ), 1500
                                    )
                                } else {
                                    // The current helper dialog is closed before the
                                    // pending-evaluation message is shown.
                                    TestQuestionHelper.dismissDialog()
                                    TestQuestionHelper.showDialogWithDefaults(
                                        this@TestStatusObserver.testActivity,
                                        "test_pending_evaluation_dialog",
                                        this@TestStatusObserver.testActivity.supportFragmentManager,
                                        this@TestStatusObserver.testActivity,
                                        this@TestStatusObserver.testActivity.getString(R.string.txt_pending_evaluation_come_back_later),
                                        null,
                                        null,
                                        null,
                                        "",
                                        null,
                                        isFromAchieve = testActivity.isFromAchieve,
                                        isPrerequisitesTest = testActivity.isPrerequisitesTest,
                                        isDoubleFeedbackTest = testActivity.isDoubleFeedbackTest
                                    )
                                    // The loading bar is hidden, since no retry follows from this
                                    // path.
                                    testActivity.binding.loadingBar?.visibility =
                                        View.GONE

                                }
                            }

                            "finished" -> {
                                // isFrozen makes the feedbackShown branch above skip fetchTestData
                                // on later updates.
                                testActivity.isFrozen = true
                                testActivity.binding.bottomLayout.visibility =
                                    View.GONE
                                // Dismissing and then nulling the shared reference leaves no
                                // earlier dialog for showSubmitDialog to meet.
                                TestQuestionHelper
                                    .dialogRef?.get()?.dismiss()
                                TestQuestionHelper.dialogRef = null
                                testActivity.showSubmitDialog(
                                    isFirstVisit,
                                    ignoreState
                                )
                                // The finished state is recorded through the view model after the
                                // submit dialog is requested.
                                testActivity.viewModel.markTestFinished(testActivity.testCode)
                                testActivity.binding.loadingBar?.visibility =
                                    View.GONE
                            }
                        }
                    }
                    // The full response is logged after whichever status branch ran.
                    Log.d(TAG, testStatusResponse.toString())
                }
                // As in the light-mode branch, an error only dismisses the helper's dialog and
                // logs a message if one exists.
                Status.ERROR -> {
                    testActivity.lifecycleHelper.dismissDialog()
                    val message = resource.message
                    if (message != null) {
                        Log.i(TAG, message)
                    }
                }
                Status.LOADING -> {
                    Log.i(TAG, "Loading")
                }
            }
        }
    }

}

/*
 * Holds the state of one test launch and drives it through a TestActivityViewModel. launchTest
 * packs its arguments into a Bundle for startTestLoading, which checks two required keys and
 * copies the values into this object's fields. It then shows the progress dialog, observes the
 * view model's LiveData and requests the test instructions, and the instruction observer passes a
 * destination name and a Bundle on to the caller's callback. progressBar must be assigned before
 * any launch. updateFromTestMeta reads testCode, so it belongs after startTestLoading, and
 * createTestBundle builds a separate Bundle with other keys.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import com.zalnonia.jioembibe.test_migrated.model.BundleDetails
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bundles.BundleUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.model.TestTimeDetails
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter
import logging.Logger
import messages.MessageObserver
import app.observers.DispatchingObserver
import app.observers.LoaderDialog
import screens.ScreenProvider

@Instrumented
class TestLauncher {
    /**
     * Created and shown by startTestLoading and dismissed by hideProgress; touching it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var progressBar: LoaderDialog

    @VisibleForTesting
    var hasStarted = false

    /**
     * startTestLoading overwrites the fields from here to achieveHomeworkId from the launch
     * Bundle: Booleans fall back to false and nullable ones become null when their key is absent.
     * learnpathName and formatReferenceId are set by updateFromTestMeta instead.
     */
    @VisibleForTesting
    var isFromAchieve = false
    var isPrerequisitesTest = false
    var isDoubleFeedbackTest = false
    var secondTestFromAchieve: AchieveDiagnosticTest? = null
    var sessionId: String? = null
    var diagnosticTestCode: String? = null
    var generatedPajId: String? = null
    var testType: String? = null
    var numOfSteps: String? = null
    var learnpathName: String? = null
    var formatReferenceId: String? = null
    var testState: String? = null
    var achieveHomeworkId: String? = null
    var hideStepper = false
    var pendingAction: ScreenProvider? = null
    /**
     * updateFromTestMeta uses this to find the test in the view model, so it must hold the
     * launched test's code by then.
     */
    var testCode = ""
    /** The screen that launches the tests (the test tab). */
    var hostFragment: androidx.fragment.app.Fragment? = null
    /**
     * startTestLoading gives these text fields an empty string when their Bundle key is missing.
     * It leaves examName alone, and updateFromTestMeta may set examName to null.
     */
    internal var testXpath = ""
    var testName = ""
    internal var classId : String = ""
    internal var homeworkId : String = ""
    internal var schoolId : String = ""
    internal var summaryPageData = ""
    internal var examName: String? = ""
    var statusMessage = ""
    var pathList = ArrayList<String>()

    /** The languages the test's bundle comes in, by name ("English", "Hindi", ...), into [pathList]. */
    fun setPathList(details: BundleDetails?) {
        // Clearing first means a null details leaves the list empty instead of keeping an earlier
        // bundle's languages.
        pathList.clear()
        details ?: return
        // Names are added in this fixed order for each non-null entry, so a bundle with only en
        // and ta set gives ["English", "Tamil"].
        listOf(
            details.en to "English", details.hi to "Hindi", details.bn to "Bengali", details.gu to "Gujarati",
            details.kn to "Kannada", details.ml to "Malayalam", details.mr to "Marathi", details.or to "Odia",
            details.pa to "Punjabi", details.ta to "Tamil", details.te to "Telugu"
        ).forEach { (data, name) -> if (data != null) pathList.add(name) }
    }

    /**
     * Companion fields are shared by every TestLauncher instance for the life of the process.
     */
    companion object {
        var isTestRunning: Boolean = false
        var pendingBundle: Bundle? = null
    }

    /**
     * Builds the launch Bundle and passes it to the lower-level startTestLoading. It wraps
     * callBack in a CallTestHandlerActivityCallback that also gets this launcher, the view model,
     * the owner, the Bundle and version, with a null version sent as an empty string.
     */
    fun launchTest(
        context: Context,
        xpath: String,
        bundle_code: String,
        test_title: String,
        content: String,
        second_test_from_achieve: AchieveDiagnosticTest?,
        is_test_is_from_achieve: Boolean,
        is_prerequisites_test: Boolean,
        session_id: String?,
        achieve_homeWork_id: String? = null,
        is_double_feedback_test: Boolean = false,
        generated_paj_id: String? = null,
        diagnostic_test_code: String? = null,
        num_of_steps: Int? = null,
        test_type: String? = null,
        test_state: String? = null,
        hide_stepper: Boolean = false,
        test_class_id: String? = null,
        test_school_id: String? = null,
        test_homework_id: String? = null,
        viewModel: TestActivityViewModel,
        owner: LifecycleOwner,
        version: String? = null,
        callBack: (String, Bundle) -> Unit,
    ) {
        // startTestLoading reads these keys back. num_of_steps is stored as text because it is
        // read with getString, so 5 arrives as "5".
        val bundle = BundleUtils.createBundle(
            "test_xpath" to xpath,
            "test_code" to bundle_code,
            "diagnostic_test_code" to diagnostic_test_code,
            "test_name" to test_title,
            "is_test_is_from_achieve" to true,
            "summary_page_data" to content,
            "second_test_from_achieve" to second_test_from_achieve,
            "num_of_steps" to num_of_steps?.toString(),
            "session_id" to session_id,
            "is_test_is_from_achieve" to is_test_is_from_achieve,
            "generated_paj_id" to generated_paj_id,
            "is_prerequisites_test" to is_prerequisites_test,
            "is_double_feedback_test" to is_double_feedback_test,
            "test_type" to test_type,
            "test_state" to test_state,
            "hide_stepper" to hide_stepper,
            "achieve_homeWork_id" to achieve_homeWork_id,
            "test_class_id" to test_class_id,
            "test_school_id" to test_school_id,
            "test_homework_id" to test_homework_id
        )
        startTestLoading(
            context,
            viewModel,
            owner,
            bundle,
            CallTestHandlerActivityCallback(
                context,
                viewModel,
                this,
                owner,
                callBack,
                bundle,
                version ?: ""
            )
        )
    }

    /** The feedback screen's form: that screen is the owner, and its TestActivityViewModel the model. */
    fun launchTest(
        activity: Context, activityName: String, testCode: String, testName: String, testSeries: String,
        productStatus: String?, isOpenFromTest: Boolean, albertReviseTest: Boolean, testMetaData: String?,
        homeWorkBundleId: String?, recommendationBundle: Bundle?, parentTabState: String?,
        fragmentResultListener: TestFeedbackFragment, sharedElementTag: String?, callback: (String, Bundle) -> Unit,
    ) = launchTest(
        activity, activityName, testCode, testName, testSeries, null, isOpenFromTest, false, null, homeWorkBundleId,
        viewModel = fragmentResultListener.testActivityViewModel, owner = fragmentResultListener, callBack = callback
    )

    /** A class's homework test (the assignment screen): its class, school and homework (source) ids go with the test. */
    fun startTestLoading(
        context: Context, xpath: String, bundle_code: String, test_title: String, content: String,
        second_test_from_achieve: AchieveDiagnosticTest?, is_test_is_from_achieve: Boolean, is_prerequisites_test: Boolean,
        source: String, classId: String?, schoolId: String?, sourceId: String?, testActivityViewModel: TestActivityViewModel,
        navigationListener: LifecycleOwner, navigateCallBack: (String, Bundle) -> Unit,
    ) = launchTest(
        context, xpath, bundle_code, test_title, content, second_test_from_achieve, is_test_is_from_achieve,
        is_prerequisites_test, null, test_class_id = classId, test_school_id = schoolId, test_homework_id = sourceId,
        viewModel = testActivityViewModel, owner = navigationListener, callBack = navigateCallBack
    )

    /**
     * Precondition: progressBar is assigned. A Bundle lacking test_code or test_xpath ends the
     * call at once. Otherwise the launcher's state is reloaded from the Bundle and the instruction
     * request starts.
     */
    @VisibleForTesting
    fun startTestLoading(
        context: Context,
        viewModel: TestActivityViewModel,
        owner: LifecycleOwner,
        bundle: Bundle,
        callBack: (String, Bundle) -> Unit,
    ) {
        hasStarted = false
        // The dialog is created in both branches but shown only once the Bundle passes the check.
        progressBar.createDialog(context)

        if (bundle.getString("test_code") == null || bundle.getString("test_xpath") == null) {
            // On this path no field changes, no observer is added and nothing is asked of the view
            // model.
            callBack.invoke("something_went_wrong", BundleUtils.emptyBundle())
        } else {
            // Each field assigned below is overwritten even when its key is absent, so its value
            // from a previous launch does not survive.
            isFromAchieve = bundle.getBoolean("is_test_is_from_achieve", false)
            achieveHomeworkId = bundle.getString("achieve_homeWork_id")
            testCode = bundle.getString("test_code") ?: ""
            Logger.log("TEST_CODE :  $testCode")
            testXpath = bundle.getString("test_xpath") ?: ""
            testName = bundle.getString("test_name") ?: ""
            classId = bundle.getString("test_class_id") ?: ""
            schoolId = bundle.getString("test_school_id") ?: ""
            homeworkId = bundle.getString("test_homework_id") ?: ""
            summaryPageData = bundle.getString("summary_page_data") ?: ""
            sessionId = bundle.getString("session_id")
            diagnosticTestCode = bundle.getString("diagnostic_test_code")
            generatedPajId = bundle.getString("generated_paj_id")
            numOfSteps = bundle.getString("num_of_steps")
            testState = bundle.getString("test_state")
            isPrerequisitesTest = bundle.getBoolean("is_prerequisites_test", false)
            secondTestFromAchieve = bundle.getParcelable("second_test_from_achieve")
            isDoubleFeedbackTest = bundle.getBoolean("is_double_feedback_test", false)
            testType = bundle.getString("test_type")
            hideStepper = bundle.getBoolean("hide_stepper", false)
            // A fresh InstructionInfo is set before observing, so the new observer first receives
            // this empty value once owner is active, because LiveData hands a new observer its
            // latest value.
            viewModel.instructionInfoLiveData.value = InstructionInfo()
            // Observers are bound to owner's lifecycle, so delivery stops when owner is destroyed.
            // Data that is not a Bundle reaches callBack as a new empty Bundle.
            viewModel.instructionInfoLiveData.observe(
                owner, DispatchingObserver(
                    this,
                    { destination, data -> callBack(destination, data as? Bundle ?: Bundle()) },
                    context,
                    viewModel,
                    owner
                )
            )
            viewModel.examNameLiveData.observe(
                owner, MessageObserver(
                    this,
                )
            )
            progressBar.showDialog()
            // The request uses the code and xpath just stored, so those fields must be set before
            // this call.
            viewModel.getTestInstructions(testCode, testXpath)
        }
    }

    fun hideProgress() {
        progressBar.dismissDialog()
    }

    internal fun setPublishTimes(details: TestTimeDetails?) {
        // Writes process-wide values in AppConstants; a null details or null times set them to
        // null.
        AppConstants.lastSeenTime = details?.answerKeyPublishAt
        AppConstants.lastUpdateTime = details?.solutionPublishAt
    }

    /**
     * Looks the test up by testCode. When the test or its meta result is missing, only the publish
     * times change, and both become null.
     */
    fun updateFromTestMeta(testRepoViewModel: TestActivityViewModel) {
        val currentTest = testRepoViewModel.getTestByCode(testCode)
        val testMetaResult = currentTest?.testMetaInfoV2?.result
        setPublishTimes(testMetaResult?.testTimeDetails)
        if (testMetaResult != null) {
            // A testType from the launch Bundle wins; the meta value is used only when it is null
            // or empty.
            if (testType.isNullOrEmpty()) {
                testType = testMetaResult.testType
            }
            // These three are overwritten every time and become null when the meta result has no
            // learning map.
            learnpathName = testMetaResult.learningMap?.learnpathName
            testName = testMetaResult.name.toString()
            formatReferenceId = testMetaResult.learningMap?.formatReferenceId
            examName = testMetaResult.learningMap?.examName
        }
    }

    /**
     * LiveData observer that forwards every change to the wrapped function.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        private fun areEqual(left: Any, right: Any?): Boolean {
            return if (left == null) right == null else left == right
        }

        override fun onChanged(t: T) {
            function.invoke(t)
        }

        /**
         * Two observers are equal when the other is also a function-backed Observer wrapping the
         * same function. hashCode uses that function too, so equal observers hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter
                    && areEqual(function, other.functionDelegate)
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }

    /**
     * Unlike the launch Bundle, this one adds duration, version, format_reference, learn_path_name
     * and exam_name, and stores the achieve test as a list.
     */
    fun createTestBundle(
        testCode: String,
        xpath: String,
        testName: String = "",
        duration: String?,
        isChapter: Boolean = false,
        version: String,
        testType: String,
        formatId: String,
        learnpathName: String,
        examName: String,
        is_test_is_from_achieve: Boolean?,
        session_id: String?,
        is_double_feedback_test: Boolean,
        is_prerequisites_test: Boolean,
        second_test_from_achieve_obj: AchieveDiagnosticTest?,
        test_code_achieve: String?,
        generated_paj_id: String?
    ): Bundle? {
        // The single test is wrapped in a one-element list even when it is null, giving [null]
        // rather than an empty list.
        val second_test_from_achieve = ArrayList<AchieveDiagnosticTest?>()
        second_test_from_achieve.add(second_test_from_achieve_obj)

        return BundleUtils.createBundle(
            "test_code" to testCode,
            "test_xpath" to xpath,
            "test_name" to testName,
            "duration" to duration,
            "is_chapter" to isChapter,
            "version" to version,
            "test_type" to testType,
            "format_reference" to formatId,
            "learn_path_name" to learnpathName,
            "session_id" to session_id,
            "is_test_is_from_achieve" to is_test_is_from_achieve,
            "is_prerequisites_test" to is_prerequisites_test,
            "is_double_feedback_test" to is_double_feedback_test,
            "exam_name" to examName,
            "test_code_achieve" to test_code_achieve,
            "second_test_from_achieve" to second_test_from_achieve,
            "generated_paj_id" to generated_paj_id
        )
    }
}

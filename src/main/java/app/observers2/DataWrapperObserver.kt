/*
 * One LiveData observer routes each emission to one of five screen-specific handlers, chosen by
 * the type code that each public constructor fixes. The private constructor keeps three untyped
 * slots (owner, argument, extra) whose meaning depends on type, and onChanged casts them back, so
 * a constructor and its branch must change together. Four handlers read a DataWrapper status; the
 * test-instructions handler reads a Resource. Only the revision-question and test-instructions
 * handlers show progress on loading. On success each handler opens a video, chapter summary,
 * question or test, and on error it dismisses progress and reports or falls back.
 */
package app.observers2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Observer
import bundles.BundleUtils
import app.dialog.LoaderDialog
import app.download2.VideoPlayerHelper
import logging.Logger
import app.observers.Resource
import app.observers.TestQuestionHelper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.test_migrated.application.AppHolder
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlin.jvm.internal.Ref

// Status ordinals handled below: 0 = success, 1 = error, 2 = loading.
class DataWrapperObserver private constructor(
    private val type: Int,
    private val owner: Any?,
    private val argument: Any,
    private val extra: Any?
) : Observer<Any?> {

    /**
     * Type 0: owner is a loading dialog supplied by the caller, argument the assignment screen,
     * and extra a Bundle whose video_summary_page_data string goes into the video intent.
     */
    constructor(alertDialog: AlertDialog?, assignmentDetailsFragment: AssignmentDetailsFragment, bundle: Bundle) : this(
        0,
        alertDialog,
        assignmentDetailsFragment,
        bundle
    )

    /**
     * Type 1: the shared Ref lets this observer create the progress dialog on loading and dismiss
     * that same dialog on a later success or error.
     */
    constructor(
        dialog: Ref.ObjectRef<*>,
        fragment: RevisionQuestionDetailFragment,
        question: Question?
    ) : this(
        1,
        dialog,
        fragment,
        question
    )

    /**
     * Type 2 takes no dialog, because the fragment dismisses its own progress; the chapter and
     * position are handed back to openChapterSummary.
     */
    constructor(fragment: BookSummaryFragment, content: Chapter, position: String) : this(
        2,
        fragment,
        content,
        position
    )

    constructor(dialog: AlertDialog?, fragment: BookVideoSummaryFragment, content: String) : this(
        3,
        dialog,
        fragment,
        content
    )

    /**
     * Type 4 is the only one that observes a Resource rather than a DataWrapper; the callback
     * receives an action string and the bundle to act on.
     */
    constructor(testLauncher: TestLauncher, callBack: (action: String, bundle: Bundle) -> Unit, context: Context) : this(
        4,
        testLauncher,
        callBack,
        context
    )

    override fun onChanged(value: Any?) {
        // Each branch casts the slots back to the types its constructor stored, so a value of the
        // wrong class throws ClassCastException. The private constructor is reached only through
        // the public ones, so the else branch is only reached for type 4.
        when (type) {
            0 -> {
                handleAssignmentVideo(owner as AlertDialog?, argument as AssignmentDetailsFragment, extra as Bundle, value as DataWrapper<*>)
            }
            1 -> handleRevisionQuestion(owner as Ref.ObjectRef<AlertDialog?>, argument as RevisionQuestionDetailFragment, extra as Question?, value as DataWrapper<*>)
            2 -> handleChapterSummary(owner as BookSummaryFragment, argument as Chapter, extra as String, value as DataWrapper<*>)
            3 -> {
                handleBookVideo(owner as AlertDialog?, argument as BookVideoSummaryFragment, extra as String, value as DataWrapper<*>)
            }
            else -> handleTestInstructions(owner as TestLauncher, argument as Function2<String, Bundle, Unit>, extra as Context, value as Resource<*>)
        }
    }

    private fun handleAssignmentVideo(
        loadingDialog: AlertDialog?,
        fragment: AssignmentDetailsFragment,
        bundle: Bundle,
        dataWrapper: DataWrapper<*>
    ) {
        // Loading falls to the empty else, so this handler only ever dismisses the dialog it was
        // given.
        when (dataWrapper.status.ordinal) {
            0 -> {
                loadingDialog?.dismiss()
                // A missing or empty data list leaves the dialog dismissed and starts nothing,
                // with no message.
                val response: VimeoVideoIdRes? = dataWrapper.data as VimeoVideoIdRes?
                if (response?.data.isNullOrEmpty()) {
                    // video is not available
                } else {
                    // The intent is null when the fragment has no context, so a detached fragment
                    // starts nothing. Only the first entry's files feed getStreamUrl, and a
                    // missing bundle key becomes an empty string through orEmpty.
                    val intent = fragment.context?.let { context ->
                        val files = ((dataWrapper.data as VimeoVideoIdRes?)?.data?.get(0))?.files
                        val finalUrl = VideoPlayerHelper.getStreamUrl(context, files)
                        VideoPlayerHelper.createBulkVideoIntent(
                            finalUrl,
                            bundle.getString("video_summary_page_data").orEmpty(),
                            context,
                            fragment.schoolId,
                            fragment.classId
                        )
                    }
                    intent?.let { fragment.startActivity(it) }
                }
            }

            // On error the dialog is dismissed, and a long toast appears only while the fragment
            // still has an activity.
            1 -> {
                loadingDialog?.dismiss()
                fragment.activity?.let { activity ->
                    Toast.makeText(
                        activity, fragment.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
            }
        }
    }

    private fun handleRevisionQuestion(
        dialog: Ref.ObjectRef<AlertDialog?>, fragment: RevisionQuestionDetailFragment,
        question: Question?, dataWrapper: DataWrapper<*>
    ) {
        when (dataWrapper.status.ordinal) {
            // Loading builds a fresh dialog from R.layout.progressbar and stores it in the Ref.
            // With no context the Ref is set to null, and the later dismiss calls do nothing.
            2 -> {
                dialog.element = fragment.context?.let { context ->
                    val builder = AlertDialog.Builder(context)
                    val inflater = LayoutInflater.from(context)
                    val dialogView = inflater.inflate(R.layout.progressbar, null)
                    builder.setView(dialogView)
                    val progressDialog = builder.create()
                    progressDialog.setCanceledOnTouchOutside(false)
                    // If show throws, the exception is logged and the dialog is still stored, so
                    // success or error will still try to dismiss it.
                    try {
                        val window = progressDialog.getWindow()
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        progressDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.logException(e)
                    }
                    progressDialog
                }
            }

            0 -> {
                (dialog.element as AlertDialog?)?.dismiss()
                try {
                    // The data is read as a map from concept code to concept list, and a code with
                    // no entry leaves that field null. The list casts are unchecked; any exception
                    // in this block is printed and the question is not pushed.
                    question?.primary_concept = (dataWrapper.data as HashMap<*, *>?)?.get(question.primaryConceptCode) as List<PrimaryConcept>?
                    question?.secondary_concept =
                        (dataWrapper.data as HashMap<*, *>?)?.get(question.secondaryConceptCode) as List<Any>?
                    question?.category = TestQuestionHelper
                        .toDisplayName(question.category)
                    // questionJson is set before pushQuestion receives it, so the fragment keeps
                    // the JSON it last sent.
                    fragment.questionJson = GsonInstrumentation.toJson(Gson(), question)
                    fragment.pushQuestion(fragment.questionJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Error only dismisses the dialog; no message is shown.
            1 -> (dialog.element as AlertDialog?)?.dismiss()
            else -> {
            }
        }
    }

    /**
     * The body is the when expression itself, and loading does nothing.
     */
    private fun handleChapterSummary(fragment: BookSummaryFragment, content: Chapter, position: String, dataWrapper: DataWrapper<*>) =
        when (dataWrapper.status.ordinal) {
            0 -> {
                fragment.dismissProgressDialog()
                // Null data gives counts of 0; for example, a null LearnPathData opens the summary
                // with 0 questions and 0 books.
                val learnPathData = dataWrapper.data as LearnPathData?
                fragment.openChapterSummary(
                    content,
                    position,
                    learnPathData?.questionCount ?: 0,
                    learnPathData?.bookCount ?: 0
                )
            }
            // Error still opens the summary, through the overload without counts, so the chapter
            // opens either way.
            1 -> {
                fragment.dismissProgressDialog()
                fragment.openChapterSummary(content, position)
            }
            else -> {
            }
        }

    /**
     * Same flow as handleAssignmentVideo, but it builds a single-video intent from content and
     * needs no fragment ids; with no context nothing starts.
     */
    private fun handleBookVideo(loadingDialog: AlertDialog?, fragment: BookVideoSummaryFragment, content: String, dataWrapper: DataWrapper<*>) {
        when (dataWrapper.status.ordinal) {
            0 -> {
                loadingDialog?.dismiss()
                val response: VimeoVideoIdRes? = dataWrapper.data as VimeoVideoIdRes?
                if (response?.data.isNullOrEmpty()) {
                    // video is not available
                } else {
                    fragment.context?.let { context ->
                        val files = ((dataWrapper.data as VimeoVideoIdRes?)?.data?.get(0))?.files
                        val finalUrl = VideoPlayerHelper.getStreamUrl(context, files)
                        val intent = VideoPlayerHelper.createVideoIntent(finalUrl, content, context)
                        fragment.startActivity(intent)
                    }
                }
            }

            1 -> {
                loadingDialog?.dismiss()
                fragment.activity?.let { activity ->
                    Toast.makeText(
                        activity, fragment.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Uses the static LoaderDialog instead of a dialog passed in, so every user of
     * LoaderDialog.dialog shares one instance.
     */
    private fun handleTestInstructions(testLauncher: TestLauncher, callBack: (action: String, bundle: Bundle) -> Unit, context: Context, resource: Resource<*>) {
        when (resource.status.ordinal) {
            2 -> LoaderDialog.show(context, false, null)
            0 -> {
                // dismiss can throw IllegalArgumentException, which is only logged; when it
                // throws, the reset below is skipped and the reference stays set.
                try {
                    if (LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
                (resource.data as TestInstructionsResponse).let {
                    // Every missing field becomes an empty string through orEmpty; durationInMin
                    // is turned into text, so 45 becomes "45".
                    val code = it.result?.instanceDetails?.code.orEmpty()
                    val path = it.result?.instanceDetails?.path.orEmpty()
                    val name = it.result?.instanceDetails?.name.orEmpty()
                    val duration = it.result?.instanceDetails?.durationInMin?.toString().orEmpty()
                    // testType is compared, ignoring case, with the chapterwise_test string
                    // resource read through AppHolder.appContext; a null testType gives false.
                    val isChapterTest =
                        it.result?.testType.equals(AppHolder.appContext.getString(R.string.chapterwise_test), true)
                    val version = it.result?.version?.toString().orEmpty()
                    val testType = it.result?.testType.orEmpty()
                    // Size, weightage and question count are not taken from the response, and
                    // retakes are always allowed on this path.
                    val size = ""
                    val weightage = ""
                    val questionCount = ""
                    val testMode = true

                    // These named arguments match the private extension at the end of the file,
                    // which forwards them in order and throws NullPointerException if no bundle
                    // comes back. The unnamed null fills secondTest. Session, feedback flags, book
                    // name and id come from the launcher, not from the response.
                    callBack.invoke("test feedback", testLauncher.createTestBundle(
                        testCode = code,
                        testPath = path,
                        displayName = name,
                        testDuration = duration,
                        isChapterTest = isChapterTest,
                        testVersionNumber = version,
                        testType = testType,
                        testSize = size,
                        testWeightage = weightage,
                        questionCount = questionCount,
                        shouldAllowRetake = testMode,
                        sessionId = testLauncher.sessionId,
                        shouldShowDoubleFeedback = testLauncher.isDoubleFeedbackTest,
                        isMajorsTopicTest = testLauncher.isPrerequisitesTest,
                        null,
                        testBookName = testLauncher.testCode,
                        generatedPajId = testLauncher.generatedPajId
                    ))

                }
            }

            // Error runs the same loader cleanup, then reports through the callback with
            // BundleUtils' error bundle instead of a test bundle.
            1 -> {
                try {
                    if (LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
                callBack.invoke("something_went_wrong", BundleUtils.errorBundle())

            }
            else -> {
            }
        }
    }
}

// The test bundle's arguments, in TestLauncher.createTestBundle's order, under the names this caller gives them.
private fun TestLauncher.createTestBundle(
    testCode: String, testPath: String, displayName: String, testDuration: String?, isChapterTest: Boolean,
    testVersionNumber: String, testType: String, testSize: String, testWeightage: String, questionCount: String,
    shouldAllowRetake: Boolean?, sessionId: String?, shouldShowDoubleFeedback: Boolean, isMajorsTopicTest: Boolean,
    secondTest: com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest?, testBookName: String?, generatedPajId: String?
) = createTestBundle(
    testCode, testPath, displayName, testDuration, isChapterTest, testVersionNumber, testType, testSize, testWeightage,
    questionCount, shouldAllowRetake, sessionId, shouldShowDoubleFeedback, isMajorsTopicTest, secondTest, testBookName,
    generatedPajId
)!!

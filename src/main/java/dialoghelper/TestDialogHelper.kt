package dialoghelper

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.observers.TestQuestionHelper

/**
 * Shows the test-taking dialogs of the light-mode test screen through TestQuestionHelper; the
 * test's code, name and type are not used by the dialog.
 */
object TestDialogHelper {
    fun showDialog(
        context: Context, dialogConstant: String, fragmentManager: FragmentManager, callback: Any?, data: Any?,
        testSession: Any?, version: Any?, startTime: Long?, category: String, timerType: String?,
        isFromAchieve: Boolean, isPrerequisitesTest: Boolean, isDoubleFeedbackTest: Boolean, sessionId: String?,
        testCode: String?, testName: String?, testType: String?
    ) = TestQuestionHelper.showDialogWithDefaults(
        context, dialogConstant, fragmentManager, callback, data, testSession, version, startTime, category,
        timerType, isFromAchieve, isPrerequisitesTest, isDoubleFeedbackTest, sessionId
    )
}

/*
 * Handles clicks on the test's navigation controls, with the mode choosing one of three paths.
 * Mode 0 hides the bottom layout, shows the fragment container and starts the timer. Mode 1 is
 * save-and-next: it submits answers when the test is not loaded, syncs the language spinner, and
 * for a loaded test records analytics, saves the answer or shows the no-network dialog, then
 * rebuilds the question header. Every other mode refetches the test data when a network is
 * available.
 */
package app.test.observer

import android.view.View
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.observers.TestQuestionHelper
import config.FeatureFlags
import app.databinding7.HomeworkScreenBinding

class TestNavigationClickListener(
    private val activity: TestActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.binding.bottomLayout.visibility = View.GONE
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                activity.viewModel.startTimer()
            }
            // Any exception in this path is swallowed. Steps already done stay applied, and the
            // rest of the click is skipped without notice.
            1 -> try {
                if (!activity.viewModel.isTestLoaded()) {
                    activity.submitAnswers()
                }
                // Position 0 is chosen only when the language is "en" and localeList contains
                // "English". For example, a language of "hi" selects position 1.
                if (LocaleHelper.getLanguage() == "en" && activity.localeList.contains("English")) {
                    activity.binding.spinner?.setSelection(0)
                } else {
                    activity.binding.spinner?.setSelection(1)
                }
                // This is checked again rather than using else. If the test is loaded after the
                // submitAnswers call above, the save path also runs in the same click.
                if (activity.viewModel.isTestLoaded()) {
                    if (activity.isNetworkAvailable()) {
                        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                            activity.test.test_code.toString(),
                            "TQ_Save_And_Next_Click",
                            activity.test.testMetaInfo.name.toString(),
                            activity.test.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                            activity.viewModel.testManager.currentQuestion?.mainCategory.toString(),
                            activity.viewModel.testManager.currentQuestion?.code.toString(),
                            TestTakingSegmentUtils.getTestTakingSaveContinueFeatureName(),
                            module = activity.testModuleName,
                            pajSessionId = activity.activityId,
                            pajId = activity.generatedPajId,
                            pajTotalSteps = activity.numOfSteps,
                            certificationTestState = activity.testState,
                            source = TestTakingSegmentUtils.ANDROID_WEBVIEW
                        )
                        // The flag passed is true when descriptionText's label differs from the
                        // save string. A button reading that string passes false.
                        activity.viewModel.saveAnswer(activity.binding.descriptionText.text.toString() != activity.getString(
                                R.string.save
                            ))
                    } else {
                        // descriptionText is recorded as the activity's submitButton before the
                        // dialog appears. The header below is still rebuilt while offline.
                        activity.submitButton = activity.binding.descriptionText
                        activity.showNoNetworkDialog()
                    }
                    if (activity.viewModel.testManager.currentQuestion != null) {
                        // For example, with the flag off, sequence 4 and a localized type T, the
                        // text is " Question 4 -  T". With the flag on, the text is three spaces
                        // followed by T.
                        activity.binding.totalText.text = StringBuilder()
                            .append(" ")
                            .append(if (FeatureFlags.isTestContentSplitToSubSubjects) "" else ("Question " + activity.viewModel.testManager.currentQuestion?.sequence + " -"))
                            .append("  ")
                            .append(TestQuestionHelper.getLocalizedType(activity, activity.viewModel.testManager.currentQuestion?.category))
                            .toString()
                    } else {
                        activity.binding.totalText.text = ""
                    }
                }
            } catch (e: Exception) {
            }
            else -> {
                // Without a network, actionText becomes the submitButton instead, and no fetch is
                // made.
                if (activity.isNetworkAvailable()) {
                    activity.fetchTestData(true)
                } else {
                    activity.submitButton = activity.binding.actionText
                    activity.showNoNetworkDialog()
                }
            }
        }
    }
}

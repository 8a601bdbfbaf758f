package app.test.observer

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.observers.TestQuestionHelper
import config.FeatureFlags
import app.databinding7.HomeworkScreenBinding

/**
 * Mode 0 shows the paper overview. Any other mode moves to the previous question.
 */
class TestPreviousClickListener(
    private val activity: TestActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The section and summary list are refreshed before the fragment is shown, so it
                // opens on the test manager's current section.
                if (activity.viewPaperFragmentRef != null) {
                    val viewPaperFragment = activity.viewPaperFragmentRef?.get()
                    viewPaperFragment?.setCurrentSection(viewPaperFragment.getViewModel().getTestManager().getCurrentSection())
                    viewPaperFragment?.setupSummaryRecycler()
                }
                if (activity.viewPaperFragmentRef != null) {
                    val viewPaperFragment = activity.viewPaperFragmentRef?.get()
                    if (viewPaperFragment != null) {
                        val fm: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                        fm.replace(activity.getBinding<HomeworkScreenBinding>().fragmentContainer.id, viewPaperFragment)
                        // Kept on the back stack so Back returns from the overview.
                        fm.addToBackStack("overview_fragment_paper")
                        fm.commit()
                    }
                }
                activity.getBinding<HomeworkScreenBinding>().bottomLayout.visibility = View.GONE
                activity.getBinding<HomeworkScreenBinding>().fragmentContainer.visibility = View.VISIBLE
                with(activity.getViewModel()) {
                    // The timer state is only posted once the view model has a test manager.
                    if (testManager != null)
                        timerStateLiveData.setValue(2)
                }
            }
            else -> try {
                if (!activity.getViewModel().isTestLoaded()) {
                    activity.submitAnswers()
                }

                // The loaded state is read again after any submit above, so navigation runs only
                // if the test is loaded at this point.
                if (activity.getViewModel().isTestLoaded()) {
                    if (activity.isNetworkAvailable()) {
                        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                            activity.test.test_code.toString(),
                            "TQ_Previous_Click",
                            activity.test.testMetaInfo.name.toString(),
                            activity.test.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                            activity.getViewModel().getTestManager().currentQuestion?.mainCategory.toString(),
                            activity.getViewModel().getTestManager().currentQuestion?.code.toString(),
                            TestTakingSegmentUtils.getTestTakingGoToPreviousFeatureName(),
                            testModuleName = activity.testModuleName,
                            activityId = activity.activityId,
                            generatedPajId = activity.generatedPajId,
                            trackNumberOfSteps = activity.numOfSteps,
                            testState = activity.testState,
                            platform = TestTakingSegmentUtils.ANDROID_WEBVIEW
                        )
                        activity.getViewModel().goToPreviousQuestion()
                    } else {
                        // When offline, the Previous button is stored as submitButton before the
                        // dialog, and the question is not changed.
                        activity.submitButton = activity.getBinding<HomeworkScreenBinding>().btnPrevious
                        activity.showNoNetworkDialog()
                    }
                    // The header is rebuilt even when offline, from whatever question is current.
                    // With sequence 4 and the sub-subject flag off, it reads " Question 4 -  "
                    // followed by the localized type. With the flag on, only the type follows the
                    // spaces.
                    activity.getBinding<HomeworkScreenBinding>().totalText.text = StringBuilder()
                        .append(" ")
                        .append(if (FeatureFlags.isTestContentSplitToSubSubjects) "" else ("Question " + activity.getViewModel().getTestManager().currentQuestion?.sequence + " -"))
                        .append("  ")
                        .append(TestQuestionHelper.getLocalizedType(activity, activity.getViewModel().getTestManager().currentQuestion?.category))
                        .toString()
                }
            } catch (e: Exception) {
            }
        }
    }
}

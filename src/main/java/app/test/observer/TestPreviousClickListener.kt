/*
 * Handles the paper-overview and previous-question clicks. Mode 0 refreshes the referenced paper
 * fragment's current section and filter list, places that fragment in fragmentContainer on the
 * back stack, swaps the bottom layout for the container and posts 2 to the view model's
 * timerStateLiveData. Every other mode moves to the previous question for a loaded test, or shows
 * the no-network dialog, and then rebuilds the question header. It mirrors the save-and-next flow
 * of the navigation listener but tracks a previous-question event instead.
 */
package app.test.observer

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.observers.TestQuestionHelper
import config.FeatureFlags
import app.databinding7.HomeworkScreenBinding

class TestPreviousClickListener(
    private val activity: TestActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The reference is read once for the section refresh and again for the
                // transaction. A null get() skips each step separately.
                if (activity.viewPaperFragmentRef != null) {
                    val viewPaperFragment = activity.viewPaperFragmentRef?.get()
                    // The right-hand side is evaluated only when the fragment is non-null, so the
                    // fragment's own test manager supplies the section.
                    viewPaperFragment?.currentSection = viewPaperFragment.viewModel.testManager.getCurrentSection()
                    viewPaperFragment?.setFilterRecycler()
                }
                if (activity.viewPaperFragmentRef != null) {
                    val viewPaperFragment = activity.viewPaperFragmentRef?.get()
                    if (viewPaperFragment != null) {
                        val fm: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                        fm.replace(activity.binding.fragmentContainer.id, viewPaperFragment)
                        // The back-stack entry lets Back return from the overview to the question
                        // screen.
                        fm.addToBackStack("overview_fragment_paper")
                        fm.commit()
                    }
                }
                activity.binding.bottomLayout.visibility = View.GONE
                activity.binding.fragmentContainer.visibility = View.VISIBLE
                with(activity.viewModel) {
                    if (testManager != null)
                        // setValue posts synchronously, and LiveData only allows it on the main
                        // thread, where click callbacks run.
                        timerStateLiveData.setValue(2)
                }
            }
            else -> try {
                if (!activity.viewModel.isTestLoaded()) {
                    activity.submitAnswers()
                }

                // This is rechecked after submitAnswers, so both blocks can run in one click when
                // the test is loaded afterwards.
                if (activity.viewModel.isTestLoaded()) {
                    if (activity.isNetworkAvailable()) {
                        TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                            activity.test.test_code.toString(),
                            "TQ_Previous_Click",
                            activity.test.testMetaInfo.name.toString(),
                            activity.test.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                            activity.viewModel.testManager.currentQuestion?.mainCategory.toString(),
                            activity.viewModel.testManager.currentQuestion?.code.toString(),
                            TestTakingSegmentUtils.getTestTakingGoToPreviousFeatureName(),
                            module = activity.testModuleName,
                            pajSessionId = activity.activityId,
                            pajId = activity.generatedPajId,
                            pajTotalSteps = activity.numOfSteps,
                            certificationTestState = activity.testState,
                            source = TestTakingSegmentUtils.ANDROID_WEBVIEW
                        )
                        activity.viewModel.goToPreviousQuestion()
                    } else {
                        // subtitleText is recorded as the activity's submitButton before the
                        // dialog. The header is still rebuilt below.
                        activity.submitButton = activity.binding.subtitleText
                        activity.showNoNetworkDialog()
                    }
                    // For example, with the flag off, sequence 7 and a localized type T, the text
                    // is " Question 7 -  T". With the flag on, only the spaces and T remain.
                    activity.binding.totalText.text = StringBuilder()
                        .append(" ")
                        .append(if (FeatureFlags.isTestContentSplitToSubSubjects) "" else ("Question " + activity.viewModel.testManager.currentQuestion?.sequence + " -"))
                        .append("  ")
                        .append(TestQuestionHelper.getLocalizedType(activity, activity.viewModel.testManager.currentQuestion?.category))
                        .toString()
                }
            } catch (e: Exception) {
            }
        }
    }
}

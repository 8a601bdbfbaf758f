/*
 * Sets up the test screen and reacts to the fetched paper for LightModeTestActivity, with kind
 * choosing which of two roles the observer plays. With kind 0, any value triggers the one-time
 * screen build: it adds the question fragment, then fills the question list and the section strip
 * from the view model's test manager. With any other kind, a Resource carrying the paper is
 * handled. A fetched paper marks slot 0 of the activity's awaitingSectionFlagsList, which
 * TestStartObserver creates and TestTimerObserver also fills, and questions load only once
 * allSectionsDone reports true.
 */
package app.test.observer

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.QuestionSummaryAdapter2 as QuestionSummaryAdapter
import analytics.SectionAdapter as TestSectionAdapter
import app.observers.Resource
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity.QuestionFragmentFunction as SetQuestionFragmentListener
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity.QuestionRecyclerFunction as SetQuestionRecyclerListener
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity.SectionRecyclerFunction as SetSectionRecyclerListener
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import config.FeatureFlags

/**
 * Setup-related observers of [LightModeTestActivity].
 *
 * @param kind 0 = test-setup observer (boolean), 1 = report-setup observer (Resource).
 */
class TestSetupObserver(
    private val activity: LightModeTestActivity,
    private val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                value as Boolean
                // A test that is already set is kept; otherwise it is taken from the test manager,
                // since later lines read activity.test.
                if (!activity.isTestInitialized) {
                    activity.test = activity.viewModel.testManager.test
                }
                // These flags and the session id become the arguments of the new question
                // fragment.
                val bundle = Bundle()
                bundle.putBoolean("is_test_is_from_achieve", activity.isFromAchieve)
                bundle.putBoolean("is_prerequisites_test", activity.isPrerequisitesTest)
                bundle.putBoolean("is_double_feedback_test", activity.isDoubleFeedbackTest)
                bundle.putString("session_id", activity.sessionId)
                // The fragment's onNewQuestionLoad listener is bound to the activity before the
                // fragment is added.
                activity.questionFragment = LightTestQuestionFragment().apply { onNewQuestionLoad = SetQuestionFragmentListener(this@TestSetupObserver.activity) }
                activity.questionFragment?.arguments = bundle
                // The fragment is added on top of overlayLayout, and the loading dialog is closed
                // only after this transaction is committed.
                activity.supportFragmentManager.beginTransaction().add(activity.binding.overlayLayout.id, activity.questionFragment!!).commit()
                activity.lifecycleHelper.dismissDialog()

                // questionAdapter setup
                activity.lightRvAdapterQuestion = QuestionSummaryAdapter(activity)
                // The flag picks a single horizontal row of questions; otherwise they appear in a
                // grid of 6 columns.
                activity.binding.listView.setLayoutManager(if (FeatureFlags.useLinearLayout) LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) else GridLayoutManager(activity, 6))
                activity.binding.listView.setAdapter(activity.lightRvAdapterQuestion)
                // Only the questions of the section that getSectionAtIndex returns are shown.
                activity.lightRvAdapterQuestion.updateList(activity.viewModel.testManager.getSectionQuestions(activity.viewModel.testManager.getSectionAtIndex()))
                activity.lightRvAdapterQuestion.notifyDataSetChanged()
                activity.lightRvAdapterQuestion.onItemClick = SetQuestionRecyclerListener(activity)

                // sectionAdapter setup
                activity.lightRvAdapterSection = TestSectionAdapter(activity)
                activity.binding.gridView?.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
                activity.binding.gridView?.setAdapter(activity.lightRvAdapterSection)

                val sectionETList = activity.viewModel.testManager.getSections()
                val lockingInfo = activity.test.testMetaInfo.sectionLockingInfo
                // Without locking info or a current section, the isLocked values are left as they
                // are.
                if (lockingInfo != null && lockingInfo.currentSection != null) {
                    for (section in sectionETList) {
                        // Every section except the current one is locked, so with sections A, B
                        // and C and currentSection B, A and C end up locked.
                        section.isLocked = section.code != lockingInfo.currentSection
                    }
                }
                // sectionIndex must be a valid index into this list, and the selection is set
                // before the list reaches the adapter.
                sectionETList[activity.viewModel.testManager.sectionIndex].isSelected = true
                activity.lightRvAdapterSection.setSections(sectionETList)
                // Scrolling to the selected index keeps that section in view.
                activity.binding.gridView.scrollToPosition(activity.viewModel.testManager.sectionIndex)
                activity.lightRvAdapterSection.onSectionClick = SetSectionRecyclerListener(activity)

                activity.binding.statusText.setSafeOnClickListener { activity.showSubmitDialog(false, false) }
            }
            else -> {
                // report-setup observer: when (it.status)
                value as Resource<*>
                // Numeric ordinals are compared here, so this mapping depends on the declaration
                // order of the status values.
                when (value.status.ordinal) {
                    0 -> { // SUCCESS
                        activity.fetchedPaper = value.data as TestQuestionResponse
                        val paper = activity.fetchedPaper!!.paper
                        // A paper without sections shows an error toast and closes the activity.
                        if (!paper.sections.isEmpty()) {
                            // While the start flow is waiting, slot 0 records that the paper
                            // arrived, and questions load only if the other slot is done too.
                            // Outside that wait, questions load right away.
                            if (activity.awaitingSectionFlags) {
                                activity.awaitingSectionFlagsList[0] = true
                                if (activity.allSectionsDone()) {
                                    activity.resetSectionFlags()
                                    activity.loadQuestions()
                                }
                            } else {
                                activity.loadQuestions()
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.error_occured), Toast.LENGTH_SHORT).show()
                            activity.finish()
                        }
                    }
                    1 -> { // ERROR
                        activity.lifecycleHelper.dismissDialog()
                        // A failed fetch still fills slot 0, so an error does not leave the wait
                        // open forever.
                        if (activity.awaitingSectionFlags) {
                            activity.awaitingSectionFlagsList[0] = true
                            if (activity.allSectionsDone()) {
                                activity.resetSectionFlags()
                                activity.loadQuestions()
                            }
                        }
                        value.message?.let { Log.i("ContentValues", it) }
                    }
                    2 -> Log.i("ContentValues", "Loading") // LOADING
                }
            }
        }
    }
}

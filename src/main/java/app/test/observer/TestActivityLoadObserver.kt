/*
 * Sets up and refreshes the test screen from two LiveData streams, choosing its behaviour by
 * `kind`. With kind 0 it receives a Boolean load signal and builds the screen: it attaches the
 * question fragment with the activity's flags, fills the question strip with the current section's
 * questions, shows the section bar with lock and selection state, and wires the click listeners.
 * With any other kind it receives a Resource whose success payload is a start time, and on a
 * frozen test it may submit answers. The kind-0 path writes activity.test, testQuestionFragment,
 * rvAdapterQuestion and rvAdapterSection, which the listeners it installs then read.
 */
package app.test.observer

import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.QuestionSummaryAdapter2
import analytics.SectionAdapter
import app.util2.setSafeOnClickListener
import app.databinding7.HomeworkScreenBinding
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.view.activity.NewQuestionLoadListener
import com.zalnonia.jioembibe.test_migrated.view.activity.QuestionClickListener
import com.zalnonia.jioembibe.test_migrated.view.activity.SectionClickListener
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import app.util2.FeatureFlags2
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.utils.Status

/**
 * The expected value type depends on kind: kind 0 needs a Boolean and every other kind needs a
 * Resource. Any other value fails its cast with a ClassCastException.
 */
class TestActivityLoadObserver(
    val activity: TestActivity,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val isSuccess = value as Boolean
                val binding = activity.binding as HomeworkScreenBinding
                // An existing test is kept and is filled from the test manager only when
                // uninitialized, because setSectionLockInfo below dereferences activity.test with
                // !!.
                if (!activity.isTestInitialized) {
                    activity.test = activity.viewModel.testManager.test
                }
                // These flags and the session id reach the fragment only through its arguments
                // bundle.
                val bundle = Bundle()
                bundle.putBoolean("is_test_is_from_achieve", activity.isFromAchieve)
                bundle.putBoolean("is_prerequisites_test", activity.isPrerequisitesTest)
                bundle.putBoolean("is_double_feedback_test", activity.isDoubleFeedbackTest)
                bundle.putString("session_id", activity.sessionId)
                activity.testQuestionFragment = TestQuestionFragment()
                activity.testQuestionFragment?.arguments = bundle
                activity.testQuestionFragment?.onNewQuestionLoad = NewQuestionLoadListener(activity)
                // The !! holds because the fragment was assigned three lines above.
                activity.supportFragmentManager.beginTransaction()
                    .add(binding.fragmentFrame.id, activity.testQuestionFragment!!).commit()

                activity.lifecycleHelper.dismissDialog()

                activity.rvAdapterQuestion = QuestionSummaryAdapter2(activity)
                // With the flag on, all questions sit in one horizontal row; otherwise they fill a
                // 6-column grid, so 14 questions take 3 rows.
                binding.listView.layoutManager = if (FeatureFlags2.useLinearLayout) {
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    GridLayoutManager(activity, 6)
                }
                binding.listView.adapter = activity.rvAdapterQuestion
                // Only the questions of the current section go into the strip.
                setQuestionList(
                    activity.viewModel.testManager.getSectionQuestions(activity.viewModel.testManager.getCurrentSection()),
                    activity.rvAdapterQuestion!!,
                )

                activity.rvAdapterQuestion!!.onItemClick =
                    QuestionClickListener(activity)
                activity.rvAdapterSection = SectionAdapter(activity)
                binding.gridView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.gridView?.adapter = activity.rvAdapterSection
                // The section objects are the manager's own, and their isLocked and isSelected
                // flags are changed in place before the adapter receives them.
                val sections: List<SectionET> = activity.viewModel.testManager.sections
                setSectionLockInfo(sections)
                // sectionIndex must be a valid index into sections, or this line throws.
                sections[activity.viewModel.testManager.sectionIndex].isSelected = true
                activity.rvAdapterSection!!.setSections(sections)
                // Scrolls so the selected section is in view.
                binding.gridView.scrollToPosition(activity.viewModel.testManager.sectionIndex)
                activity.rvAdapterSection!!.onSectionClick =
                    SectionClickListener(activity)
                binding.actionText.setSafeOnClickListener(TestNavigationClickListener(activity, 2))
            }
            else -> {
                val resource = value as Resource<*>
                when (resource.status) {
                    // Errors are only logged, and only when a message is present.
                    Status.ERROR -> resource.message?.let { Log.i(ContentValues.TAG, it) }
                    Status.LOADING -> Log.i(ContentValues.TAG, "Loading")
                    Status.SUCCESS -> {
                        // The success payload must be a Long.
                        activity.viewModel.startTime = resource.data as Long
                        // On a frozen test, entry 1 of sectionCompletion is set to true, and once
                        // allSectionsAnswered reports true the completion state is reset before
                        // the answers are submitted.
                        if (activity.isFrozen) {
                            activity.sectionCompletion.set(1, true)
                            if (activity.allSectionsAnswered()) {
                                activity.resetSectionCompletion()
                                activity.submitAnswers()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is assigned to the adapter, and notifyDataSetChanged rebinds every row.
     */
    private fun setQuestionList(testQuestionList: ArrayList<TestQuestion>, adapter: QuestionSummaryAdapter2) {
        adapter.questions = testQuestionList
        adapter.notifyDataSetChanged()
    }

    // Locks every section except the one the test currently allows
    private fun setSectionLockInfo(sections: List<SectionET>) {
        // It returns without touching any isLocked flag when there is no locking info or no
        // current section. For sections A, B and C with current section B, A and C end up locked
        // and B unlocked.
        val sectionLockingInfo = activity.test!!.testMetaInfo.sectionLockingInfo ?: return
        val currentSection = sectionLockingInfo.currentSection ?: return
        for (section in sections) {
            section.isLocked = section.code != currentSection
        }
    }
}

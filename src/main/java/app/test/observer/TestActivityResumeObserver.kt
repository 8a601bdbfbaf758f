/*
 * Keeps the test screen in step with the current question, and handles the result of a session
 * resume request, choosing its behaviour by `kind`. With kind 0 it shows the footer and the
 * mark-for-review state, and once the test has loaded it also rewrites the header and scrolls the
 * question strip to bring the current question near the middle. It then sets the question's status
 * label, resyncs section selection and locks, and moves the question highlight. With any other
 * kind it receives a Resource: success loads the session and observes it with
 * ResumeSessionCallback, while error dismisses the dialog, may show a dialog for status 406, and
 * calls postTestSubmission(false). It relies on the adapters and the layout manager that the load
 * observer creates.
 */
package app.test.observer

import android.content.ContentValues
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.HomeworkScreenBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.view.activity.LiveDataObserverAdapter
import com.zalnonia.jioembibe.test_migrated.view.activity.ResumeSessionCallback
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.util2.FeatureFlags2
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.utils.Status
import app.observers.TestQuestionHelper

class TestActivityResumeObserver(
    val activity: TestActivity,
    val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val isSuccess = value as Boolean
                val binding = activity.binding as HomeworkScreenBinding
                // The footer is made visible on every kind-0 value, even before the test has
                // loaded.
                binding.footerLayout.visibility = View.VISIBLE
                activity.setMarkForReview(activity.viewModel.isMarkedForReview(), false)
                // Everything below is skipped until the view model reports the test as loaded.
                if (activity.viewModel.isTestLoaded()) {
                    if (activity.test == null) {
                        activity.test = activity.viewModel.testManager.test
                    }
                    // With the flag on, the header shows only the localized category. Otherwise
                    // the question string, the sequence and a dash come before the category.
                    binding.totalText.text = " ${
                        if (FeatureFlags2.useLinearLayout) "" else "${activity.getString(R.string.question)} ${activity.viewModel.testManager.currentQuestion?.sequence} -"
                    }  ${TestQuestionHelper.getLocalizedType(activity, activity.viewModel.testManager.currentQuestion?.category)}"
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds for both
                    // layouts the load observer can set.
                    val layoutManager = binding.listView.layoutManager as LinearLayoutManager
                    // A worked case: with items 3 to 9 fully visible, count is 6 and offset is 3,
                    // so question 10 gives position 7 at the top edge. That leaves question 10
                    // roughly mid-view. A negative position, as for question 1, falls back to a
                    // plain scroll.
                    val start = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val count =
                        (binding.listView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() - start
                    val offset: Int = count / 2
                    val position: Int = activity.viewModel.testManager.questionIndex - offset
                    if (position >= 0) {
                        (binding.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    } else {
                        (binding.listView.layoutManager as LinearLayoutManager).scrollToPosition(
                            activity.viewModel.testManager.questionIndex
                        )
                    }
                    // An answer other than the empty string counts as answered, and together with
                    // the review flag it picks one of four status labels.
                    if (activity.viewModel.testManager.currentAnswer != "") {
                        if (activity.viewModel.isMarkedForReview()) {
                            activity.updateQuestionStatus("Answered and Marked for Review")
                        } else {
                            activity.updateQuestionStatus("Answered")
                        }
                    } else {
                        if (!activity.viewModel.isMarkedForReview()) {
                            activity.updateQuestionStatus("Not Answered")
                        } else {
                            activity.updateQuestionStatus("Marked for Review")
                        }
                    }
                    // Clearing isSelected on every section first leaves exactly one section
                    // selected after a section change.
                    if (activity.rvAdapterSection != null) {
                        // Deselect all the sections
                        for (section in activity.viewModel.testManager.sections) {
                            section.isSelected = false
                        }
                        val sections: List<SectionET> = activity.viewModel.testManager.sections
                        setSectionLockInfo(sections)
                        // sectionIndex must be a valid index into sections, or this line throws.
                        sections[activity.viewModel.testManager.sectionIndex].isSelected = true
                        activity.rvAdapterSection!!.setSections(sections)
                        binding.gridView.scrollToPosition(activity.viewModel.testManager.sectionIndex)
                    }
                    // Move the highlight from the previously selected question to the current one
                    activity.rvAdapterQuestion?.apply {
                        val newIndex: Int = activity.viewModel.testManager.questionIndex
                        val oldIndex: Int = selectedPosition
                        selectedPosition = newIndex
                        // Rebinding only the old and new rows updates the highlight without
                        // redrawing the strip; if both indexes are equal, the same row is notified
                        // twice.
                        notifyItemChanged(oldIndex)
                        notifyItemChanged(newIndex)
                    }
                }
            }
            else -> {
                val resource = value as Resource<*>

                when (resource.status) {
                    Status.LOADING -> Log.i(ContentValues.TAG, "Loading")
                    // testCode must be non-null here, and the new observer is tied to the
                    // activity's lifecycle.
                    Status.SUCCESS -> activity.viewModel.loadSessionForTest(activity.testCode!!)
                        .observe(activity, LiveDataObserverAdapter(ResumeSessionCallback(activity)))
                    Status.ERROR -> {
                        activity.lifecycleHelper.dismissDialog()
                        // Only status code 406 shows the dialog. Any exception from showing it is
                        // printed and swallowed, so postTestSubmission(false) still runs for every
                        // error.
                        if (resource.statusCode != null && resource.statusCode == 406) {
                            try {
                                activity.supportFragmentManager?.let {
                                    Utils.showDialog("test_session_already_started_error", it, activity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        activity.postTestSubmission(false)
                        resource.message?.let { Log.i(ContentValues.TAG, it) }
                    }
                }
            }
        }
    }

    // Locks every section except the one the test currently allows
    private fun setSectionLockInfo(sections: List<SectionET>) {
        // It leaves the lock flags unchanged when there is no locking info or no current section.
        val sectionLockingInfo = activity.test!!.testMetaInfo.sectionLockingInfo ?: return
        val currentSection = sectionLockingInfo.currentSection ?: return
        for (section in sections) {
            section.isLocked = section.code != currentSection
        }
    }
}

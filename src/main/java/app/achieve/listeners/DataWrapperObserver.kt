/*
 * Reacts to DataWrapper updates for one of two screens, picked by which constructor built it. For
 * the mastery explore fragment, it shows a loader while loading, inserts the returned topics into
 * the view model's list below the row at position, and refreshes the adapter. For the practice
 * activity, it updates milestone progress and opens a milestone sheet. Failures dismiss the
 * loader, and only the fragment path also shows a toast.
 */
package app.achieve.listeners

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.click2.AchieveJourneyMilestoneFragment
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveExploreMasteryFragment
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryTopicResponse
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone
import java.util.ArrayList

class DataWrapperObserver : Observer<Any?> {
    /**
     * Holds either the fragment or the activity; kind says which type to cast it back to.
     */
    private val target: Any
    /**
     * Set to 0 by the fragment constructor and to 1 by the activity constructor; onChanged treats
     * any nonzero kind as the activity.
     */
    private val kind: Int
    /**
     * For the fragment, this is the index of the expanded row in masteryItems; for the activity,
     * it is only passed on to the milestone sheet.
     */
    private val position: Int

    constructor(target: AchieveExploreMasteryFragment, position: Int) {
        kind = 0
        this.target = target
        this.position = position
    }

    constructor(target: PracticeActivity, position: Int) {
        kind = 1
        this.target = target
        this.position = position
    }

    override fun onChanged(dataWrapper: Any?) {

        when (kind) {

            0 -> {
                val fragment = target as AchieveExploreMasteryFragment
                // A null or non-DataWrapper value makes this cast throw.
                val wrapper = dataWrapper as DataWrapper<*>
                // status ordinals: 0 data ready, 1 failed, 2 in progress
                when (wrapper.status.ordinal) {
                    0 -> {
                        val response = wrapper.data as ExploreMasteryTopicResponse?
                        if (response != null) {
                            val data = response.data
                            if (data != null) {
                                // topics are inserted right below the expanded item
                                var index = position + 1
                                // With position 2 and three topics, they land at indices 3, 4 and
                                // 5, and every later row shifts down by three.
                                for (topic in data.topicData) {
                                    val item = ExploreMasteryitemData(3)
                                    item.code = topic.code
                                    item.name = topic.name
                                    item.conceptCodes = topic.conceptCodes
                                    item.conceptCount = topic.conceptCount
                                    item.tags = topic.tags
                                    item.videoDetails = topic.videoDetails
                                    fragment.viewModel?.masteryItems?.add(index, item)
                                    index++
                                }
                                // Position still names the parent row, since the inserts only
                                // moved later indices; isSubDataAdded becomes true only when at
                                // least one topic came back.
                                fragment.viewModel?.masteryItems?.get(position)?.isSubDataAdded = data.topicData.size > 0
                                fragment.viewModel?.masteryItems?.get(position)?.subDataSize = data.topicData.size
                                val adapter = fragment.chapterAdapter
                                if (adapter != null) {
                                    // Falls back to a new empty list when the view model or its
                                    // list is null.
                                    adapter.data = fragment.viewModel?.masteryItems ?: ArrayList()
                                }
                                fragment.chapterAdapter?.notifyItemChanged(position)
                            }
                        }
                        // Cleared on both the ready and failed statuses, even when response or
                        // data is null.
                        AchieveExploreMasteryFragment.isDataRequested = false
                        try {
                            // Dismissing a dialog whose window is gone can throw
                            // IllegalArgumentException; it is caught and logged so the update
                            // still finishes.
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }

                    1 -> {
                        AchieveExploreMasteryFragment.isDataRequested = false
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // Only this failure path shows a toast; the activity path fails silently.
                        Toast.makeText(fragment.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }

                    2 -> LoaderDialog.show(fragment.requireContext(), false, null)
                }
            }

            else -> {
                val activity = target as PracticeActivity
                val wrapper = dataWrapper as DataWrapper<*>
                when (wrapper.status.ordinal) {
                    0 -> {
                        LoaderDialog.dismiss()
                        // A missing step or milestone reports -1 and a missing progress reports 0;
                        // the sheet below gets the same progress value.
                        val milestone = activity.currentStep?.milestone ?: -1
                        activity.updateMilestoneProgress(milestone, activity.currentStep?.stepProgress ?: 0)
                        val stepProgress = activity.currentStep?.stepProgress ?: 0
                        val type = activity.currentStep?.type
                        // A null data value is passed through to the sheet unchanged.
                        val milestoneData = wrapper.data as AchieveSincerityMilestone?
                        val videoThumb = activity.currentStep?.details?.videoThumb
                        // Each ready update shows a new sheet tagged MileStoneFragment.
                        AchieveJourneyMilestoneFragment(stepProgress, type, milestoneData, videoThumb, position, activity)
                            .show(activity.supportFragmentManager, "MileStoneFragment")
                    }

                    // Clears the loader only; nothing is shown to the user.
                    1 -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }

                    2 -> LoaderDialog.show(activity, false, null)
                }
            }
        }
    }
}

/*
 * Reacts to each status of a milestone request. LOADING shows the shared loader dialog. SUCCESS
 * dismisses the loader, updates the activity's progress from its current pajStep and opens an
 * AchieveJourneyMilestoneFragment with the returned data and the milestone given at construction.
 * ERROR dismisses the loader and clears its static reference. Every step value is read from the
 * activity when the status arrives, not when the callback is created.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.util.Log

import app.click2.AchieveJourneyMilestoneFragment
import app.dialog.LoaderDialog

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone

class AchieveSincerityMileStoneCallback(private val activity: VideoPlayerActivity, private val milestone: Int): (DataWrapper<*>) -> Unit {

    override fun invoke(wrapper: DataWrapper<*>) {
        when (wrapper.status) {
            Status.SUCCESS -> {
                LoaderDialog.dismiss()
                val lastCompletedMilestone = activity.pajStep?.stepProgress ?: 0
                // With no pajStep, milestone falls back to -1 and progress to 0.
                activity.setProgressAndDuration(activity.pajStep?.milestone?: -1, activity.pajStep?.stepProgress ?: 0)
                val videoType = activity.pajStep?.type
                // The nullable cast lets a null body through to the fragment, but any other data
                // type throws ClassCastException.
                val achieveSincerityMilestone = wrapper.data as AchieveSincerityMilestone?
                val thumb = activity.pajStep?.details?.videoThumb
                val fragment = AchieveJourneyMilestoneFragment(
                    lastCompletedMilestone,
                    videoType,
                    achieveSincerityMilestone,
                    thumb,
                    milestone,
                    activity
                )
                fragment.show(activity.supportFragmentManager, "MileStoneFragment")
            }
            Status.LOADING -> LoaderDialog.show(activity)
            Status.ERROR -> {
                try {
                    // The static reference is cleared even when the dialog was not showing. An
                    // IllegalArgumentException from dismiss is logged instead of thrown.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing()) {
                        LoaderDialog.dialog!!.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
        }
    }
}

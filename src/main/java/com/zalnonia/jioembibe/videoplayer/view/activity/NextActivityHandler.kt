/*
 * Handles the result of the request for the next step after a video. LOADING shows the shared
 * loader. A 204 status, whether reported as SUCCESS or ERROR, treats the journey as finished and
 * shows the milestone fragment at milestone 4 with progress 100. Any other success stores the
 * returned step on the activity. It then either returns control through onActionSelected, requests
 * sincerity milestone data, or shows the fragment directly. Both SUCCESS and ERROR end by
 * dismissing and clearing the loader. The pajStep, progressPercentage and content fields written
 * here are read by the later branches.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.util.Log

import androidx.fragment.app.DialogFragment

import app.click2.AchieveJourneyMilestoneFragment
import app.dialog.LoaderDialog

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse

import java.net.HttpURLConnection

class NextActivityHandler(private val activity: VideoPlayerActivity, private val stepId: String): (DataWrapper<*>) -> Unit {
    override fun invoke(wrapper: DataWrapper<*>) {
        when (wrapper.status) {
            Status.SUCCESS -> {
                // A 204 response has no body, so fixed values are used: milestone 4 and progress
                // 100, with no data or thumbnail.
                if (wrapper.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    activity.setProgressAndDuration(4, 100)
                    val dialogFragment: DialogFragment = AchieveJourneyMilestoneFragment(
                        100, activity.pajStep?.type, null,
                        null, 4, activity
                    )
                    // This closes the loader before the milestone fragment appears.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing()) {
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing()) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    dialogFragment.show(
                        activity.supportFragmentManager,
                        "MileStoneFragment"
                    )
                } else {
                    // With a null body or null data, the previous pajStep stays in place.
                    val response = wrapper.data as CurrentActivityResponse?
                    response?.let {
                        if (response.data != null) {
                            activity.pajStep = response.data
                            activity.progressPercentage =
                                response.data!!.stepProgress
                            activity.content?.homeworkId = response.data!!.achieve_homework_bundle_id
                        }
                    }
                    // progressPercentage is taken from whichever pajStep is now set, either the
                    // new one or the previous one.
                    activity.pajStep?.let {
                        activity.progressPercentage = it.stepProgress
                    }
                    // Outside an achieve journey, and for milestone 0, control returns to the
                    // activity with empty action strings.
                    if (!activity.isAchieveJourney) {
                        activity.onActionSelected("", "")
                    } else if (activity.pajStep?.milestone == 0) {
                        activity.onActionSelected("", "")
                    } else if (activity.pajStep?.milestone == 1) {
                        // For milestone 1, sincerity data is fetched for this stepId and the
                        // intent's session_id. The request is observed with the activity as
                        // lifecycle owner, and AchieveSincerityMileStoneCallback shows the
                        // fragment once the data arrives. Without extras or session_id, nothing is
                        // requested or shown.
                        val bundle = activity.intent?.extras
                        if (bundle != null) {
                            val sessionId = bundle.getString("session_id")
                            if (sessionId != null) {
                                // The milestone is captured here (1 on this path) and passed to
                                // the callback.
                                val milestone: Int = activity.pajStep?.milestone ?: 0
                                activity.achieveViewModel?.getAchieveSincerityMileStoneLiveData(
                                    stepId,
                                    sessionId
                                )?.observe(
                                    activity, FunctionObserver(
                                        AchieveSincerityMileStoneCallback(activity, milestone)
                                    )
                                )
                            }
                        }
                    } else {
                        // Every other case lands here. That includes milestone 2 or 3, and also a
                        // null pajStep, because null matches neither 0 nor 1. For a null pajStep,
                        // -1 goes to setProgressAndDuration and 0 goes to the fragment.
                        val lastCompletedMilestone = activity.pajStep?.stepProgress ?: 0
                        activity.setProgressAndDuration(
                            activity.pajStep?.milestone ?: -1,
                            activity.pajStep?.stepProgress ?: 0,
                        )
                        val videoType = activity.pajStep?.type
                        val thumb = activity.pajStep?.details?.videoThumb
                        val milestone1 = activity.pajStep?.milestone ?: 0
                        val fragment = AchieveJourneyMilestoneFragment(
                            lastCompletedMilestone,
                            videoType,
                            null,
                            thumb,
                            milestone1,
                            activity
                        )
                        fragment.show(
                            activity.supportFragmentManager,
                            "MileStoneFragment"
                        )
                    }
                }
                // Runs after every success branch, so the loader is always cleared once a result
                // arrives.
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing()) {
                        LoaderDialog.dialog!!.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            Status.LOADING -> LoaderDialog.show(activity)
            Status.ERROR -> {
                // An error carrying 204 is handled like the successful 204 case, except that the
                // fragment is shown before the loader is dismissed.
                if (wrapper.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    activity.setProgressAndDuration(4, 100)
                    val dialogFragment: DialogFragment = AchieveJourneyMilestoneFragment(
                        100, activity.pajStep?.type, null,
                        null, 4, activity
                    )
                    dialogFragment.show(
                        activity.supportFragmentManager,
                        "MileStoneFragment"
                    )
                }
                try {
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

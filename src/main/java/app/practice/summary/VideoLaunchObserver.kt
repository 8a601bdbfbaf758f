/*
 * Observes a video url fetch and opens VideoPlayerActivity with the result, in one of three launch
 * modes that decide which response type is read and who starts the player. A PracticeActivity
 * owner uses mode 0, with a CDN url response, or mode 1, with a Vimeo response whose first entry's
 * files give the stream. A TestFeedbackFragment owner always gets mode 2, with a CDN url response.
 * In every mode LOADING shows the shared LoaderDialog, and SUCCESS or ERROR dismisses it; for an
 * achieve journey video, the journey's step, level, progress and session data ride along as intent
 * extras.
 */
package app.practice.summary

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import app.download2.VideoPlayerHelper
import app.remote.source.CdnUrlResponse
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.practice.view.ActivityFinishListener
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.videoplayer.domain.File
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

/**
 * Launches the video player once the video url is loaded.
 * Mode 0 and 2 use a CDN url response, mode 1 a Vimeo response; mode 2 is hosted by a [TestFeedbackFragment].
 */
class VideoLaunchObserver : Observer<Any> {
    /**
     * Selects the branch in onChanged. Values 0 and 1 read a PracticeActivity owner, and any other
     * value casts owner to TestFeedbackFragment.
     */
    val launchMode: Int
    /**
     * Holds either the PracticeActivity or the TestFeedbackFragment that started the fetch. It is
     * typed Any so both constructors can fill it, and each branch casts it back.
     */
    val owner: Any
    val content: Content
    /**
     * When true, the player intent gets the journey extras, and in modes 0 and 1 the activity also
     * finishes after starting the player.
     */
    val isAchieveJourney: Boolean
    /**
     * This field, and those through sessionId, are read only when isAchieveJourney is true; they
     * are put into the intent unchanged.
     */
    val stepId: String
    val pajId: String
    val level: String
    val progressPercentage: Int
    val sessionId: String

    /**
     * For a PracticeActivity owner, launchMode must be 0 or 1. Any other value sends onChanged to
     * the else branch, whose cast of the activity to TestFeedbackFragment throws
     * ClassCastException.
     */
    constructor(
        activity: PracticeActivity,
        content: Content,
        isAchieveJourney: Boolean,
        stepId: String,
        pajId: String,
        level: String,
        progressPercentage: Int,
        sessionId: String,
        launchMode: Int
    ) {
        this.launchMode = launchMode
        owner = activity
        this.content = content
        this.isAchieveJourney = isAchieveJourney
        this.stepId = stepId
        this.pajId = pajId
        this.level = level
        this.progressPercentage = progressPercentage
        this.sessionId = sessionId
    }

    /**
     * Fixes launchMode at 2, so the fragment branch always runs for this owner.
     */
    constructor(
        fragment: TestFeedbackFragment,
        isAchieveJourney: Boolean,
        stepId: String,
        pajId: String,
        level: String,
        progressPercentage: Int,
        sessionId: String,
        content: Content
    ) {
        launchMode = 2
        owner = fragment
        this.isAchieveJourney = isAchieveJourney
        this.stepId = stepId
        this.pajId = pajId
        this.level = level
        this.progressPercentage = progressPercentage
        this.sessionId = sessionId
        this.content = content
    }

    override fun onChanged(data: Any) {
        // The LiveData must carry a DataWrapper; anything else throws ClassCastException before
        // any mode is chosen.
        data as DataWrapper<*>

        when (launchMode) {
            0 -> {
                val activity = owner as PracticeActivity
                when (data.status) {
                    Status.SUCCESS -> {
                        try {
                            // The loader is closed before the player starts. If its window is
                            // already detached, dismiss throws IllegalArgumentException, which is
                            // only logged, and the null reset is then skipped.
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        val resp = data.data as CdnUrlResponse?
                        val videoUrl = resp?.url ?: ""
                        // The Content is serialized to JSON through GsonInstrumentation and sent
                        // as the content_object extra.
                        val jsonObjectContent: String = GsonInstrumentation.toJson(Gson(), content)
                        val intent = Intent(activity, VideoPlayerActivity::class.java)
                        intent.putExtra("video_url", videoUrl)
                        intent.putExtra("content_object", jsonObjectContent)
                        if (isAchieveJourney) {
                            // Bundle.getInt gives 0 when the key is missing, so totalSteps is null
                            // only when the activity's intent has no extras at all.
                            val totalSteps: Int? = activity.intent.extras?.getInt("total number of steps")
                            val certificationTestState = activity.intent.extras?.getString("certification test state")
                            intent.putExtra("achieve_video", true)
                            intent.putExtra("progress_percentage", progressPercentage)
                            intent.putExtra("step_id", stepId)
                            intent.putExtra("paj_id", pajId)
                            intent.putExtra("level", level)
                            intent.putExtra("is_part_of_achieve_journey", true)
                            intent.putExtra("session_id", sessionId)
                            intent.putExtra("certification test state", certificationTestState)
                            intent.putExtra("total number of steps", totalSteps)
                        }

                        activity.startActivity(intent)
                        // Finishing after the launch takes the practice screen off the back stack
                        // for journey videos, so going back from the player does not return to it.
                        // Plain videos keep the screen.
                        if (isAchieveJourney) {
                            activity.finish()
                        }
                    }
                    // In mode 0 an error only dismisses the loader: no message is shown and no
                    // player starts.
                    Status.ERROR -> {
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
                    Status.LOADING -> {
                        // The isShowing check keeps repeated LOADING updates from opening a second
                        // loader.
                        if (!LoaderDialog.isShowing()) LoaderDialog.show(activity, false, null)
                    }
                    else -> {
                    }
                }
            }
            // Mode 1 takes a Vimeo response and lets VideoPlayerHelper pick the stream url from
            // the files of its first data entry and build the intent.
            1 -> {
                val activity = owner as PracticeActivity
                when (data.status) {
                    Status.SUCCESS -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // A null payload or an empty data list ends here with the loader already
                        // closed, so nothing opens and no message appears. For example, a response
                        // whose data is an empty list starts no player.
                        if (data.data != null) {
                            val videos = (data.data as VimeoVideoIdRes).data
                            if (!videos.isNullOrEmpty()) {
                                val resp = data.data as VimeoVideoIdRes?
                                val files: List<File>? = resp?.data?.get(0)?.files
                                val videoUrl = VideoPlayerHelper.getStreamUrl(activity, files)
                                val jsonObjectContent: String = GsonInstrumentation.toJson(Gson(), content)
                                val intent = VideoPlayerHelper.createVideoIntent(videoUrl, jsonObjectContent, activity)
                                if (isAchieveJourney) {
                                    val totalSteps: Int? = activity.intent.extras?.getInt("total number of steps")
                                    val certificationTestState = activity.intent.extras?.getString("certification test state")
                                    intent.putExtra("achieve_video", true)
                                    intent.putExtra("progress_percentage", progressPercentage)
                                    intent.putExtra("step_id", stepId)
                                    intent.putExtra("paj_id", pajId)
                                    intent.putExtra("level", level)
                                    intent.putExtra("is_part_of_achieve_journey", true)
                                    intent.putExtra("session_id", sessionId)
                                    intent.putExtra("certification test state", certificationTestState)
                                    intent.putExtra("total number of steps", totalSteps)
                                }

                                activity.startActivity(intent)
                                if (isAchieveJourney) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        // Errors in mode 1 are reported three ways, in this order: an error dialog
                        // built from the status code and message, with an ActivityFinishListener
                        // for this activity; then the loader is closed; then a long toast. A null
                        // message reaches the dialog as the text null.
                        ErrorMessageHelper.showErrorDialog(
                            activity, data.statusCode, activity.supportFragmentManager, ActivityFinishListener(activity), "", "practice", data.message.toString()
                        )
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        if (!LoaderDialog.isShowing()) LoaderDialog.show(activity, false, null)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Mode 2, and any value other than 0 or 1, treats owner as the
                // TestFeedbackFragment.
                val fragment = owner as TestFeedbackFragment
                when (data.status) {
                    Status.SUCCESS -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // fragment.context is null while the fragment is not attached. In that
                        // case no intent is built, and SUCCESS ends with only the loader
                        // dismissed.
                        val context = fragment.context
                        val intent: Intent?
                        if (context != null) {
                            val resp = data.data as CdnUrlResponse?
                            val videoUrl = resp?.url ?: ""
                            val jsonObjectContent: String = GsonInstrumentation.toJson(Gson(), content)
                            intent = Intent(context, VideoPlayerActivity::class.java)
                            intent.putExtra("video_url", videoUrl)
                            intent.putExtra("content_object", jsonObjectContent)
                        } else {
                            intent = null
                        }

                        if (isAchieveJourney && intent != null) {
                            // Here totalSteps and the certification test state come from the
                            // fragment's own properties rather than from intent extras.
                            val totalSteps = fragment.totalSteps
                            val certificationTestState = fragment.certificationTestState
                            intent.putExtra("achieve_video", true)
                            intent.putExtra("progress_percentage", progressPercentage)
                            intent.putExtra("step_id", stepId)
                            intent.putExtra("paj_id", pajId)
                            intent.putExtra("level", level)
                            intent.putExtra("is_part_of_achieve_journey", true)
                            intent.putExtra("session_id", sessionId)
                            intent.putExtra("certification test state", certificationTestState)
                            intent.putExtra("total number of steps", totalSteps)
                        }
                        // The fragment starts the player itself, and unlike modes 0 and 1 nothing
                        // is finished afterwards.
                        intent?.let { fragment.startActivity(it) }
                    }
                    // As in mode 0, an error only dismisses the loader.
                    Status.ERROR -> {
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
                    Status.LOADING -> {
                        // The loader is shown with the fragment's context, which is null if the
                        // fragment is detached.
                        if (!LoaderDialog.isShowing()) LoaderDialog.show(fragment.context, false, null)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

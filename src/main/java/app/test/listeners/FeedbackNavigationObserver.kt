/*
 * Observes the lookup of a feedback step's current activity and sends the user to it. LOADING
 * shows the video loading dialog. SUCCESS either reloads the step (status 204) or opens what the
 * step holds. A practice step opens PracticeActivity. Any other step is turned into a Content and
 * played by the first path that applies: a CDN lookup observed by VideoLaunchObserver, a Vimeo
 * call in the fragment's lifecycle scope, or a direct player intent. ERROR also reloads on 204 and
 * otherwise only closes the dialog.
 */
package app.test.listeners

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.download2.VideoPlayerHelper
import app.feedback.model.TestFeedbackViewModel
import app.practice.summary.VideoLaunchObserver
import app.util2.VideoLoadingDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse
import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.TestFeedbackFragmentVimeoCall
import com.google.gson.Gson
import kotlinx.coroutines.launch
import android.content.Intent

class FeedbackNavigationObserver(
    private val dialog: VideoLoadingDialog,
    private val transaction: FragmentTransaction,
    private val fragment: TestFeedbackFragment,
    private val stepId: String,
    private val sessionId: String,
    private val pajId: String,
    private val level: String
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The cast throws ClassCastException for anything that is not a DataWrapper. The generic
        // type is not checked at runtime, so a payload of the wrong type only fails later, when
        // data is read.
        var responseDataWrapper = it as DataWrapper<CurrentActivityResponse>
        when (responseDataWrapper.status) {
            Status.SUCCESS -> {
                // Set on every SUCCESS, before branching, so it is true even when the payload is
                // null and nothing is launched.
                fragment.reloadPending = true
                // A 204 status carries no body, so the same step is reloaded with the
                // constructor's stepId and sessionId instead of navigating.
                if(responseDataWrapper.statusCode == 204)
                {
                    fragment.reloadStep(stepId, sessionId)
                }else {
                    responseDataWrapper.data?.let {responseData ->
                        responseData.data?.let{currentStepResponse->
                            (fragment.viewModel as TestFeedbackViewModel?)?.dataLoaded = true
                            // The type is compared ignoring case, so "Practice" also matches.
                            // Every other type, including unknown ones, goes down the video path.
                            if (currentStepResponse.type.equals("practice", ignoreCase = true)) {
                                val intent = Intent(fragment.context, PracticeActivity::class.java)
                                // with(DataExtension) brings the putPracticeExtras extension into
                                // scope. It receives this observer's step context together with
                                // the fragment's totalSteps and certification state.
                                with(DataExtension) { intent.putPracticeExtras(
                                    stepId,
                                    pajId,
                                    level,
                                    currentStepResponse,
                                    currentStepResponse.stepProgress,
                                    sessionId,
                                    fragment.totalSteps,
                                    fragment.certificationTestState,
                                    currentStepResponse.achieve_homework_bundle_id
                                ) }
                                fragment.startActivity(intent)
                            } else {
                                // Copies the step's video details into a Content. Both id and
                                // contentId take the same videoId, and type keeps the raw step
                                // type.
                                val content =
                                    Content().apply {
                                        videoUrl = currentStepResponse.details.videoUrl
                                        cdnUrl = currentStepResponse.details.cdnUrl
                                        id = currentStepResponse.details.videoId
                                        contentId = currentStepResponse.details.videoId
                                        title = currentStepResponse.details.title
                                        duration = currentStepResponse.details.duration
                                        thumb = currentStepResponse.details.videoThumb
                                        bgThumb = currentStepResponse.details.bgThumb
                                        source = currentStepResponse.details.videoSource
                                        ownerInfo = currentStepResponse.details.ownerInfo
                                        videoExam = currentStepResponse.details.videoExam
                                        videoGoal = currentStepResponse.details.videoGoal
                                        type = currentStepResponse.type
                                        try {
                                            // stepId is read as "key|subject|…", so "L1|S9|x"
                                            // gives pajLevelKey "L1" and subjectId "S9", while the
                                            // full stepId is kept as the third field. With no "|",
                                            // index 1 throws. The catch below then leaves both
                                            // pajStatusUpdateObject and homeworkId unset, because
                                            // homeworkId is assigned after the split.
                                            val pajLevelKey = stepId.split("|")[0]
                                            val subjectId = stepId.split("|")[1]
                                            pajStatusUpdateObject =
                                                PajStatusUpdateObject(
                                                    pajLevelKey,
                                                    subjectId,
                                                    stepId
                                                )
                                            homeworkId =
                                                currentStepResponse.achieve_homework_bundle_id

                                        } catch (e: IndexOutOfBoundsException) {
                                            e.printStackTrace()
                                        }
                                    }
                                val stepProgress = currentStepResponse.stepProgress
                                // The Content is serialized to JSON and the CDN URL is read back
                                // out of it. A non-empty result wins over videoUrl and the Vimeo
                                // check.
                                if (VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content)).isNotEmpty()) {
                                    // The result is observed with the fragment as lifecycle owner,
                                    // so updates stop once the fragment's lifecycle is destroyed.
                                    // VideoLaunchObserver receives the step context and the built
                                    // content.
                                    VideoPlayerHelper.fetchCdnUrl(
                                        fragment.vimeoRepository,
                                        VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(content))
                                    )
                                        .observe(
                                            fragment,
                                            VideoLaunchObserver(
                                                fragment,
                                                true,
                                                stepId,
                                                pajId,
                                                level,
                                                stepProgress,
                                                sessionId,
                                                content
                                            )
                                        )
                                } else {
                                    // This is reached only when no CDN URL was found. A null
                                    // videoUrl launches nothing, but the loading dialog is still
                                    // dismissed below.
                                    val url = content.videoUrl
                                    var intent: Intent? = null
                                    if (url != null) {
                                        // Any URL containing "vimeo" is handed to TestFeedbackFragmentVimeoCall
                                        // inside the fragment's lifecycle scope.
                                        if (url.contains("vimeo")) {
                                            // The call object is built, then invoked with the
                                            // coroutine's scope. The coroutine is cancelled if the
                                            // fragment's lifecycle is destroyed.
                                            fragment.lifecycleScope.launch {
                                                TestFeedbackFragmentVimeoCall(
                                                    fragment, url, content, true, stepId,
                                                    pajId, level, stepProgress
                                                )(this)
                                            }
                                        } else {

                                            //Video Url
                                            fragment.context?.let { context ->
                                                intent = VideoPlayerHelper.createVideoIntent(
                                                    url,
                                                    Gson().toJson(content),
                                                    context
                                                )
                                            }
                                            // intent stays null when the fragment has no context,
                                            // and then no extras are added and no activity starts.
                                            intent?.let {
                                                // These locals shadow the constructor's sessionId,
                                                // so the "session_id" extra carries
                                                // fragment.sessionId, not the value passed in.
                                                val sessionId = fragment.sessionId
                                                val totalSteps = fragment.totalSteps
                                                val certificationTestState =
                                                    fragment.certificationTestState
                                                // Extra keys are literal strings, including the ones
                                                // with spaces, so any reader of this intent must use
                                                // exactly the same spelling.
                                                it.run {
                                                    putExtra("achieve_video", true)
                                                    putExtra("progress_percentage", stepProgress)
                                                    putExtra("step_id", stepId)
                                                    putExtra("paj_id", pajId)
                                                    putExtra("level", level)
                                                    putExtra("is_part_of_achieve_journey", true)
                                                    putExtra(
                                                        "session_id",
                                                        sessionId
                                                    )
                                                    putExtra(
                                                        "certification test state",
                                                        certificationTestState
                                                    )
                                                    putExtra("total number of steps", totalSteps)
                                                }
                                            }
                                            intent?.let { fragment.startActivity(it) }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after every SUCCESS branch, including the 204 reload and null data. On the
                // CDN and Vimeo paths the dialog closes while their work is still pending.
                dialog.dismiss()
            }
            // A 204 error is treated like an empty success and reloads the step. In that branch
            // the dialog is not dismissed here.
            Status.ERROR ->
                if (responseDataWrapper.statusCode == 204) {
                    fragment.reloadPending = true
                    fragment.reloadStep(stepId, sessionId)
                } else {
                    dialog.dismiss()
                }
            Status.LOADING -> {
                // Shows the dialog through the transaction supplied at construction, tagged with
                // the dialog's class name.
                dialog.show(transaction, VideoLoadingDialog::class.java.name)
            }
        }
    }
}

/*
 * Observes a Vimeo video lookup and turns its result into a player launch. LOADING shows the
 * shared LoaderDialog unless it is already up. SUCCESS closes and clears the dialog, builds a
 * player intent from the stream URL of the first returned item, adds step extras when the video is
 * part of the journey, and starts it. ERROR only dismisses the loader.
 */
package app.test.listeners

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import app.download2.VideoPlayerHelper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson

class VimeoIntentObserver(
    private val fragment: TestFeedbackFragment,
    private val isPartOfJourney: Boolean,
    private val stepId: String,
    private val pajId: String,
    private val level: String,
    private val progressPercentage: Int,
    private val content: Content
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val response = t as DataWrapper<VimeoVideoIdRes>

         when (response.status) {
            Status.LOADING->{
                // LoaderDialog is reached through its type, so its state is shared. The guard
                // keeps repeated LOADING events from stacking dialogs.
                if(LoaderDialog.isShowing().not()){
                    LoaderDialog.show(fragment.context)
                }
            }
            Status.SUCCESS->{
                try {
                    // Clearing the reference lets the next LOADING show a fresh dialog. An
                    // IllegalArgumentException from dismiss is logged and playback still goes
                    // ahead.
                    if (LoaderDialog.dialog?.isShowing ==true){
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog =null
                }
                catch (e:IllegalArgumentException){
                    Log.e("Exception",e.localizedMessage)
                }
                // A missing or empty item list launches nothing. The loader has already been
                // closed by then.
                if (  response.data?.data?.isNotEmpty() == true ) {

                    var intent: Intent? =null
                    if (fragment.context!= null)
                    {
                        // getStreamUrl receives the files of the first item only. Any further
                        // items are ignored.
                        fragment.context?.let { context ->
                            intent = VideoPlayerHelper.createVideoIntent(
                                videoUrl = VideoPlayerHelper.getStreamUrl(context, response.data?.data?.get(0)?.files),
                                contentJsonString = Gson().toJson(content),
                                context = context
                            )
                        }
                    }
                    // Without the journey flag the intent still starts, but without the step
                    // extras.
                    if (isPartOfJourney && intent!= null){
                        val sessionId = fragment.sessionId
                        val totalSteps = fragment.totalSteps
                        val certificationTestState = fragment.certificationTestState
                        intent!!.run{
                            putExtra("achieve_video", true)
                            putExtra("progress_percentage", progressPercentage)
                            putExtra("step_id", stepId)
                            putExtra("paj_id", pajId)
                            putExtra("level", level)
                            putExtra("is_part_of_achieve_journey", true)
                            putExtra("session_id", sessionId)
                            putExtra("certification test state", certificationTestState)
                            putExtra("total number of steps", totalSteps)

                        }
                    }
                     // intent is null when the fragment had no context, and then nothing starts.
                     intent?.let { fragment.startActivity(it) }
                }
            }
            Status.ERROR->{
                // The error path closes the loader through LoaderDialog.dismiss() and leaves the
                // dialog field as it is.
                LoaderDialog.dismiss()

            }
        }
    }
}

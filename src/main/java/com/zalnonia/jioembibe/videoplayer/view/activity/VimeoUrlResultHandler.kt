/*
 * Reacts to the Vimeo URL lookup started by fetchVimeoVideoUrl. On an error it only dismisses the
 * waiting dialog. On success with no files it shows a progress dialog and loads card details
 * instead. Otherwise it picks one stream URL and relaunches VideoPlayerActivity with that URL and
 * the serialized content. Every path that leaves the handler in the success branch dismisses the
 * waiting dialog first, so the new dialog or activity never stacks on top of it.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson
import app.download2.VideoPlayerHelper
import logging.Logger
import observers.ProgressDialogObserver

class VimeoUrlResultHandler(
    private val dialog: AlertDialog,
    private val content: Content,
    private val activity: VideoPlayerActivity,
    private val putExtras: Boolean,
    private val referrer: String,
    private val flow: String,
    private val origin: String
) : (DataWrapper<*>) -> Unit {

    /**
     * A LOADING result does nothing. ERROR and SUCCESS results close the dialog, and any other
     * status is ignored.
     */
    override fun invoke(result: DataWrapper<*>) {

        when (result.status) {
            Status.LOADING -> {
                //loading
            }
            Status.ERROR -> {
                dialog.dismiss()
            }
            Status.SUCCESS -> {
                dialog.dismiss()

                // A null payload or a null or empty data list both count as "no playable video".
                if (result.data == null || (result.data as VimeoVideoIdRes).data.isNullOrEmpty()) {
                    // No playable files: fall back to loading the card details instead
                    val objectId = content.objectId ?: ""
                    val format = content.learningMap?.formatReferenceId ?: ""
                    val topicLearnpathName = content.learningMap?.topicLearnpathName ?: ""


                    val builder = AlertDialog.Builder(activity)
                    val inflater = LayoutInflater.from(activity)
                    val view: View = inflater.inflate(R.layout.progressbar, null)
                    builder.setView(view)
                    val exitDialog = builder.create()
                    exitDialog.setCanceledOnTouchOutside(false)
                    try {
                        val window = exitDialog.window
                        // A colour of 0 is fully transparent, so only the inflated progress bar
                        // layout is visible.
                        window?.setBackgroundDrawable(ColorDrawable(0))
                        exitDialog.show()
                    } catch (e: Exception) {
                        // A failure to show the dialog is only logged. The card request below
                        // still goes ahead.
                        e.printStackTrace()
                        Logger.d(e)
                    }
                    // When learnViewModel is null, nothing observes the request and the progress
                    // dialog stays on screen.
                    activity.learnViewModel?.fetchCardDetail(objectId, format, topicLearnpathName)?.let {
                        it.observe(activity, ProgressDialogObserver(exitDialog, activity))
                    }
                    return
                }

                // The content is passed to the new activity as a JSON string in the
                // "content_object" extra.
                val userPojo = Gson().toJson(content)
                val intent = Intent(activity, VideoPlayerActivity::class.java)

                val videoUrl =
                    if (VideoPlayerHelper.findHlsLink((result.data as VimeoVideoIdRes?)?.data?.get(0)?.files).isNotEmpty()) {
                        VideoPlayerHelper.findHlsLink((result.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                    } else {
                        // The saved quality name maps to a height: "Low" is 360, "High" is 1080,
                        // and "Standard", any other value or no value is 720.
                        val selectedStreamingQuality = PersistenceManager(activity).getString2("selected_streaming_quality")
                        val defaultQuality = when (selectedStreamingQuality) {
                            "Low" -> 360
                            "Standard" -> 720
                            "High" -> 1080
                            else -> 720
                        }
                        // This keeps only files whose height exactly equals the preferred height.
                        // The first match is used, and its null link becomes an empty string
                        // without trying the other heights.
                        val matchingLinks = (result.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.filter { it.height == defaultQuality }

                        if (!matchingLinks.isNullOrEmpty()) {
                            matchingLinks[0].link ?: ""
                        } else {
                            // The fallbacks run in a fixed order: 720, then 540, then 360, then
                            // the first file of any height, and finally an empty string. For
                            // example, with "High" chosen and files of heights 540 and 360,
                            // nothing matches 1080 or 720, so the 540 link is used.
                            val links720 = (result.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.filter { it.height == 720 }

                            if (!links720.isNullOrEmpty()) {
                                links720[0].link ?: ""
                            } else {
                                val links540 = (result.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.filter { it.height == 540 }

                                if (!links540.isNullOrEmpty()) {
                                    links540[0].link ?: ""
                                } else {
                                    val links360 = (result.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.filter { it.height == 360 }

                                    if (!links360.isNullOrEmpty()) {
                                        links360[0].link ?: ""
                                    } else {
                                        (result.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.takeIf { it.isNotEmpty() }?.get(0)?.link ?: ""
                                    }
                                }
                            }
                        }
                    }

                intent.putExtra("video_url", videoUrl)
                intent.putExtra("bulk_video_call", activity.bulkVideoCall)
                intent.putExtra("content_object", userPojo)
                // Journey extras are added only when the caller asked for them. The referrer, flow
                // and origin go in as step, path and level, and the session, step-count and
                // certification values are copied from the current activity's intent.
                if (putExtras) {
                    with(DataExtension) {
                        intent.putVideoExtras(
                            stepId = referrer,
                            pajId = flow,
                            level = origin,
                            isPartOfAchieveJourney = true,
                            sessionId = activity.intent.getStringExtra("session_id"),
                            totalSteps = activity.intent.extras?.getInt("total number of steps"),
                            certificationState = activity.intent.extras?.getString("certification test state")
                        )
                    }
                }
                // The watched duration for the current content is recorded before the replacement
                // player starts and this activity finishes.
                activity.setWatchedDuration(activity.content)
                activity.startActivity(intent)
                activity.finish();

            }

            else -> {

            }
        }
    }
}

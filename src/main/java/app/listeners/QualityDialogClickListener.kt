/*
 * Handles a click in the video-quality dialog. It compares the quality held before the dialog
 * opened, kept in a Ref.ObjectRef, with the value now persisted, and logs an analytics event only
 * if the two differ. isStreamingQuality chooses between the streaming key and event and the
 * download ones. The `which` argument is ignored, so any dialog button runs the comparison.
 */
package app.listeners

import android.app.Activity
import android.content.DialogInterface
import com.zalnonia.core.persitance.PersistenceManager
import app.analytics.EventTracker
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are read here but never updated, so repeated clicks always compare against the
 * same starting value.
 */
class QualityDialogClickListener(
    private val isStreamingQuality: Boolean,
    private val context: Activity,
    private val preSelectedStreamingQuality: Ref.ObjectRef<String?>,
    private val preSelectedDownloadQuality: Ref.ObjectRef<String?>,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // fromValue only carries the event label.
        var fromValue = ""
        if (isStreamingQuality) {
            // A new PersistenceManager is created on each click to read the current selection.
            val selectedStreamingQuality =
                PersistenceManager(context).getString2("selected_streaming_quality")
            if (preSelectedStreamingQuality.element != selectedStreamingQuality) {
                // The label is "old|new", for example "720p" and "480p" give "720p|480p"; a null
                // old value prints as "null|480p", while two nulls compare equal and send nothing.
                fromValue = preSelectedStreamingQuality.element + "|" + selectedStreamingQuality
                EventTracker.sendClickEventWithScreen(
                    screenName = "Video Player - Settings",
                    featureName = "Video Player - Settings",
                    eventCategory = "Video_Player",
                    eventAction = "Video_Player",
                    eventName = "WL_Update_Video_Quality",
                    eventLabel = fromValue
                )
            }
        } else {
            val selectedDownloadQuality =
                PersistenceManager(context).getString2("selected_download_quality")
            // Same comparison as the streaming branch, applied to the download quality key.
            if (preSelectedDownloadQuality.element != selectedDownloadQuality) {
                fromValue = preSelectedDownloadQuality.element + "|" + selectedDownloadQuality
                EventTracker.sendClickEventWithScreen(
                    screenName = "Video Player - Settings",
                    featureName = "Video Player - Settings",
                    eventCategory = "Video_Player",
                    eventAction = "Video_Player",
                    eventName = "WL_Update_Download_Quality",
                    eventLabel = fromValue
                )
            }
        }
    }
}

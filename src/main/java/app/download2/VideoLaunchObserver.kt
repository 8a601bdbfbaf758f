/*
 * Turns status updates for a CDN URL request into UI: a progress dialog while loading, then either
 * the URL handed to a navigation callback or the video player started. The dialog lives in a
 * shared Ref holder, so the LOADING branch can store it and a later SUCCESS or ERROR branch can
 * dismiss it; this relies on LOADING arriving first.
 */
package app.download2

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.elrazo.CustomDialogs
import app.remote.source.CdnUrlResponse
import app.remote.source.NavigationListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import logging.Logger
import kotlin.jvm.internal.Ref

class VideoLaunchObserver(val callback:NavigationListener?, val dialogRef:Ref.ObjectRef<AlertDialog?>, val fragment:Fragment, val launchPlayer:Boolean, val contentJson:String, val isTablet:Boolean) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        // The value is cast without a check, so emitting any other type throws ClassCastException.
        when ((t as DataWrapper<CdnUrlResponse>).status){
            Status.SUCCESS-> {
                dialogRef.element?.dismiss()
                if(callback != null) {
                    // A missing data object or url is passed on as an empty string.
                    callback.onUrlReceived(t.data?.url ?: "")
                }else {
                    if(launchPlayer) {
                        val videoUrl = t.data?.url ?: ""
                        val videoPlayerIntent = Intent(fragment.requireActivity(), VideoPlayerActivity::class.java)
                        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1:
                        // a null list gives false, one item gives false, three items give true.
                        val bulkCall = VideoPlayerHelper.contentList?.size ?: 0 > 1
                        videoPlayerIntent.putExtra("video_url", videoUrl)
                        videoPlayerIntent.putExtra("bulk_video_call", bulkCall)
                        videoPlayerIntent.putExtra("knowledge_space_video", true)
                        videoPlayerIntent.putExtra("is_tablet", isTablet)
                        videoPlayerIntent.putExtra("content_object", contentJson)
                        // The result goes to the hosting activity under request code 1996; if the
                        // fragment is detached, activity is null and nothing starts.
                        fragment.activity?.startActivityForResult(videoPlayerIntent, 1996)
                    }
                }
            }
            Status.LOADING -> {
                // With a callback set, no dialog is created.
                if(callback != null)
                    return
                val activity = fragment.requireActivity()
                val dialog = CustomDialogs.inflateDialog(activity, R.layout.progressbar, null, "dialogView", AlertDialog.Builder(activity), false, "dialog")
                try {
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.d(e)
                }
                // The dialog is stored even if show failed, so SUCCESS or ERROR can still dismiss
                // it.
                dialogRef.element = dialog
            }
            Status.ERROR -> {
                // An error only closes the dialog; the callback is not notified.
                dialogRef.element?.dismiss()
            }
        }
    }
}

/*
 * Waits for a video URL for a TestSummaryFragment: a transparent progress dialog shows as soon as
 * the object is built, and onVideoUrlReady dismisses it and, when the URL is non-empty and
 * hasVideo is set, opens VideoPlayerActivity with the URL and summary data from the bundle.
 */
package app.test.listeners

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.elrazo.CustomDialogs
import app.elrazo.DialogBuilders
import logging.Logger
import remotesource.VideoUrlListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity

class VideoLaunchCallback(val fragment: TestSummaryFragment, val hasVideo: Boolean, val bundle: Bundle) : VideoUrlListener {

    /**
     * Built and shown during construction; a failure to show is logged, but the dialog is still
     * kept for later dismissal.
     */
    val progressDialog: AlertDialog? =fragment.activity?.let { activity ->
        CustomDialogs.inflateDialog(
            activity, R.layout.progressbar, null, "layoutInflater.inflate(layout, null)",
            DialogBuilders.createAlertBuilder(activity, "context", activity, "context", activity), false, "dialog"
        ).apply {
            try {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Logger.logException(e)
            }
        }
    }

    override fun onVideoUrlReady(url: String) {
        // Dismissed for every URL, including an empty one.
        progressDialog?.dismiss()
        with(fragment) {
            if (url.isNotEmpty()) {
                if (hasVideo) {
                    activity?.let {
                        // A missing video_summary_page_data entry is sent as an empty string.
                        val strSummary = this@VideoLaunchCallback.bundle.getString("video_summary_page_data") ?: ""
                        val intent = Intent(it, VideoPlayerActivity::class.java)
                        intent.putExtra("video_url", url)
                        intent.putExtra("content_object", strSummary)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}

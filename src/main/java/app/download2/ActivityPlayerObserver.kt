/*
 * Turns status updates from a CDN URL request into UI actions, using a plain Context. While the
 * request is loading, and only when no listener is set, it shows a progress dialog and stores it
 * in the shared dialog reference. A later success or error dismisses whatever that reference
 * holds. On success the URL goes to the listener, or, if launchPlayer is set, into an intent that
 * starts VideoPlayerActivity with the content JSON.
 */
package app.download2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Observer
import app.remote.source.CdnUrlResponse
import app.remote.source.NavigationListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.createDialog
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import kotlin.jvm.internal.Ref
import logging.Logger

class ActivityPlayerObserver(
    private val listener: NavigationListener?,
    private val dialog: Ref.ObjectRef<AlertDialog?>,
    private val context: Context,
    private val launchPlayer: Boolean,
    private val contentJson: String,
    private val summaryPage: String?
) :
    Observer<Any> {
    override fun onChanged(its: Any) {
        // Each emitted value must be a DataWrapper; any other type fails this cast with a
        // ClassCastException.
        val wrapper = its as DataWrapper<*>
        when (wrapper.status) {
            Status.SUCCESS -> {
                dialog.element?.dismiss()
                if (listener != null) {
                    // A null response or a null url reaches the listener as an empty string.
                    val response = wrapper.data as CdnUrlResponse?
                    listener.onUrlReceived(response?.url ?: "")
                } else if (launchPlayer) {
                    val response = wrapper.data as CdnUrlResponse?
                    val intent = Intent(context, VideoPlayerActivity::class.java)
                    intent.putExtra("video_url", response?.url ?: "")
                    intent.putExtra("content_object", contentJson)
                    // The summary page extra is added only when it is non-null and non-empty, so a
                    // blank value leaves the key absent from the intent.
                    if (summaryPage.isNullOrEmpty().not()) {
                        intent.putExtra("from_summary_page", summaryPage)
                    }
                    context.startActivity(intent)
                }
            }
            Status.ERROR -> {
                dialog.element?.dismiss()
            }
            Status.LOADING -> {
                if (listener == null) {
                    // The new dialog replaces the reference's element, so the next SUCCESS or
                    // ERROR dismisses this one.
                    dialog.element = context.createDialog(R.layout.progressbar, builder = AlertDialog.Builder(context)) {}.apply {
                        try {
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.log(e)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles the same CDN URL status updates from a fragment. A loading status with no listener shows
 * a progress dialog through the host activity, and success or error dismisses the dialog kept in
 * the shared reference. On success the URL goes to the listener when one is set. Otherwise, if
 * launchPlayer is set, the fragment starts VideoPlayerActivity with the content JSON, the school
 * and class ids, and a bulk flag read from VideoPlayerHelper.contentList at that moment.
 */
package app.download2

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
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

class FragmentPlayerObserver(
    private val listener: NavigationListener?,
    private val dialog: Ref.ObjectRef<AlertDialog?>,
    private val fragment: Fragment,
    private val launchPlayer: Boolean,
    private val contentJson: String,
    private val schoolId: String?,
    private val classId: String?,
    private val summaryPage: String?
) :
    Observer<Any> {
    override fun onChanged(its: Any) {
        // Values that are not DataWrapper instances make this cast throw.
        val wrapper = its as DataWrapper<*>
        when (wrapper.status) {
            Status.SUCCESS -> {
                dialog.element?.dismiss()
                if (listener != null) {
                    val response = wrapper.data as CdnUrlResponse?
                    listener.onUrlReceived(response?.url ?: "")
                } else if (launchPlayer) {
                    val response = wrapper.data as CdnUrlResponse?
                    val activity = fragment.requireActivity()
                    // True only for more than one queued item: a null or empty list gives 0 and
                    // false, one item gives false, three items give true.
                    val bulkVideoCall = (if (VideoPlayerHelper.contentList.isNullOrEmpty()) 0
                    else VideoPlayerHelper.contentList?.size ?: 0) > 1
                    Intent(
                        activity,
                        VideoPlayerActivity::class.java
                    ).also { intent ->
                        intent.putExtra("video_url", response?.url ?: "")
                        intent.putExtra(
                            "bulk_video_call", bulkVideoCall
                        )
                        intent.putExtra("content_object", contentJson)
                        // schoolId and classId are put even when null, so the player receives both
                        // keys with null values.
                        intent.putExtra("schoolId", schoolId)
                        intent.putExtra("classId", classId)
                        if (summaryPage.isNullOrEmpty().not()) {
                            intent.putExtra("from_summary_page", summaryPage)
                        }
                        fragment.startActivity(intent)
                    }
                }
            }
            Status.ERROR -> {
                dialog.element?.dismiss()
            }
            Status.LOADING -> {
                if (listener == null) {
                    val activity = fragment.requireActivity()
                    // The dialog is built on the activity, not the fragment, and stored so that a
                    // later status can dismiss it.
                    dialog.element = activity.createDialog(R.layout.progressbar, builder = AlertDialog.Builder(activity)) {}.apply {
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

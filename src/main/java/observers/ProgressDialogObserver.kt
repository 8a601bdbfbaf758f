package observers

import android.app.AlertDialog
import android.content.Intent
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity

/**
 * The card details that the player fetches when Vimeo gave no playable files: the progress dialog
 * closes once they come (or fail), and the player starts again on the card's video, as a list's
 * card opens it.
 */
class ProgressDialogObserver(private val dialog: AlertDialog, private val activity: VideoPlayerActivity) :
    Observer<DataWrapper<CardDetailResponse>> {
    override fun onChanged(value: DataWrapper<CardDetailResponse>) {
        when (value.status) {
            DataWrapper.Status.LOADING -> {}
            DataWrapper.Status.ERROR -> dialog.dismiss()
            DataWrapper.Status.SUCCESS -> {
                dialog.dismiss()
                val video = value.data?.content ?: return
                val intent = Intent(activity, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", video.cdnUrl ?: "")
                intent.putExtra("bulk_video_call", activity.bulkVideoCall)
                intent.putExtra("content_object", Gson().toJson(video))
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}

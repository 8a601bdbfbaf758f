package dialogs

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.videoplayer.constant.AppConstant

/**
 * What the video player's dialogs ask of the player screen: report the content's status, play a
 * chosen content, or go back to the previous video.
 */
interface WebBridgeListener {
    fun sendContentStatusEvent(status: AppConstant.CONTENT_STATUS)
    fun onContentClick(type: String, content: Content?)
    fun playPreviousVideo()
}

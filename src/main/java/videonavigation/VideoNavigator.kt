package videonavigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.download2.VideoPlayerHelper
import app.remote.source.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import vimeo.VimeoRepository

/**
 * Plays a screen's videos one after another: the playlist and its index are the ones the player
 * reads (VideoPlayerHelper's), and each call goes through VideoPlayerHelper.
 */
object VideoNavigator {

    var videoList: List<Content>?
        get() = VideoPlayerHelper.contentList
        set(value) {
            VideoPlayerHelper.contentList = value
        }

    var currentIndex: Int
        get() = VideoPlayerHelper.currentIndex
        set(value) {
            VideoPlayerHelper.currentIndex = value
        }

    fun getCurrentVideo(): Content? = VideoPlayerHelper.getCurrentContent()

    /** The video's CDN address in the content's JSON, "" when it has none. */
    fun getVimeoId(contentJson: String): String = VideoPlayerHelper.getCdnUrlFromJson(contentJson)

    fun playVimeoVideo(
        listener: NavigationListener?,
        fragment: Fragment,
        vimeoRepository: VimeoRepository,
        contentJson: String,
        cdnUrl: String,
        launchPlayer: Boolean
    ) = VideoPlayerHelper.startPlayback(listener, fragment, vimeoRepository, contentJson, cdnUrl, launchPlayer)

    /** The stream address of a Vimeo video, "" when it can't be had. */
    fun getVimeoResponse(vimeoRepository: VimeoRepository, videoUrl: String, ownerKey: String?): LiveData<String> =
        VideoPlayerHelper.getVimeoVideo(vimeoRepository, videoUrl, ownerKey)

    fun getYoutubeIntent(videoUrl: String, contentJson: String, context: Context): Intent =
        VideoPlayerHelper.createVideoIntent(videoUrl, contentJson, context)
}

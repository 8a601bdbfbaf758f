/*
 * Receives YouTube player callbacks and mirrors them into the VideoPlayerFragment2 it was built
 * with. It updates position, duration, and the pause and buffer flags, drives the controls, and
 * sends start, buffer, end and error analytics. onReady is where the fragment first gets its
 * player reference, so the fragment's play, pause and seek calls depend on it. The cued flag, set
 * on one buffering state and cleared on a later one, pairs each playBuffer with at most one
 * playBufferStop.
 */
package videoplayer.listeners

import app.download2.VideoPlayerAnalytics
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import java.lang.ref.WeakReference

class VideoPlayerListener(val fragment: VideoPlayerFragment2) : AbstractYouTubePlayerListener() {

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Fractional seconds are truncated, e.g. 12.9 becomes 12.
        fragment.currentSecond = second.toLong()
        fragment.controls?.get()?.updateSeekProgress()
        // Start analytics go out on the first position update only, because nothing in this
        // listener clears started.
        if (!fragment.started && !fragment.initialized) {
            fragment.started = true
            VideoPlayerAnalytics.startVideo(
                fragment.contentType,
                fragment.content?.length?.toLong() ?: 0,
                fragment.sessionId,
                "no"
            )
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // errors are told apart by the ordinal of PlayerError
        when (error.ordinal) {
            // Ordinals 1, 3 and 4 all count as a bad URL; every other ordinal counts as an
            // initialization failure.
            1 -> fragment.reportError("incorrect url")
            3 -> fragment.reportError("incorrect url")
            4 -> fragment.reportError(
                "incorrect url"
            )

            else -> fragment.reportError("video player initialization failed")
        }
    }

    override fun onReady(ytPlayer: YouTubePlayer) {
        // Held weakly; this is the only place the fragment's youTubePlayer is assigned.
        fragment.youTubePlayer = WeakReference(ytPlayer)
        fragment.youTubePlayer.get()?.let {
            val videoId: String = fragment.videoUrl
            // loadVideo starts playback when the fragment is resumed; otherwise cueVideo only
            // prepares the video, in both cases from startSeconds.
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED)
                it.loadVideo(videoId, fragment.startSeconds)
            else
                it.cueVideo(videoId, fragment.startSeconds)
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {

        // states are told apart by the ordinal of PlayerState
        when (state.ordinal) {
            1 -> fragment.paused = false
            6 -> {
                fragment.paused = false
            }
            2 -> {
                // This value is replaced when saveWatchProgress runs below with played already
                // true, e.g. a content length of 300 leaves duration at 300.
                val duration = fragment.content?.duration?.toLong() ?: fragment.currentSecond
                fragment.duration = duration
                fragment.paused = false
                // onVideoEnd fires only once, until the ordinal-3 state clears played again.
                if (!fragment.played) {
                    fragment.controls?.get()?.onVideoEnd(true)
                    fragment.played = true
                }
                VideoPlayerAnalytics.endVideo(
                    fragment.contentType,
                    fragment.content?.length?.toLong() ?: 0,
                    fragment.sessionId,
                    "no"
                )
                fragment.saveWatchProgress()

            }
            3 -> {

                // Leaving this state re-arms the end callback for the next time playback finishes.
                fragment.played = false

                // Stop analytics need a buffer flagged by the ordinal-5 state and no pause in
                // between, e.g. states 5 then 3 send one playBuffer and one playBufferStop.
                if (!fragment.paused && fragment.cued) {
                    VideoPlayerAnalytics.playBufferStop(
                        fragment.contentType,
                        fragment.content?.length?.toLong() ?: 0,
                        fragment.sessionId,
                        "no"
                    )
                    fragment.cued = false
                }
                fragment.paused = false

            }
            5 -> {
                fragment.paused = false
                // Marks an open buffering period that the next ordinal-3 state can close.
                fragment.cued = true
                VideoPlayerAnalytics.playBuffer(
                    fragment.contentType,
                    fragment.content?.length?.toLong() ?: 0,
                    fragment.sessionId,
                    "no"
                )
            }
            4 -> {
                fragment.paused = true
            }
            else -> fragment.reportError("video player initialization failed")
                .also {
                    // Any ordinal not listed is reported as an initialization failure, and then
                    // paused is cleared.
                    fragment.paused = false
                }
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // saveWatchProgress keeps this value unless playback has ended.
        fragment.duration = duration.toLong()
    }

}

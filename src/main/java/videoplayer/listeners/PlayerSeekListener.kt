/*
 * Keeps a seek bar in step with the video player and reports seeks. Each progress change shows the
 * buffered position as the bar's secondary track and pushes the progress into the fragment's
 * watch-time live data. A user drag also seeks the player and compares the new position with the
 * one kept in lastPosition. Touch start saves the player position into startPosition, and touch
 * stop sends the start and end positions to VideoPlayerAnalytics. Both refs are shared with
 * whoever built the listener, so onStartTrackingTouch must run before onStopTrackingTouch for that
 * pair to match.
 */
package videoplayer.listeners

import android.widget.SeekBar
import app.download2.VideoPlayerAnalytics
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import config.FeatureFlags
import logging.Logger
import kotlin.jvm.internal.Ref

/**
 * Both positions are Ref holders, so values written here are seen by the code that created them
 * and survive between callbacks.
 */
class PlayerSeekListener(
    val startPosition: Ref.LongRef,
    val fragment: ExoplayerFragMobile,
    val lastPosition: Ref.ObjectRef<Long?>
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val player = fragment.playerRef?.get()
        val currentPosition = player?.currentPosition
        val bufferedPosition = fragment.playerRef?.get()?.bufferedPosition
        if (bufferedPosition != null) {
            // The secondary track shows how far the player has buffered, using the same units as
            // the bar's progress.
            seekBar.secondaryProgress = bufferedPosition.toInt()
        }
        fragment.watchTimeLiveData.setValue(progress.toLong())
        if (fromUser) {
            ExoplayerFragMobile.updateSeekProgress(
                this.fragment,
                progress.toLong()
            )
            // The bar value is passed straight to seekTo, so the bar's scale must match the
            // player's position units.
            fragment.playerRef?.get()?.seekTo(progress.toLong())
            val previousPosition = lastPosition.element
            if (previousPosition != null) {
                val seekPlayer = fragment.playerRef?.get()
                if (seekPlayer != null) {
                    // A negative result means a backward seek and a positive one a forward seek;
                    // for example, previous 60000 and current 30000 give a negative value.
                    val compare = seekPlayer.currentPosition.compareTo(previousPosition)
                    if (compare < 0) {
                        if (fragment.navigationSource == "from_sincerity_score") {
                            when (fragment.sourceType) {
                                "Practice" -> {}
                                "Learn" -> {}
                                "Topic" -> {}
                            }
                        } else if (fragment.shouldTrackSeek && !FeatureFlags.seekTrackingDisabled) {
                            when (fragment.sourceType) {
                                "Practice" -> {}
                                "Topic" -> {}
                            }
                        }
                    } else if (compare > 0 && fragment.navigationSource == "from_sincerity_score") {
                        // Only a forward seek on the practice summary is tracked
                        when (fragment.sourceType) {
                            "Practice" -> SegmentUtils.trackPracticeSummarySinceritySeekBackForward()
                            "Learn" -> {}
                            "Topic" -> {}
                        }
                    }
                }
            }
        }
        Logger.e("onProgressChanged: $currentPosition")
        // The position is saved after every change, not only user drags, so the next drag is
        // compared with the latest value; it stays null while there is no player.
        lastPosition.element = fragment.playerRef?.get()?.currentPosition
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // With no player, the start falls back to 0.
        startPosition.element = fragment.playerRef?.get()?.currentPosition ?: 0L
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The label is "start|end" in whole seconds, so 125400 and 180999 give "125|180"; a
        // missing content length is sent as 0.
        VideoPlayerAnalytics.seek(
            "${startPosition.element / 1000}" + "|" + "${(fragment.playerRef?.get()?.currentPosition ?: 0L) / 1000}",
            fragment.content?.length?.toLong() ?: 0L,
            fragment.analyticsSource,
            fragment.downloadStatus
        )
    }
}

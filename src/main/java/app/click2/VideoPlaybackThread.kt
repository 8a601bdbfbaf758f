package app.click2

/**
 * The milestone of a video step: after a short pause on the video's banner, the next video plays
 * as if the banner were tapped ("VideoCard"), unless the learner has already chosen or left.
 */
class VideoPlaybackThread(private val fragment: AchieveJourneyMilestoneFragment) : Thread() {
    override fun run() {
        try {
            sleep(AUTOPLAY_DELAY_MS)
        } catch (e: InterruptedException) {
            return
        }
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) fragment.notifyOnce("VideoCard")
        }
    }

    companion object {
        const val AUTOPLAY_DELAY_MS = 5000L
    }
}

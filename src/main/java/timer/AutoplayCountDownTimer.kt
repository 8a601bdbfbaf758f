package timer

import android.os.CountDownTimer
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity

/**
 * The recommendations screen's autoplay countdown: each second shows the seconds left on the
 * autoplay card's timer text, and at the end plays the next content (the activity's autoPlayUrl).
 */
class AutoplayCountDownTimer(
    private val activity: RecommendationActivity,
    private val content: Content?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.autoplayTitle.text = (millisUntilFinished / 1000).toString()
    }

    override fun onFinish() {
        activity.nextContent = content
        activity.openVideo(activity.autoPlayUrl, activity.pendingUrl)
    }
}

package app.achieve.ui

import android.os.CountDownTimer
import com.zalnonia.jioembibe.mobile.view.SearchFragment

/**
 * Times the search screen's voice input: each tick counts the whole intervals listened so far;
 * when the time runs out the recogniser stops listening and the loader closes.
 */
class SearchCountDownTimer(
    private val fragment: SearchFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.elapsedTime = (fragment.timerDuration - millisUntilFinished) / fragment.retryDelay
    }

    override fun onFinish() {
        fragment.connectionWatcher?.release(false)
        fragment.elapsedTime = 0L
        fragment.hideLoading()
    }
}

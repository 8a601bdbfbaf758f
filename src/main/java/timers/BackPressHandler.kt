package timers

import android.os.CountDownTimer
import com.zalnonia.jioembibe.mobile.view.NotificationFragment

/**
 * The undo bar's countdown on the notification list: once a removal has stood for five seconds,
 * the bar closes (NotificationFragment.hideUndoBar) and the removal can no longer be undone.
 */
class BackPressHandler(private val fragment: NotificationFragment) : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.hideUndoBar()
    }
}

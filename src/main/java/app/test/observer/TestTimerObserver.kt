/*
 * Handles the timer events of LightModeTestActivity. With kind 0, any value closes the dialog,
 * cancels the countdown and submits the test. With any other kind, a successful Resource stores
 * the start time and fills slot 1 of the wait that TestStartObserver sets up. Questions then load
 * once allSectionsDone reports true.
 */
package app.test.observer

import android.util.Log
import androidx.lifecycle.Observer
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity

/**
 * Timer-related observers of [LightModeTestActivity].
 *
 * @param kind 0 = test-timer observer (boolean), 1 = report-timer observer (Resource).
 */
class TestTimerObserver(
    private val activity: LightModeTestActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Only the type is checked, so a false value submits the test too.
                value as Boolean
                activity.lifecycleHelper.dismissDialog()
                activity.timer?.cancel()
                activity.submitTest(false, true)
            }
            else -> {
                // report-timer observer: when (it.status)
                value as Resource<*>
                when (value.status.ordinal) {
                    0 -> { // SUCCESS
                        // This start time is what TestStartObserver measures the remaining time
                        // from.
                        activity.viewModel.startTime = value.data as Long
                        if (activity.awaitingSectionFlags) {
                            activity.awaitingSectionFlagsList[1] = true
                            if (activity.allSectionsDone()) {
                                activity.resetSectionFlags()
                                activity.loadQuestions()
                            }
                        }
                    }
                    1 -> value.message?.let { Log.i("ContentValues", it) } // ERROR
                    2 -> Log.i("ContentValues", "Loading") // LOADING
                }
            }
        }
    }
}

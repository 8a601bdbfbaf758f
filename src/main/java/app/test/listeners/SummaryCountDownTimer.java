/*
 * Countdown that fires on finish only, with a one-second interval and no work per tick. It then
 * refreshes the summary title from a status computed from three timestamps, and may start a new
 * countdown to the next boundary measured by server time.
 */
package app.test.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding7.BaseTestSummaryBinding;

import com.zalnonia.jioembibe.test.view.TestSummaryFragment;

import clock.ServerClock;

public final class SummaryCountDownTimer extends CountDownTimer {
    public final TestSummaryFragment fragment;

    /**
     * Compared against ServerClock.now(), and passed on unchanged to any chained timer.
     */
    public final long firstTime;
    public final long secondTime;
    public final long thirdTime;

    public SummaryCountDownTimer(long millisInFuture, TestSummaryFragment testSummaryFragment, long firstTime, long secondTime, long thirdTime) {
        super(millisInFuture, 1000);
        this.fragment = testSummaryFragment;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
    }

    @Override
    public void onFinish() {
        cancel();
        BaseTestSummaryBinding testResultBinding3 = this.fragment.binding;
        if (testResultBinding3 == null) {
            return;
        }
        TextView textView = testResultBinding3 != null ? testResultBinding3.titleText : null;
        if (textView != null) {
            textView.setText(this.fragment.getComputeTestStatus(this.firstTime, this.secondTime, this.thirdTime));
        }
        // Once now is past firstTime, a future, positive thirdTime takes priority. For example,
        // with now at 100 and thirdTime at 160, a 60 ms countdown to thirdTime starts and the
        // method returns.
        if (ServerClock.now() > this.firstTime) {
            long startTime = this.thirdTime;
            if (startTime > 0 && startTime > ServerClock.now()) {
                TestSummaryFragment.startCountdownTimer(this.fragment, this.firstTime, this.secondTime, startTime,
                        (startTime - ServerClock.now()));
                return;
            }
        }
        // Otherwise, if now lies between thirdTime and secondTime, a countdown to secondTime
        // starts. If now falls in neither window, no further timer is set.
        if (ServerClock.now() > this.thirdTime && this.secondTime > ServerClock.now()) {
            long endTime = this.secondTime;
            TestSummaryFragment.startCountdownTimer(this.fragment, this.firstTime, endTime, this.thirdTime,
                    (endTime - ServerClock.now()));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

/*
 * Countdown timer bound to the goals-and-exams fragment: on each tick it writes into the fragment
 * how many whole tickMillis intervals have passed since the start, and on finish it calls the
 * fragment's hideLoading.
 */
package onboarding.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import app.binding.LogTags;

public final class GoalsCountdownTimer extends CountDownTimer {
    public final WL_GoalsExamFragment fragment;

    public GoalsCountdownTimer(WL_GoalsExamFragment fragment, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time divided by the interval length, e.g. timeoutMillis 10000 with 7000 left and
        // tickMillis 1000 gives 3.
        fragment.elapsedTicks = ((fragment.timeoutMillis - millisUntilFinished) / fragment.tickMillis);
        Log.i(LogTags.TAG, String.valueOf(fragment.elapsedTicks));
    }

    @Override
    public void onFinish() {
        this.fragment.hideLoading();
    }
}

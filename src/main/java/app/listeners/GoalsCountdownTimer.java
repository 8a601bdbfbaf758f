/*
 * Counts down for the goals-exam screen. Each tick records the elapsed tick count on the fragment,
 * and FntGoalsExamFragment.Companion.releaseLoadingState is called when time runs out.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment;

import app.binding.LogTags;

public final class GoalsCountdownTimer extends CountDownTimer {
    public final FntGoalsExamFragment fragment;

    public GoalsCountdownTimer(FntGoalsExamFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        FntGoalsExamFragment.Companion.releaseLoadingState(this.fragment);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FntGoalsExamFragment fntGoalsExamFragment = this.fragment;
        // Uses the fragment's timeoutMillis and tickIntervalMillis, not the constructor arguments;
        // e.g. 10000 minus 7000 remaining, over 1000, gives 3.
        fntGoalsExamFragment.timerElapsed = (fntGoalsExamFragment.timeoutMillis - millisUntilFinished) / fntGoalsExamFragment.tickIntervalMillis;
        Log.i(LogTags.TAG, String.valueOf(fntGoalsExamFragment.timerElapsed));
    }
}

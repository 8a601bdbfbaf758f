package onboarding.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import app.binding.LogTags;

public final class GoalsCountdownTimer extends CountDownTimer {
    public final WL_GoalsExamFragment fragment;

    public GoalsCountdownTimer(WL_GoalsExamFragment wL_GoalsExamFragment, long millisUntilFinished, long countDownInterval) {
        super(millisUntilFinished, countDownInterval);
        this.fragment = wL_GoalsExamFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        WL_GoalsExamFragment wL_GoalsExamFragment = this.fragment;
        // Stores ticks elapsed, not millis: a timeout of 10000, 7000 remaining and a tick of 1000
        // give 3.
        wL_GoalsExamFragment.elapsedMillis = ((wL_GoalsExamFragment.timeoutMillis - millisUntilFinished) / wL_GoalsExamFragment.tickMillis);
        Log.i(LogTags.TAG, String.valueOf(wL_GoalsExamFragment.elapsedMillis));
    }

    @Override
    public void onFinish() {
        // Loading is hidden once the countdown runs out.
        this.fragment.hideLoading();
    }
}

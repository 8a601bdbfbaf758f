/*
 * Counts down a feedback screen's timeout, writing the elapsed seconds into the activity on each
 * one-second tick and resetting the activity's view state when time runs out.
 */
package app.feedback;

import android.os.CountDownTimer;
import android.util.Log;

import app.binding.LogTags;

import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity;

public final class FeedbackCountdownTimer extends CountDownTimer {
  public final UserFeedbackActivity activity;

  public FeedbackCountdownTimer(final UserFeedbackActivity activity, final long timeoutMillis) {
    super(timeoutMillis, 1000L);
    this.activity = activity;
  }

  @Override public void onFinish() {
    // Runs once when the countdown reaches zero, and not when cancel() stops it early.
    UserFeedbackActivity.Companion.resetViewState(this.activity);
  }

  @Override public void onTick(final long millisUntilFinished) {
    // Elapsed whole seconds, measured against the activity's timeoutMillis rather than the
    // constructor argument. For example, 10000 with 7000 remaining gives (10000 − 7000) / 1000 =
    // 3.
    this.activity.startTime = (this.activity.timeoutMillis - millisUntilFinished) / 1000;
    Log.i(LogTags.TAG, String.valueOf(this.activity.startTime));
  }

}

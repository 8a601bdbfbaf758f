/*
 * One-shot countdown that does nothing per tick (one-second interval) and acts only on expiry. On
 * finish it refreshes the fragment's start button and, if a later window is still open, starts the
 * next countdown through the fragment. It needs the fragment's binding to be present.
 */
package app.test.touch;

import android.os.CountDownTimer;


import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment;

import clock.ServerClock;

public final class OtherImpTimer extends CountDownTimer {
  public final OtherImpInstructionFragment fragment;

  public final long startTime;

  public final long endTime;

  public final long cutoffTime;

  public OtherImpTimer(long millisInFuture, OtherImpInstructionFragment fragment, long startTime, long endTime, long cutoffTime) {
    super(millisInFuture, 1000L);
    this.fragment = fragment;
    this.startTime = startTime;
    this.endTime = endTime;
    this.cutoffTime = cutoffTime;
  }

  @Override
  public void onFinish() {
    cancel();
    OtherImpInstructionFragment otherImpInstructionFragment = this.fragment;
    // A null binding means there is no view to update, so expiry is ignored.
    if (otherImpInstructionFragment.getBinding() != null) {
      otherImpInstructionFragment.updateStartButton(this.startTime, this.endTime, this.cutoffTime);
      // Inside the start-to-cutoff window, with a positive cutoff, count down to the cutoff using
      // server time. Example: start 1000, cutoff 5000, now 3000 gives 2000 ms.
      if (ServerClock.now() > this.startTime && this.cutoffTime > 0L && this.cutoffTime > ServerClock.now()) {
        this.fragment.startCountdown(this.startTime, this.endTime, this.cutoffTime, (this.cutoffTime - ServerClock.now()));
        return;
      } 
      // Otherwise, between cutoff and end by the device clock, count down the time remaining to
      // end.
      if (System.currentTimeMillis() > this.cutoffTime && this.endTime > System.currentTimeMillis())
        this.fragment.startCountdown(this.startTime, this.endTime, this.cutoffTime, this.endTime - System.currentTimeMillis()); 
    } 
  }

  @Override
  public void onTick(long millisUntilFinished) {}
}

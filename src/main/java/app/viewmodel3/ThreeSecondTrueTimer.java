/*
 * Countdown that sets the owner's second toggle to true 3000 ms after start(); the per-second
 * ticks do nothing.
 */
package app.viewmodel3;

import android.os.CountDownTimer;

public final class ThreeSecondTrueTimer extends CountDownTimer {
  public final ToggleViewModel owner;

  public ThreeSecondTrueTimer(final ToggleViewModel owner) {
    super(3000, 1000L);
    this.owner = owner;
  }

  @Override public void onFinish() {
    // setValue must run on the main thread, and CountDownTimer delivers onFinish on the looper of
    // the thread that created it, so this timer must be created there.
    owner.getToggleTwoLiveData().setValue(Boolean.valueOf(true));
  }

  @Override public void onTick(final long millisUntilFinished) { }

}

/*
 * Countdown that marks the owner's first toggle true 2000 ms after start(); the ticks are ignored.
 */
package app.viewmodel3;

import android.os.CountDownTimer;

public final class TwoSecondTrueTimer extends CountDownTimer {
  public final ToggleViewModel owner;

  public TwoSecondTrueTimer(final ToggleViewModel owner) {
    super(2000, 1000L);
    this.owner = owner;
  }

  @Override public void onFinish() {
    // postValue may be called from any thread, and observers receive the value later on the main
    // thread, so this works whichever looper runs the timer.
    owner.getToggleOneLiveData().postValue(Boolean.valueOf(true));
  }

  @Override public void onTick(final long millisUntilFinished) { }

}

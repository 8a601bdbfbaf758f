/*
 * Counts down totalTime milliseconds with one-second ticks that do nothing, then passes the stored
 * int to the callback once and cancels itself; for example, totalTime 3000 and value 7 lead to
 * callback.invoke(7) after about three seconds.
 */
package app.util2;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCountdownTimer extends CountDownTimer {
   public final Function1<Integer, Unit> callback;
   public final int value;

   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      this.callback.invoke(this.value);
      this.cancel();
   }

   public IntCountdownTimer(long totalTime, Function1<? super Integer, Unit> callback, int value) {
      super(totalTime, 1000L);
      this.callback = (Function1<Integer, Unit>) callback;
      this.value = value;
   }
}

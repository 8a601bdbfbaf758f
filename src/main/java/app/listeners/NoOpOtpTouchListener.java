/*
 * Shared touch listener that always returns false, leaving every event unconsumed for the view's
 * own handling.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpOtpTouchListener implements View.OnTouchListener {
    public static final NoOpOtpTouchListener NO_OP = new NoOpOtpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}

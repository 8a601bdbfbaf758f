/*
 * Shared touch listener that returns false for every event, so the touch is never consumed and the
 * view handles it normally.
 */
package onboarding.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class OtpTouchListener implements View.OnTouchListener {
    public static final OtpTouchListener INSTANCE = new OtpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}

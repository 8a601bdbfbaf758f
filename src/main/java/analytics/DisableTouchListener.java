/*
 * Touch listener, shared through one static instance, that swallows all touches so the view it is
 * set on never reacts.
 */
package analytics;

import android.view.MotionEvent;
import android.view.View;

public final class DisableTouchListener implements View.OnTouchListener {
    public static final DisableTouchListener INSTANCE = new DisableTouchListener();
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int touchState = TopicSelectCallback.Flags.touchState;
        // Consumes every touch event.
        return true;
    }
}

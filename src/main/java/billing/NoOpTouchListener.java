/*
 * Shared, stateless touch listener that never consumes a touch, so the view's normal touch
 * handling still runs.
 */
package billing;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}

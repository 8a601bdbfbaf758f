/*
 * Touch listener that swallows all touches on any view it is set on, so the view's own touch
 * handling never runs.
 */
package analytics;

import android.view.MotionEvent;
import android.view.View;

public final class BlockTouchListener implements View.OnTouchListener {
    public static final BlockTouchListener INSTANCE = new BlockTouchListener();
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int touchState = SummaryListItemHolder.Flags.touchState;
        // Consumes every touch event.
        return true;
    }
}

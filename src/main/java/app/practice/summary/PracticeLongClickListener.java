/*
 * Shared long-click listener that consumes every long click without acting on it.
 */
package app.practice.summary;

import android.view.View;

import com.zalnonia.jioembibe.practice.view.PracticeActivity;

public final class PracticeLongClickListener implements View.OnLongClickListener {
    public static final PracticeLongClickListener INSTANCE = new PracticeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        int flag = PracticeActivity.DEFAULT_FLAG;
        // Returning true marks the long click as handled, so the view's default long-click
        // handling does not run.
        return true;
    }
}

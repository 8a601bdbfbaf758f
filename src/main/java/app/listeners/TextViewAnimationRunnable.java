/*
 * Final step for a text view, run later. Type 0 makes the view fully transparent but keeps its
 * layout space; any other type removes it from layout with GONE.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

public final class TextViewAnimationRunnable implements Runnable {
    public final int animationType;
    public final TextView targetView;

    public TextViewAnimationRunnable(TextView textView, int animationType) {
        this.animationType = animationType;
        this.targetView = textView;
    }

    @Override
    public final void run() {
        switch (this.animationType) {
            case 0:
                this.targetView.setAlpha(0.0F);
                return;
            default:
                this.targetView.setVisibility(View.GONE);
                return;
        }
    }
}

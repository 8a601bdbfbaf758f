/*
 * Provides two shared click listeners, built in the static block with index 0 and 1; both ignore
 * every click.
 */
package onboarding.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener detailClick;
    public static final NoOpClickListener loginClick;
    /**
     * Set per instance but never read by onClick.
     */
    public final int index;

    public NoOpClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Neither variant reacts to the click.
    }

    static {
        loginClick = new NoOpClickListener(0);
        detailClick = new NoOpClickListener(1);
    }
}

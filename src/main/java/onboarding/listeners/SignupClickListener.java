/*
 * Provides two shared click listeners, built in the static block with index 0 and 1; neither does
 * anything on click.
 */
package onboarding.listeners;

import android.view.View;

public final class SignupClickListener implements View.OnClickListener {
    public static final SignupClickListener feedbackClick;
    public static final SignupClickListener signupClick;
    /**
     * Set per instance but never read by onClick.
     */
    public final int index;

    public SignupClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Neither variant reacts to the click.
    }

    static {
        signupClick = new SignupClickListener(0);
        feedbackClick = new SignupClickListener(1);
    }
}

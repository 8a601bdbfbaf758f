/*
 * Shared no-op click listener; one instance is reused wherever a view needs a listener that does
 * nothing.
 */
package app.test.listeners;

import android.view.View;

public final class TestFBQuestionsClickListener implements View.OnClickListener {

    /**
     * Holds no state, so this single instance can serve every view.
     */
    public static final TestFBQuestionsClickListener INSTANCE = new TestFBQuestionsClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are consumed without any action
    }
}

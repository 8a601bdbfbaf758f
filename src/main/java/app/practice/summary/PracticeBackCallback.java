/*
 * Resets the practice summary state when back is pressed, in place of the default back handling.
 */
package app.practice.summary;

import androidx.activity.OnBackPressedCallback;

import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment;

public final class PracticeBackCallback extends OnBackPressedCallback {

    public final PracticeSummaryFragment fragment;

    public PracticeBackCallback(PracticeSummaryFragment practiceSummaryFragment) {
        // Enabled from the start, so the dispatcher routes back presses here for as long as the
        // callback stays enabled.
        super(true);
        this.fragment = practiceSummaryFragment;
    }

    @Override
    public void handleOnBackPressed() {
        PracticeSummaryFragment practiceSummaryFragment = this.fragment;
        practiceSummaryFragment.resetSummaryState();
    }
}

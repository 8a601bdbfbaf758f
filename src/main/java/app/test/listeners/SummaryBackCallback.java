/*
 * Back-press handler that is enabled as soon as it is created. It passes every back press to the
 * summary fragment's handleBack, which replaces the default back navigation while the handler
 * stays enabled.
 */
package app.test.listeners;

import androidx.activity.OnBackPressedCallback;

import com.zalnonia.jioembibe.test.view.TestSummaryFragment;

public final class SummaryBackCallback extends OnBackPressedCallback {
    public final TestSummaryFragment fragment;

    public SummaryBackCallback(TestSummaryFragment testSummaryFragment) {
        super(true);
        this.fragment = testSummaryFragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.handleBack();
    }
}

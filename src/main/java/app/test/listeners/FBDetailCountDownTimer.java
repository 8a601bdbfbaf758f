/*
 * One-shot countdown with a one-second interval and no work per tick. When it finishes, it clears
 * the view model's active timer and navigates up from the detail fragment, but only while the
 * fragment's binding still exists.
 */
package app.test.listeners;

import android.os.CountDownTimer;

import app.feedback.model.TestFeedbackViewModel;

import app.databinding7.AbstractTestCardBinding;

import com.zalnonia.core.view.BaseViewModelFragment;
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class FBDetailCountDownTimer extends CountDownTimer {

    public final TestFBDetailFragment fragment;

    public FBDetailCountDownTimer(long millisInFuture, TestFBDetailFragment testFBDetailFragment) {
        super(millisInFuture, 1000);
        this.fragment = testFBDetailFragment;
    }

    @Override
    public void onFinish() {
        cancel();
        BaseViewModelFragment baseVMFragment = this.fragment;
        // A null binding means the fragment's view is gone, so the timer reference is left alone
        // and no navigation is attempted.
        if (((AbstractTestCardBinding) baseVMFragment.binding) != null) {
            TestFeedbackViewModel viewModel = (TestFeedbackViewModel) baseVMFragment.viewModel;
            if (viewModel != null) {
                // Cleared only when a view model exists; navigation still happens without one.
                viewModel.activeTimer = null;
            }
            NavHostFragment.findNavController(baseVMFragment).navigateUp();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}

/*
 * Drives the goals screen's progress bar from a DataWrapper status: ordinals 0 and 1 hide it and
 * ordinal 2 shows it. At ordinal 1 it also calls proceedWithoutExam on the fragment when the
 * showProgress flag is set.
 */
package onboarding.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import app.databinding8.GoalsExamBinding3;

public final class GoalsProgressObserver implements Observer {
    public final WL_GoalsExamFragment fragment;
    /**
     * This flag only gates proceedWithoutExam at ordinal 1; it has no effect on the bar's
     * visibility.
     */
    public final boolean showProgress;

    public GoalsProgressObserver(WL_GoalsExamFragment fragment, boolean showProgress) {
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public void onChanged(Object o) {
        // Stays null when the binding is missing, in which case no visibility change is made.
        ProgressBar progressBar = null;
        switch (((DataWrapper) o).getStatus().ordinal()) {
            case 0:
                GoalsExamBinding3 goalsExamBinding = this.fragment.getBinding();
                if (goalsExamBinding != null) {
                    progressBar = goalsExamBinding.progressBar;
                }
                if (progressBar != null) {
                    // 8 is View.GONE.
                    progressBar.setVisibility(8);
                }
                return;
            case 1:
                GoalsExamBinding3 goalsExamBinding2 = this.fragment.getBinding();
                if (goalsExamBinding2 != null) {
                    progressBar = goalsExamBinding2.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                if (this.showProgress) {
                    this.fragment.proceedWithoutExam();
                }
                return;
            case 2:
                GoalsExamBinding3 goalsExamBinding3 = this.fragment.getBinding();
                if (goalsExamBinding3 != null) {
                    progressBar = goalsExamBinding3.progressBar;
                }
                if (progressBar != null) {
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                }
                return;
            // Any other status ordinal changes nothing.
            default:
                return;
        }
    }
}

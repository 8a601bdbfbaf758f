package onboarding.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import databinding.GoalsExamBinding;

/**
 * Toggles the progress bar by status: 2 shows it, while 0 and 1 hide it.
 */
public final class GoalsProgressObserver implements Observer {
    public final WL_GoalsExamFragment fragment;
    public final boolean showProgress;

    public GoalsProgressObserver(WL_GoalsExamFragment wL_GoalsExamFragment, boolean z) {
        this.fragment = wL_GoalsExamFragment;
        this.showProgress = z;
    }

    @Override
    public void onChanged(Object o) {
        ProgressBar progressBar = null;
        switch (((DataWrapper) o).status.ordinal()) {
            case 0:
                GoalsExamBinding goalsExamBinding = (GoalsExamBinding) this.fragment.binding;
                if (goalsExamBinding != null) {
                    progressBar = goalsExamBinding.progressBar;
                }
                if (progressBar != null) {
                    // 8 is View.GONE.
                    progressBar.setVisibility(8);
                }
                return;
            case 1:
                GoalsExamBinding goalsExamBinding2 = (GoalsExamBinding) this.fragment.binding;
                if (goalsExamBinding2 != null) {
                    progressBar = goalsExamBinding2.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                // On status 1 the flow continues without an exam only when showProgress was true.
                if (this.showProgress) {
                    this.fragment.proceedWithoutExam();
                }
                return;
            case 2:
                GoalsExamBinding goalsExamBinding3 = (GoalsExamBinding) this.fragment.binding;
                if (goalsExamBinding3 != null) {
                    progressBar = goalsExamBinding3.progressBar;
                }
                if (progressBar != null) {
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                }
                return;
            default:
                return;
        }
    }
}

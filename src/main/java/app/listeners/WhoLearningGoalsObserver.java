/*
 * Loads the goal list for the who-is-learning screen and, depending on the outcome and a flag,
 * continues through saveAndNavigate. Progress-bar changes are skipped whenever the fragment's
 * hideProgress flag is set. On success the goals go into GoalsExamDataManager's shared Companion
 * state and are persisted. On error the screen still navigates, with no goals stored.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment;

import java.util.List;

import bundles.BundleUtils;
import app.databinding8.WhoLearningBaseBinding;

public final class WhoLearningGoalsObserver implements Observer {
    public final WhoLearningFragment whoLearningFragment;
    /**
     * This flag only gates navigation after a successful load; the error path navigates regardless
     * of it.
     */
    public final boolean navigateAfterLoad;

    public WhoLearningGoalsObserver(WhoLearningFragment whoLearningFragment, boolean navigateAfterLoad) {
        this.whoLearningFragment = whoLearningFragment;
        this.navigateAfterLoad = navigateAfterLoad;
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    @Override
    public void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
        int ordinal = dataWrapper.status.ordinal();
        ProgressBar progressBar = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    WhoLearningFragment fragment = this.whoLearningFragment;
                    // Loading shows the bar unless hideProgress is set; a missing binding or bar
                    // skips the change.
                    if (!fragment.hideProgress) {
                        WhoLearningBaseBinding whoLearningBaseBinding = fragment.binding;
                        if (whoLearningBaseBinding != null) {
                            progressBar = whoLearningBaseBinding.progressBar;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                WhoLearningFragment fragment = this.whoLearningFragment;
                if (!fragment.hideProgress) {
                    WhoLearningBaseBinding whoLearningBaseBinding = fragment.binding;
                    if (whoLearningBaseBinding != null) {
                        progressBar = whoLearningBaseBinding.progressBar;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // An error hides the bar and still calls saveAndNavigate with
                // BundleUtils.getBundle(), so a failed fetch does not stop the flow.
                this.whoLearningFragment.saveAndNavigate(BundleUtils.getBundle());
            }
        } else {
            CountryGoalResponseV2 countryGoalResponseV2 = (CountryGoalResponseV2) dataWrapper.data;
            // With a null response or null list, a success update does nothing at all: the bar
            // stays as it was and no navigation happens.
            if (countryGoalResponseV2 != null) {
                List<TelnoLioDataV2> data = countryGoalResponseV2.getData();
                if (data != null) {
                    WhoLearningFragment fragment = this.whoLearningFragment;
                    boolean navigate = this.navigateAfterLoad;
                    if (!fragment.hideProgress) {
                        WhoLearningBaseBinding whoLearningBaseBinding = fragment.binding;
                        if (whoLearningBaseBinding != null) {
                            progressBar = whoLearningBaseBinding.progressBar;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                    GoalsExamDataManager.Companion companion = GoalsExamDataManager.Companion;
                    companion.setGoalsV2(data);
                    // As in OtpGoalsObserver, the exam list is built only when the shared one is
                    // empty, and the shared list is then stored.
                    if (companion.getGoalsExamsV2().isEmpty()) {
                        fragment.getGoalsExamDataManager().createExamListV2(data);
                    }
                    fragment.getGoalsExamDataManager().storeExamsListV2ToDb(companion.getGoalsExamsV2());
                    fragment.getGoalsExamDataManager().storeGoalsExamsListV2ToDb(data);
                    // With navigateAfterLoad false, the goals are stored but the screen stays.
                    // With true, storing runs first and navigation follows, so the database writes
                    // come before navigation.
                    if (navigate) {
                        fragment.saveAndNavigate(BundleUtils.getBundle());
                    }
                }
            }
        }
    }
}

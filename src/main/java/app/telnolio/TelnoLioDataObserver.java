/*
 * Observes a wrapped result and drives the fragment's loading state and goal setup from it. The
 * loading status shows the binding's progress bar, and the other two handled statuses hide it.
 * Only the data case goes on to pass the country-goal list to the goals data manager, store exams
 * and goals, and initialise the fragment's goals. Any other status ordinal is ignored.
 */
package app.telnolio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment;

import java.util.List;

import app.databinding8.TelnoLioBaseBinding;

public final class TelnoLioDataObserver implements Observer {

    public TelnoLioDataObserver(NewTelnoLioFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    public final NewTelnoLioFragment fragment;

    /**
     * Passed through unchanged to initialiseGoals.
     */
    public final boolean refresh;

    @Override
    public void onChanged(Object response) {
        DataWrapper state = (DataWrapper) response;
        ProgressBar progressBar = null;
        TelnoLioBaseBinding binding;
        // status ordinal 2 is loading, 1 ends without data, 0 carries the loaded data
        switch (state.status.ordinal()) {
            case 2:
                // The binding or its progress bar may be absent, so each is checked for null
                // before the visibility change.
                binding = (TelnoLioBaseBinding) fragment.binding;
                if (binding != null) {
                    progressBar = binding.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                binding = (TelnoLioBaseBinding) fragment.binding;
                if (binding != null) {
                    progressBar = binding.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 0:
                binding = (TelnoLioBaseBinding) fragment.binding;
                if (binding != null) {
                    progressBar = binding.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                final CountryGoalResponseV2 countryResponse = (CountryGoalResponseV2) state.data;
                // A missing response or list ends this case after the progress bar is hidden, and
                // the goals are left untouched.
                if (countryResponse == null) break;
                List<TelnoLioDataV2> countryList = countryResponse.getData();
                if (countryList == null) break;
                GoalsExamDataManager.Companion goalsManager = GoalsExamDataManager.Companion;
                goalsManager.setGoalsV2(countryList);
                // Builds the exam list from the countries only when the companion manager's exam
                // list is empty; the store call below reads that list again after this step.
                if (goalsManager.getGoalsExamsV2().isEmpty()) {
                    fragment.getViewModel().getGoalsExamDataManager().createExamListV2(countryList);
                }
                fragment.getViewModel().getGoalsExamDataManager().storeExamsListV2ToDb(goalsManager.getGoalsExamsV2());
                fragment.getViewModel().getGoalsExamDataManager().storeGoalsExamsListV2ToDb(countryList);
                // Runs last, after both lists have been stored.
                fragment.initialiseGoals(countryList, refresh);
                break;
        }
    }
}

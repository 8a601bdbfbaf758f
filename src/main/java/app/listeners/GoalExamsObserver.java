/*
 * Caches goal and exam data from a country-goal response on the login screen. For status ordinal 0
 * with a non-null data list, it replaces the shared goals held by GoalsExamDataManager's
 * companion. It builds the exam list only when the shared one is empty, then writes the exam list
 * and the goal list to the database. Other statuses and a null list change nothing.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment;

import java.util.List;

public final class GoalExamsObserver implements Observer {
    public final LoginFragment fragment;

    public GoalExamsObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper it = (DataWrapper) value;
        if (it.status.ordinal() == 0) {
            CountryGoalResponseV2 countryGoalResponseV2 = (CountryGoalResponseV2) it.data;
            List<TelnoLioDataV2> data = countryGoalResponseV2 != null ? countryGoalResponseV2.getData() : null;
            if (data != null) {
                LoginFragment loginFragment = this.fragment;
                GoalsExamDataManager.Companion.setGoalsV2(data);
                // createExamListV2 runs only while the shared exam list is empty. It runs before
                // the store call that reads that shared list, so an existing list is kept rather
                // than rebuilt.
                if (GoalsExamDataManager.Companion.getGoalsExamsV2().isEmpty()) {
                    loginFragment.getGoalsExamDataManager().createExamListV2(data);
                }
                loginFragment.getGoalsExamDataManager().storeExamsListV2ToDb(GoalsExamDataManager.Companion.getGoalsExamsV2());
                // Stores the raw response list, not the shared copy.
                loginFragment.getGoalsExamDataManager().storeGoalsExamsListV2ToDb(data);
            }
        }
    }
}

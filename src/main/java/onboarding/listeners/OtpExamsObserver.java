/*
 * Runs on a status ordinal 0 result that carries goal data. It stores the goals list in
 * GoalsExamDataManager's companion and builds the exam list from it when the companion holds no
 * exams yet. It then writes both the exams and the goal-exams to the database through the
 * fragment's manager and refreshes the fragment's examList.
 */
package onboarding.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment;

import java.util.List;

public final class OtpExamsObserver implements Observer {
    public final WL_OtpFragment fragment;

    public OtpExamsObserver(WL_OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DataWrapper dataWrapper = (DataWrapper) o;
        CountryGoalResponseV2 goalResponse;
        if (dataWrapper.getStatus().ordinal() == 0 && (goalResponse = (CountryGoalResponseV2) dataWrapper.getData()) != null) {
            List<TelnoLioDataV2> goalData = goalResponse.getData();
            if (goalData != null) {
                GoalsExamDataManager.Companion companion = GoalsExamDataManager.Companion;
                companion.setGoalsV2(goalData);
                // createExamListV2 runs only when the companion's exam list is empty, so an
                // existing list is reused.
                if (companion.getGoalsExamsV2().isEmpty()) {
                    fragment.getGoalsExamDataManager().createExamListV2(goalData);
                }
                fragment.getGoalsExamDataManager().storeExamsListV2ToDb(companion.getGoalsExamsV2());
                fragment.getGoalsExamDataManager().storeGoalsExamsListV2ToDb(goalData);
                // Read after both stores have run.
                fragment.examList = fragment.getGoalsExamDataManager().getExamListV2();
            }
        }
    }
}

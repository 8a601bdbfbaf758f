/*
 * On a successful goals fetch, puts the goal list into GoalsExamDataManager's shared Companion
 * state. It builds the exam list if the shared one is empty, then persists both exams and goals
 * through the fragment's manager. Loading and error updates are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment;

import java.util.List;

public final class OtpGoalsObserver implements Observer {
    public final OtpFragment otpFragment;

    public OtpGoalsObserver(OtpFragment otpFragment) {
        this.otpFragment = otpFragment;
    }

    // Only the success status (ordinal 0) is handled
    @Override
    public void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
        if (dataWrapper.status.ordinal() == 0) {
            CountryGoalResponseV2 countryGoalResponseV2 = (CountryGoalResponseV2) dataWrapper.data;
            // A null response or null data list skips everything, leaving the shared state and the
            // database untouched.
            if (countryGoalResponseV2 != null) {
                List<TelnoLioDataV2> data = countryGoalResponseV2.getData();
                if (data != null) {
                    OtpFragment otpFragment2 = this.otpFragment;
                    GoalsExamDataManager.Companion companion = GoalsExamDataManager.Companion;
                    companion.setGoalsV2(data);
                    // The exam list is built only when the shared one is empty, so an existing
                    // list is kept; whichever list the shared state holds is what the next line
                    // stores.
                    if (companion.getGoalsExamsV2().isEmpty()) {
                        otpFragment2.getGoalsExamDataManager().createExamListV2(data);
                    }
                    otpFragment2.getGoalsExamDataManager().storeExamsListV2ToDb(companion.getGoalsExamsV2());
                    otpFragment2.getGoalsExamDataManager().storeGoalsExamsListV2ToDb(data);
                }
            }
        }
    }
}

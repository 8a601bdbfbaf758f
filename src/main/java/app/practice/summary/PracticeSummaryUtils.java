/*
 * Reads the wasted-attempt data out of a practice summary fragment's attempt-quality response.
 */
package app.practice.summary;

import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptData;
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment;

public final class PracticeSummaryUtils {
    public static AttemptData getWastedAttempt(PracticeSummaryFragment practiceSummaryFragment) {
        // There are no null checks, so a null response or data object throws NullPointerException.
        return practiceSummaryFragment.getAttemptQualityResponse().getData().getWasted_attempt();
    }
}

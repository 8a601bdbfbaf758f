/*
 * Static accessor that returns the wasted-attempt data from the fragment's attempt-quality
 * response. A null response or null data throws NullPointerException.
 */
package topicsummary;

import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptData;
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment;

public final class TopicSummaryAttemptUtils {
    public static AttemptData getWastedAttempt(TopicSummaryFragment fragment) {
        return fragment.getAttemptQualityResponse().getData().getWasted_attempt();
    }
}

/*
 * Click listener shared as one static instance. Any click sends the topic summary attempt-quality
 * click event through SegmentUtils, whichever view was clicked.
 */
package topicsummary;

import android.view.View;

import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils;
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment;

public final class TopicSummaryClickListener2 implements View.OnClickListener {
    public static final TopicSummaryClickListener2 instance = new TopicSummaryClickListener2();

    @Override
    public final void onClick(View view) {
        int defaultTab = TopicSummaryFragment.DEFAULT_TAB;
        SegmentUtils.INSTANCE.trackTopicSummaryScreenAttemptQualityClick();
    }
}

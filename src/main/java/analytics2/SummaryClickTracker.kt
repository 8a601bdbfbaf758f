/*
 * Records a click on a test entry of a summary screen as a single analytics event. It picks the
 * segment class from the shared screen type and fills the event from the clicked item and the
 * session's summary content id, sending null fields as empty strings.
 */
package analytics2

import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData

class SummaryClickTracker {
    fun trackSummaryClick(content: SummaryResponseItem) {
        // A null screen type becomes "", which matches no branch. Clicks on unlisted screens, or
        // made before the screen type is set, send nothing.
        when (PageSessionIdData.mainScreenType ?: "") {
            "Learn Summary" -> {
                LearnSummarySegment().trackStartTestClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.learnpathName ?: "",
                    content.bundleId ?: "",
                    content.title ?: "",
                    content.testType ?: ""
                )
            }
            "Practice Summary" -> {
                PracticeSummarySegment().trackTestClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.learnpathName ?: "",
                    content.bundleId ?: "",
                    content.title ?: "",
                    content.testType ?: ""
                )
            }
            "Test Summary" -> {
                // This method takes bundle id and test type before the title, with learnpath name
                // last, unlike the two calls above. Any change to the arguments must follow this
                // signature's order.
                TestSummarySegment().trackMoreTestClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.bundleId ?: "",
                    content.testType ?: "",
                    content.title ?: "",
                    content.learnpathName ?: ""
                )
            }
        }
    }
}

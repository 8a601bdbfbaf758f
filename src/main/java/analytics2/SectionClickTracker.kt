/*
 * Turns a click on a section item into one analytics event. The segment class and event method are
 * chosen from the screen type held in PageSessionIdData and, on two of the screens, from the
 * clicked component's name. Every event carries the current summary content id, the item's
 * learnpath name, an item identifier and its title, with null strings sent as empty. The class
 * keeps no state of its own and reads the shared session data at call time, so that data must
 * already describe the current screen when a click is tracked.
 */
package analytics2

import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData

class SectionClickTracker {
    fun trackSectionClick(content: Section, componentName: String) {
        // A null screen type skips the whole block. A screen type outside the three listed, or a
        // component name that matches no branch, also tracks nothing.
        PageSessionIdData.mainScreenType?.let {
            when (it) {
                "Learn Summary" -> {
                    when {
                        // Matching is a case-insensitive substring test and the first true branch
                        // wins. A name containing both "Pre-requisite Topics" and "Topics in this
                        // chapter" is therefore reported only as a prerequisite click.
                        componentName.contains(
                            "Pre-requisite Topics", true
                        ) -> {
                            // The identifier is the item's code when it is non-empty, otherwise
                            // its id. For example, code "" and id "abc" send "abc", while code
                            // "T1" sends "T1"; the same rule is repeated in every branch below.
                            LearnSummarySegment().trackPrerequisiteTopicsClick(
                                PageSessionIdData.summaryContentId ?: "",
                                content.learnpathName ?: "",
                                if (content.code.isNullOrEmpty()) content.id else content.code,
                                content.title ?: ""
                            )
                        }
                        componentName.contains(
                            "Topics in this chapter", true
                        ) -> {
                            LearnSummarySegment().trackTopicClick(
                                PageSessionIdData.summaryContentId ?: "",
                                content.learnpathName ?: "",
                                if (content.code.isNullOrEmpty()) content.id else content.code,
                                content.title ?: ""
                            )
                        }
                    }
                }

                "Practice Summary" -> {
                    // On the practice summary the component name is not consulted, so every
                    // section click there becomes a topic click.
                    PracticeSummarySegment().trackTopicClick(
                        PageSessionIdData.summaryContentId ?: "",
                        content.learnpathName ?: "",
                        if (content.code.isNullOrEmpty()) content.id else content.code,
                        content.title ?: ""
                    )
                }

                "Learn Topic Summary" -> {
                    when {
                        componentName.contains(
                            "Pre-requisite Topics", true
                        ) -> {
                            LearnTopicSummarySegment().trackPrerequisiteTopicsClick(
                                PageSessionIdData.summaryContentId ?: "",
                                content.learnpathName ?: "",
                                if (content.code.isNullOrEmpty()) content.id else content.code,
                                content.title ?: ""
                            )
                        }
                        componentName.contains(
                            "Related Topics", true
                        ) -> {
                            LearnTopicSummarySegment().trackRelatedTopicClick(
                                PageSessionIdData.summaryContentId ?: "",
                                content.learnpathName ?: "",
                                if (content.code.isNullOrEmpty()) content.id else content.code,
                                content.title ?: ""
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Maps a clicked video's context to analytics events. resolveVideoCategory reduces a view-type
 * title and a component name to a fixed label such as "RelatedVideos" or "TRENDING_VIDEOS", and
 * those same labels are the cases that trackVideoClick switches on as its componentName. One
 * trackVideoClick call can send up to three independent events: one driven by the content's
 * explainer flag, one summary-screen event chosen by the shared screen type, and one home-screen
 * event chosen by the component label. getContentCategory supplies the category value that all of
 * them pass.
 */
package analytics2

import android.content.Context
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.LearnHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnVideoSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale

class VideoClickTracker {

    /**
     * Checks run in a fixed order and the first match wins. The view-type title is tested before
     * the component name, so a title containing "assigned" gives "AssignedVideo" whatever the
     * component is. When nothing matches the result is "", which has no case in trackVideoClick's
     * component switch.
     */
    fun resolveVideoCategory(
        context: Context,
        viewTypeTitle: String,
        componentName: String
    ): String =
        if (viewTypeTitle.lowercase(Locale.ROOT)
                .contains("AssignedVideo", true) || viewTypeTitle.lowercase(Locale.ROOT)
                .contains("Assigned", true)
        ) "AssignedVideo"
        else if (viewTypeTitle.lowercase(Locale.ROOT)
                .equals("BOCLIPSVIDEOS", true)
        ) "BOCLIPSVIDEOS"
        else if (viewTypeTitle.lowercase(Locale.ROOT)
                .contains("BOCLIPSVIDEOS_Subject", true)
        ) "BOCLIPSVIDEOS_Subject"
        else if (viewTypeTitle.lowercase(Locale.ROOT)
                .contains("TRENDING_VIDEOS", true)
        ) "TRENDING_VIDEOS"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.enrich_feature_learning))
        ) "EnrichFeatureLearning"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.enrich_feature))
        ) "EnrichFeature"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.continue_learn))
        ) "ContinueLearning"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.related_videos), true)
        ) "RelatedVideos"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.more_on_this_topic), true)
        ) "MoreOnThisTopic"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.zalnonia_explainers_for), true)
        ) "ZalnoniaExplainersFor"
        else if (componentName.lowercase()
                .contains(context.getString(R.string.all_videos_topic), true)
        ) "AllVideosForThisTopic"
        else if (viewTypeTitle.contains("EMBIBEEXPLAINERSVIDEOS_Subject", true)
            || viewTypeTitle.contains("EMBIBEEXPLAINERSVIDEOS_Subject", true)
        )
            "ZalnoniaExplainersFor"
        else ""

    /**
     * Returns the first non-empty value among subType, category and contentkeyAttributeType, or ""
     * when all three are null or empty. For example, subType "" with category "Video" gives
     * "Video".
     */
    fun getContentCategory(content: Content): String {
        return if (!content.subType.isNullOrEmpty()) {
            content.subType ?: ""
        } else if (!content.category.isNullOrEmpty()) {
            content.category ?: ""
        } else if (!content.contentkeyAttributeType.isNullOrEmpty()) {
            content.contentkeyAttributeType ?: ""
        } else ""
    }

    /**
     * Events are sent in three independent passes, so one click can log several. For example,
     * explainer-flagged content on the "Normal" subtype, clicked on "Learn Summary" with component
     * "ZalnoniaExplainersFor", produces an explainer event, a play-video event and an
     * explainer-subject event.
     */
    fun trackVideoClick(content: Content, componentName: String) {
        val isAssignedVideo = componentName == "AssignedVideo"

        if (content.isZalnoniaExplainers == true) {
            // Taken together, the two conditions hold only when the session subtype is exactly
            // "Normal". This event passes the content's nullable fields as they are, without the
            // empty-string defaults used in the summary events below.
            if (PageSessionIdData.subtype != "Book TOC" && PageSessionIdData.subtype == "Normal") LearnHomeSegmentUtils().trackZalnoniaExplainersClickEvent(
                content.id,
                getContentCategory(content),
                content.learnpathName,
                content.title
            )
        }

        // At most one summary event is chosen here, by screen type. A null or unlisted screen type
        // skips this pass but does not affect the component pass that follows.
        when (PageSessionIdData.mainScreenType ?: "") {
            "Practice Summary" -> {
                PracticeSummarySegment().trackVideoClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.learnpathName ?: "",
                    content.id ?: "",
                    content.title ?: "",
                    getContentCategory(content)
                )
            }
            "Learn Summary" -> {
                LearnSummarySegment().trackPlayVideoClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.learnpathName ?: "",
                    content.id ?: "",
                    content.title ?: "",
                    getContentCategory(content)
                )
            }
            "Learn Topic Summary" -> {
                LearnTopicSummarySegment().trackPlayVideoClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.learnpathName ?: "",
                    content.id ?: "",
                    content.title ?: "",
                    getContentCategory(content)
                )
            }
            "Learn Video Summary" -> {
                // On the video summary screen only the "MoreOnThisTopic" and "RelatedVideos"
                // labels send an event. Any other component sends no summary event on that screen.
                when (componentName) {
                    "MoreOnThisTopic" -> {
                        LearnVideoSummarySegment().trackMoreTopicClick(
                            PageSessionIdData.summaryContentId ?: "",
                            content.learnpathName ?: "",
                            content.id ?: "",
                            content.title ?: "",
                            getContentCategory(content)
                        )
                    }
                    "RelatedVideos" -> {
                        LearnVideoSummarySegment().trackRelatedVideosClick(
                            PageSessionIdData.summaryContentId ?: "",
                            content.learnpathName ?: "",
                            content.id ?: "",
                            content.title ?: "",
                            getContentCategory(content)
                        )
                    }
                }
            }
            "Book TOC" -> {
                // Unlike the other summary events, the book event also carries Utils.inAppPaused
                // as read at the moment of the click. It also puts the content id before the
                // category.
                BookSummarySegment().trackVideoInTopicClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.id ?: "",
                    getContentCategory(content),
                    content.title ?: "",
                    content.learnpathName ?: "",
                    Utils.inAppPaused
                )
            }
            "Test Summary" -> {
                // The argument order here is id, category, title, then learnpath name, which
                // differs from the practice and learn summary calls above.
                TestSummarySegment().trackRecommendedVideoClick(
                    PageSessionIdData.summaryContentId ?: "",
                    content.id ?: "",
                    getContentCategory(content),
                    content.title ?: "",
                    content.learnpathName ?: ""
                )
            }
        }

        // The component pass runs whatever the screen type is. "AssignedVideo", "RelatedVideos",
        // "MoreOnThisTopic", "AllVideosForThisTopic" and "" have no case here, so they add no
        // home-screen event.
        when (componentName) {
            "ContinueLearning" -> {
                LearnHomeSegmentUtils().trackContinueLearnVideoClickEvent(
                    content.id,
                    content.title,
                    content.learnpathName,
                    getContentCategory(content)
                )
            }

            "TRENDING_VIDEOS" -> {
                // The trending event and the two video-list events below also pass content.source,
                // which the other home events do not.
                LearnHomeSegmentUtils().trackTrendingVidoesClickEvent(
                    content.id,
                    getContentCategory(content),
                    content.learnpathName,
                    content.title,
                    content.source
                )
            }

            "BOCLIPSVIDEOS_Subject" -> {
                LearnHomeSegmentUtils().trackBoclipsVidoesSubjectClickEvent(
                    content.id,
                    getContentCategory(content),
                    content.learnpathName,
                    content.title,
                    content.source
                )
            }

            "BOCLIPSVIDEOS" -> {
                LearnHomeSegmentUtils().trackBoclipsVidoesClickEvent(
                    content.id,
                    getContentCategory(content),
                    content.learnpathName,
                    content.title,
                    content.source
                )
            }

            "EnrichFeatureLearning" -> {
                // Enrich-learning clicks are counted only when the session subtype is not "Book
                // TOC".
                if (PageSessionIdData.subtype != "Book TOC") {
                    LearnHomeSegmentUtils().trackEnrichYourLearningSubjectWiseClickEvent(
                        content.id,
                        getContentCategory(content),
                        content.learnpathName,
                        content.title
                    )
                }
            }

            "EnrichFeature" -> {
                if (PageSessionIdData.subtype == "Book TOC") {
                    // no event is tracked for this component
                }
            }

            "ZalnoniaExplainersFor" -> {
                // This event is sent for every subtype, unlike the flag-driven explainer event at
                // the start of the method, which needs the subtype "Normal".
                LearnHomeSegmentUtils().trackZalnoniaExplainersSubjectClickEvent(
                    content.id,
                    getContentCategory(content),
                    content.learnpathName,
                    content.title
                )
            }
        }
    }
}

/*
 * Handles clicks on the video summary screen, with the behaviour picked by the mode passed in.
 * Mode 0 tracks a learn-topic click and sets the session's source reference for the hero banner
 * section. It then opens the video summary with a share URL when a source id and content exist.
 * Any other mode toggles the bookmark: it tracks the click only when the icon is not yet selected,
 * flips favoriteLiveData and isCompleted on the view model, and sends an update request. The
 * request's result is observed for the fragment's view lifecycle.
 */
package app.learn.summary

import android.view.View
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnVideoSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.analytics4.SectionConfigHelper
import app.notifications.UserSession

class VideoSummaryClickListener(
    private val fragment: VideoSummaryFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val b = fragment
                b.viewModel?.content?.let { content ->
                    LearnVideoSummarySegment().trackLearnTopicClick(
                        learnPathName = content.learnpathName ?: "",
                        learnId = content.id ?: "",
                        learnName = content.title ?: "",
                        cardType = when {
                            // The card type is the first non-empty value among subType, category
                            // and contentkeyAttributeType, or else empty; for example, a null
                            // subType and a category of "Video" give "Video".
                            !content.subType.isNullOrEmpty() -> content.subType ?: ""
                            !content.category.isNullOrEmpty() -> content.category ?: ""
                            !content.contentkeyAttributeType.isNullOrEmpty() -> content.contentkeyAttributeType
                                ?: ""
                            else -> ""
                        }
                    )
                }

                // This runs on every mode-0 click, even when content is null or no summary is
                // opened afterwards.
                PageSessionIdData.setSourceReference(
                    SectionConfigHelper.getSectionReference("LearnHeroBanner"))
                // Both a source id and a share URL are needed; with null content no share URL is
                // built, so nothing opens.
                if (b.sourceId != null) {
                    val shareMsg = b.viewModel?.content?.let {
                        Utils.getShareUrl(it)
                    }
                    if (shareMsg != null) {
                        b.showVideoSummary(b.sourceId ?: "", b.sourceName ?: "", true, shareMsg)
                    }
                }
            }
            else -> {
                val b = fragment
                // An unselected icon means the bookmark is being added, so only that direction is
                // tracked; a null binding or icon compares unequal to false and skips tracking.
                if (b.binding?.ivTopicIcon?.isSelected == false) {
                    b.viewModel?.content?.let { content ->
                        LearnVideoSummarySegment().trackBookmarkClick(
                            learnPathName = content.learnpathName ?: "",
                            learnId = content.id ?: "",
                            learnName = content.title ?: "",
                            cardType = when {
                                !content.subType.isNullOrEmpty() -> content.subType ?: ""
                                !content.category.isNullOrEmpty() -> content.category ?: ""
                                !content.contentkeyAttributeType.isNullOrEmpty() -> content.contentkeyAttributeType
                                    ?: ""
                                else -> ""
                            }
                        )
                    }
                }
                val videoSummaryViewModel = b.viewModel
                if (videoSummaryViewModel != null) {
                    val videoData = videoSummaryViewModel
                    val favoriteLiveData = videoData.favoriteLiveData
                    val value: Boolean? = favoriteLiveData.value
                    // A null favorite value leaves both flags unchanged, and the request then
                    // carries the current isCompleted as its bookmark state.
                    if (value != null) {
                        if (value) {
                            videoData.favoriteLiveData.value = false
                            videoData.isCompleted = false
                        } else {
                            videoData.favoriteLiveData.value = true
                            videoData.isCompleted = true
                        }
                    }
                    val likeBookmarkRequest = LikeBookmarkRequest()
                    // content must be non-null here or the !! throws; its id fills both the video
                    // id and the content id.
                    likeBookmarkRequest.videoId = videoData.content!!.id.toString()
                    likeBookmarkRequest.contentId = videoData.content!!.id.toString()
                    likeBookmarkRequest.contentType = videoData.content!!.type.toString()
                    likeBookmarkRequest.contentCategoryType = "Learn"
                    likeBookmarkRequest.isBookmarked = videoData.isCompleted
                    val userSession = UserSession
                    likeBookmarkRequest.childId = userSession.userId.toString()
                    likeBookmarkRequest.activityType = "Bookmark"
                    likeBookmarkRequest.goal = userSession.goal
                    likeBookmarkRequest.exam = userSession.examName
                    // The current time from LocaleHelper, in milliseconds, is converted to seconds
                    // by the view model before sending.
                    likeBookmarkRequest.timestamp =
                        videoData.convertMilliSecondsToSeconds(LocaleHelper().trueTime)
                    // The returned LiveData is observed with the view lifecycle owner, so the
                    // observer stops when the fragment's view is destroyed.
                    videoData.videoSummaryUseCase.updateBookmarkStatus(likeBookmarkRequest)
                        .observe(b.viewLifecycleOwner, BookmarkUpdateObserver())
                }
            }
        }
    }

}

// The learn and bookmark click events under the names this listener gives their arguments.
private fun LearnVideoSummarySegment.trackLearnTopicClick(learnPathName: String, learnId: String, learnName: String, cardType: String) =
    trackLearnTopicClick(learnPathName, videoId = learnId, videoTitle = learnName, videoType = cardType)
private fun LearnVideoSummarySegment.trackBookmarkClick(learnPathName: String, learnId: String, learnName: String, cardType: String) =
    trackBookmarkClick(learnPathName, videoId = learnId, videoTitle = learnName, videoType = cardType)

// The request's bookmark flag, and the view model's seconds conversion, by the names used here.
private var LikeBookmarkRequest.isBookmarked
    get() = bookmarked
    set(value) { bookmarked = value }
private fun learn.book.VideoSummaryViewModel.convertMilliSecondsToSeconds(millis: Long) = with(this) { millis.convertMilliSecondsToSeconds() }

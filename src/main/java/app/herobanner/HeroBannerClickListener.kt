/*
 * Handles taps on a hero banner, choosing its behaviour from the integer given at construction.
 * Action 0 passes the banner's details to a tracking call. It then fills in source details on the
 * shared PageSessionIdData only where they are still unset. Next it copies the first banner data
 * entry into a Content object and asks the view holder's callback to open the video player. Any
 * other action reports a different button event and opens goal and exam selection. All values are
 * read from the owner view holder at the moment of the click.
 */
package app.herobanner

import android.os.Bundle
import android.view.View
import app.analytics4.SectionConfigHelper
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * The action value 0 selects the banner-click path, and every other value selects the button path.
 */
class HeroBannerClickListener(private val owner: HeroBannerViewHolder, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The tracking call runs only when currentContent is non-null, and each text
                // argument falls back to an empty string when its source is null.
                owner.currentContent?.let { content ->
                    HomeHeroBannerSegment().trackHeroBannerClick(
                        owner.screenName ?: "",
                        owner.currentContent?.data?.get(0)?.title.orEmpty(),
                        owner.currentContent?.id.orEmpty(),
                        owner.currentContent?.learnpathName.orEmpty(),
                        owner.bannerPosition.toString(),
                        content
                    )
                }

                val bannerEntity = owner.currentContent?.data

                PageSessionIdData.run {
                    // The title is set only when both title and thumb are still null, so a source
                    // recorded earlier is kept, while the thumb below is filled on its own.
                    if (sourceTitle == null && sourceThumb == null) {
                        sourceTitle = bannerEntity?.get(0)?.title
                    }

                    if (sourceThumb == null) {
                        sourceThumb = bannerEntity?.get(0)?.imageUrl
                    }

                    // The section reference is replaced only while it still equals its default
                    // value.
                    if (sourceReference == sourceReferenceDefault) {
                        sourceReference = SectionConfigHelper.getSectionReference("LearnHeroBanner")
                    }
                }

                // The Content is built from the first entry of the banner data and flagged with
                // isFromHeroBanner.
                val bundle = Bundle().apply {
                    val content = Content().apply {
                        id = bannerEntity?.get(0)?.id
                        videoUrl = bannerEntity?.get(0)?.videoUrl
                        title = bannerEntity?.get(0)?.title
                        description = bannerEntity?.get(0)?.description
                        subject = bannerEntity?.get(0)?.subject
                        subjectDisplayName = bannerEntity?.get(0)?.subjectDisplayName
                        frontPageImageUrl = bannerEntity?.get(0)?.imageUrl
                        thumb = bannerEntity?.get(0)?.imageUrl
                        bgThumb = bannerEntity?.get(0)?.imageUrl
                        embiumCoins = bannerEntity?.get(0)?.embiumCoins
                        conceptCount = bannerEntity?.get(0)?.conceptCount
                        learningMap = bannerEntity?.get(0)?.learningMap
                        learnmapId = bannerEntity?.get(0)?.learnmapId
                        type = bannerEntity?.get(0)?.type
                        ownerInfo = bannerEntity?.get(0)?.ownerInfo
                        formatId = bannerEntity?.get(0)?.learningMap?.formatId.orEmpty()
                        cdnUrl = bannerEntity?.get(0)?.cdnUrl
                        learnpathFormatName = bannerEntity?.get(0)?.learnpathFormatName
                        learningMap = bannerEntity?.get(0)?.learningMap
                        // Because of the safe call, these two assignments happen only when
                        // learningMap is non-null.
                        learningMap?.topicLearnpathName = bannerEntity?.get(0)?.learningMap?.topicLearnpathName.orEmpty()
                        learningMap?.subject = bannerEntity?.get(0)?.subject
                        length = bannerEntity?.get(0)?.length
                        subType = bannerEntity?.get(0)?.subtype
                        embiumCoins = bannerEntity?.get(0)?.embiumCoins
                        isFromHeroBanner = true
                    }

                    // The same JSON string is stored under two keys, one per reader of the bundle.
                    putString("video_summary_page_data", Utils.helper.toJson(content))
                    putString("content_object", Utils.helper.toJson(content))
                    putString("video_url", bannerEntity?.get(0)?.videoUrl)
                    // video_id is added only for content of type LEARN_HERO_BANNER; for other
                    // types the key is absent from the bundle.
                    if ("LEARN_HERO_BANNER" == owner.currentContent?.type)
                        putString("video_id", bannerEntity?.get(0)?.id)
                    putString("owner_key", bannerEntity?.get(0)?.ownerInfo?.key)
                }
                // If bannerCallback is null, the click does nothing further after tracking and the
                // session updates.
                owner.bannerCallback?.navigateTo(
                    "to_video_player",
                    bundle
                )
            }
            else -> {
                // This path sends the learnpathName of the first data entry and the current
                // UserSession goal.
                HomeHeroBannerSegment().trackTelnoLioButtonClickEvent(
                    owner.screenName ?: "",
                    owner.currentContent?.data?.get(0)?.learnpathName,
                    UserSession.goal
                )
                // The empty Bundle means the destination receives no arguments.
                owner.bannerCallback?.navigateTo(
                    "to_goal_exam_selection",
                    Bundle()
                )
            }
        }
    }
}

/*
 * Sends click and view analytics for the learn ad banner on the Learn, Test and Practice home
 * screens. Each public method builds params through HomeSegment with fixed banner feature and
 * content values. It then picks a per-screen event name from mContext and passes both to
 * commonClickEventSendApi.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class LearnAdBannerSegment {
    /**
     * This segment is related to segment track that needs to be sent when
     * user clicking learn ad banner inside home screen loads
     */

    //Click event name for the home screen
    private fun getAdBannerLearnNowClickEvent(mContext: String?) = when (mContext) {
        "Learn" -> "LH_Learn_Ad_Click"
        "Test" -> "TH_Learn_Ad_Click"
        "Practice" -> "PH_Learn_Ad_Click"
        else -> ""
    }

    fun trackAdBannerLearnNowClickEvent(
        mContext: String?, contextId: String?, lpId: String?
    ) {
        // A null mContext becomes an empty screenName, which HomeSegment maps to both the module
        // and the screen fields. Null ids likewise become empty strings.
        HomeSegment().getEventParams(
            screenName = mContext ?: "",
            featureName = "Learn Ad Banner",
            contentType = "ad_banner",
            contentSubType = "learn_ad_banner",
            eventName = "Learn_Ad_Click",
            eventCategory = "Learn_Ad_Click",
            eventLabel = "Learn Ad Banner",
            contentId = contextId ?: "",
            learnPathName = lpId ?: ""
        ).also {
            // For example "Test" gives "TH_Learn_Ad_Click". Any other value, including null, gives
            // an empty string, and that empty name is still passed on to the send call.
            val playingEvent: String = getAdBannerLearnNowClickEvent(mContext)
            it.commonClickEventSendApi(it, playingEvent)
        }
    }

    //View event name for the home screen
    private fun getAdBannerLearnNowPlayingEvent(mContext: String?) = when (mContext) {
        "Learn" -> "LH_Learn_Ad_View"
        "Test" -> "TH_Learn_Ad_View"
        "Practice" -> "PH_Learn_Ad_View"
        else -> ""
    }

    fun trackAdBannerLearnNowPlayingEvent(
        mContext: String?, contextId: String?, lpId: String?
    ) {
        // This matches the click method except for the "Learn_Ad_View" event name and category.
        HomeSegment().getEventParams(
            screenName = mContext ?: "",
            featureName = "Learn Ad Banner",
            contentType = "ad_banner",
            contentSubType = "learn_ad_banner",
            eventName = "Learn_Ad_View",
            eventCategory = "Learn_Ad_View",
            eventLabel = "Learn Ad Banner",
            contentId = contextId ?: "",
            learnPathName = lpId ?: ""
        ).also {
            val playingEvent: String = getAdBannerLearnNowPlayingEvent(mContext)
            // The view event goes through the same commonClickEventSendApi as the click, and only
            // the event name tells them apart.
            it.commonClickEventSendApi(it, playingEvent)
        }
    }
}

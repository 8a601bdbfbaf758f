/*
 * Sends analytics for the practice ad banner shown on a home screen. Each public tracker builds
 * its parameters through HomeSegment.getEventParams. It then hands them to commonClickEventSendApi
 * with a screen-prefixed event name from a private lookup. The view and click paths differ only in
 * their event strings and the lookup they use.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class PracticeAdBannerSegment {

    /**
     * Maps the host screen to the view event name. For example, "Learn" gives
     * "LH_Practice_Ad_View", while null or any other value gives an empty name.
     */
    private fun getAdBannerPracticeNowPlayingEvent(featureName: String?): String {
        return when (featureName) {
            "Practice" -> "PH_Practice_Ad_View"
            "Test" -> "TH_Practice_Ad_View"
            "Learn" -> "LH_Practice_Ad_View"
            else -> ""
        }
    }

    private fun getAdBannerPracticeNowClickEvent(featureName: String?): String {
        return when (featureName) {
            "Practice" -> "PH_Practice_Ad_Click"
            "Test" -> "TH_Practice_Ad_Click"
            "Learn" -> "LH_Practice_Ad_Click"
            else -> ""
        }
    }

    fun trackAdBannerPracticeNowPlayingEvent(
        featureName: String?,
        contentTitle: String?,
        contentId: String?,
    ) {

        // The nine strings are positional, so their order must match the parameters of
        // HomeSegment.getEventParams. Null title and id become empty strings here, but the lookup
        // below still receives the raw featureName.
        val eventParams = HomeSegment().getEventParams(
            featureName ?: "",
            "Practice Ad Banner",
            "ad_banner",
            "practice_ad_banner",
            "Practice_Ad_View",
            "Practice_Ad_View",
            "Practice Ad Banner",
            contentTitle ?: "",
            contentId ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, getAdBannerPracticeNowPlayingEvent(featureName))

    }

    fun trackAdBannerPracticeNowClickEvent(
        featureName: String?,
        contentTitle: String?,
        contentId: String?,
    ) {

        val eventParams = HomeSegment().getEventParams(
            featureName ?: "",
            "Practice Ad Banner",
            "ad_banner",
            "practice_ad_banner",
            "Practice_Ad_Click",
            "Practice_Ad_Click",
            "Practice Ad Banner",
            contentTitle ?: "",
            contentId ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, getAdBannerPracticeNowClickEvent(featureName))

    }
}

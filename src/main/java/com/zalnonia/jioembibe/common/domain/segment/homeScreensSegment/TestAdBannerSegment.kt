/*
 * Sends analytics for the test ad banner on a home screen, in the same flow as the practice
 * banner. HomeSegment.getEventParams builds the parameters from nine positional strings.
 * commonClickEventSendApi then receives them with a screen-prefixed name chosen by a private
 * lookup.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class TestAdBannerSegment {

    /**
     * For example, "Practice" gives "PH_Test_Ad_View", while null or an unrecognised screen gives
     * an empty name.
     */
    private fun getAdBannerTestNowPlayingEvent(featureName: String?): String {
        return when (featureName) {
            "Practice" -> "PH_Test_Ad_View"
            "Test" -> "TH_Test_Ad_View"
            "Learn" -> "LH_Test_Ad_View"
            else -> ""
        }
    }

    private fun getAdBannerTestNowClickEvent(featureName: String?): String {
        return when (featureName) {
            "Practice" -> "PH_Test_Ad_Click"
            "Test" -> "TH_Test_Ad_Click"
            "Learn" -> "LH_Test_Ad_Click"
            else -> ""
        }
    }

    fun trackAdBannerTestNowPlayingEvent(
        featureName: String?,
        contentTitle: String?,
        contentId: String?,
    ) {
        // Null title and id become empty strings for the parameters. featureName, though, reaches
        // the lookup below unchanged, so a null screen still yields an empty event name.
        val eventParams = HomeSegment().getEventParams(
            featureName ?: "",
            "Test Ad Banner",
            "ad_banner",
            "test_ad_banner",
            "Test_Ad_View",
            "Test_Ad_View",
            "Test Ad Banner",
            contentTitle ?: "",
            contentId ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, getAdBannerTestNowPlayingEvent(featureName))
    }

    fun trackAdBannerTestNowClickEvent(
        featureName: String?,
        contentTitle: String?,
        contentId: String?,
    ) {
        val eventParams = HomeSegment().getEventParams(
            featureName ?: "",
            "Test Ad Banner",
            "ad_banner",
            "test_ad_banner",
            "Test_Ad_Click",
            "Test_Ad_Click",
            "Test Ad Banner",
            contentTitle ?: "",
            contentId ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, getAdBannerTestNowClickEvent(featureName))
    }
}

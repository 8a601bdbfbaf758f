/*
 * Builds event parameters for the achieve ad banner on a home screen and passes them, with an
 * action name that depends on the screen, to commonClickEventSendApi. The two public methods
 * differ only in the click or view labels they pass and in which private lookup picks the action
 * name. Each call creates a new HomeSegment, so no state is shared between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi


class AchieveAdBannerSegment {

    /**
     * Matches the exact, case-sensitive screen name, so "learn", any other name or null fall to
     * the else branch and give an empty action name.
     */
    private fun getAdBannerAchieveNowClickEvent(screenName: String?): String {
        return when (screenName) {
            "Learn" -> "LH_Achieve_Ad_Click"
            "Test" -> "TH_Achieve_Ad_Click"
            "Practice" -> "PH_Achieve_Ad_Click"
            else -> ""
        }
    }

    private fun getAdBannerAchieveNowPlayingEvent(screenName: String?): String {
        return when (screenName) {
            "Learn" -> "LH_Achieve_Ad_View"
            "Test" -> "TH_Achieve_Ad_View"
            "Practice" -> "PH_Achieve_Ad_View"
            else -> ""
        }
    }

    fun trackAdBannerAchieveNowClickEvent(
        screenName: String?,
        sectionName: String?,
        itemName: String?
    ) {
        HomeSegment().getEventParams(
            screenName.orEmpty(),
            "Achieve Ad Banner",
            "ad_banner",
            "achieve_ad_banner",
            "Achieve_Ad_Click",
            "Achieve_Ad_Click",
            "Achieve Ad Banner",
            sectionName.orEmpty(),
            itemName.orEmpty()
        ).run {
            // The lookup uses the raw screenName rather than the orEmpty copy, so a null screen
            // still reaches the else branch.
            val actionName = getAdBannerAchieveNowClickEvent(screenName)
            commonClickEventSendApi(this, actionName)
        }
    }

    fun trackAdBannerAchieveNowPlayingEvent(
        screenName: String?,
        sectionName: String?,
        itemName: String?
    ) {
        HomeSegment().getEventParams(
            screenName.orEmpty(),
            "Achieve Ad Banner",
            "ad_banner",
            "achieve_ad_banner",
            "Achieve_Ad_View",
            "Achieve_Ad_View",
            "Achieve Ad Banner",
            sectionName.orEmpty(),
            itemName.orEmpty()
        ).run {
            val actionName = getAdBannerAchieveNowPlayingEvent(screenName)
            commonClickEventSendApi(this, actionName)
        }
    }
}

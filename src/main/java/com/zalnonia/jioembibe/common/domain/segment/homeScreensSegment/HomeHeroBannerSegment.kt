/*
 * Builds and sends analytics click events for three home-screen elements: the hero banner, the
 * edit-profile button and subject cards. trackHeroBannerClick chooses one of four private builders
 * by screen name. Each builder gets base params from a screen-specific helper, adds banner details
 * from the first entry of content.data and from content itself, and then calls
 * commonClickEventSendApi with a fixed key. The edit-profile and subject-card trackers build their
 * params through HomeSegment and take their key from the matching getter. The class has no fields,
 * and every call creates new helper objects.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content

class HomeHeroBannerSegment {

    /**
     * Only the first item of content.data is read. When data is null or empty, itemId, banner_id
     * and content_subtype become empty strings instead of throwing. itemId and banner_id always
     * hold the same value, and title is passed to getEventParams in two argument positions.
     */
    private fun trackHeroBannerUserHomeClick(title: String, contentId: String, learnPathName: String, content: Content, itemIndex: String) {
        val eventParams = UserHomeSegment().getEventParams("User Home Hero Banner", "hero_banner", "user_home_hero_banner", "User_Home_Hero_Banner_Click", "User_Home_Hero_Banner_Click", title, contentId, learnPathName, title)
        eventParams.itemId = content.data?.firstOrNull()?.id ?: ""
        eventParams.itemIndex = itemIndex
        eventParams.recommendationId = content.recommendationId ?: ""
        eventParams.content_subtype = content.data?.firstOrNull()?.type ?: ""
        eventParams.featureType = content.featureType ?: ""
        eventParams.moduleName = "Home"
        eventParams.screen_name = "User Home"
        eventParams.banner_id = content.data?.firstOrNull()?.id ?: ""
        eventParams.content_type = "user_home_hero_banner"
        eventParams.commonClickEventSendApi(eventParams, "UH_User_Home_Hero_Banner_Click")
    }

    /**
     * Follows the same steps as the User Home builder. Only the helper, the literal strings,
     * module "Test" and the "TH_" key change, so an edit to one builder usually has to be repeated
     * in all four.
     */
    private fun trackHeroBannerTestClick(title: String, contentId: String, learnPathName: String, content: Content, itemIndex: String) {
        val eventParams = TestHomeSegment().getEventParams("Test Hero Banner", "hero_banner", "test_hero_banner", "Test_Hero_Banner_Click", "Test_Hero_Banner_Click", title, contentId, learnPathName, title)
        eventParams.itemId = content.data?.firstOrNull()?.id ?: ""
        eventParams.itemIndex = itemIndex
        eventParams.recommendationId = content.recommendationId ?: ""
        eventParams.content_subtype = content.data?.firstOrNull()?.type ?: ""
        eventParams.featureType = content.featureType ?: ""
        eventParams.moduleName = "Test"
        eventParams.screen_name = "Test Home"
        eventParams.banner_id = content.data?.firstOrNull()?.id ?: ""
        eventParams.content_type = "test_hero_banner"
        eventParams.commonClickEventSendApi(eventParams, "TH_Test_Hero_Banner_Click")
    }

    /**
     * Same shape again, with module "Practice" and key prefix "PH_".
     */
    private fun trackHeroBannerPracticeClick(title: String, contentId: String, learnPathName: String, content: Content, itemIndex: String) {
        val eventParams = PracticeHomeSegment().getEventParams("Practice Hero Banner", "hero_banner", "practice_hero_banner", "Practice_Hero_Banner_Click", "Practice_Hero_Banner_Click", title, contentId, learnPathName, title)
        eventParams.itemId = content.data?.firstOrNull()?.id ?: ""
        eventParams.itemIndex = itemIndex
        eventParams.recommendationId = content.recommendationId ?: ""
        eventParams.content_subtype = content.data?.firstOrNull()?.type ?: ""
        eventParams.featureType = content.featureType ?: ""
        eventParams.moduleName = "Practice"
        eventParams.screen_name = "Practice Home"
        eventParams.banner_id = content.data?.firstOrNull()?.id ?: ""
        eventParams.content_type = "practice_hero_banner"
        eventParams.commonClickEventSendApi(eventParams, "PH_Practice_Hero_Banner_Click")
    }

    private fun trackHeroBannerLearnClick(title: String, contentId: String, learnPathName: String, content: Content, itemIndex: String) {
        // Unlike the other three builders, getEventParams here gets eight arguments and no
        // trailing title. content_type is also the plain "hero_banner", not a screen-prefixed
        // value.
        val eventParams = LearnHomeSegmentUtils().getEventParams("Learn Hero Banner", "hero_banner", "learn_hero_banner", "Learn_Hero_Banner_Click", "Learn_Hero_Banner_Click", title, contentId, learnPathName)
        eventParams.itemId = content.data?.firstOrNull()?.id ?: ""
        eventParams.itemIndex = itemIndex
        eventParams.recommendationId = content.recommendationId ?: ""
        eventParams.content_subtype = content.data?.firstOrNull()?.type ?: ""
        eventParams.featureType = content.featureType ?: ""
        eventParams.moduleName = "Learn"
        eventParams.screen_name = "Learn Home"
        eventParams.banner_id = content.data?.firstOrNull()?.id ?: ""
        eventParams.content_type = "hero_banner"
        eventParams.commonClickEventSendApi(eventParams, "LH_Learn_Hero_Banner_Click")
    }

    /**
     * Matching is exact and case-sensitive. "Test" gives "TH_Edit_Profile_Click", but "User Home"
     * or "learn" falls to else and gives an empty key.
     */
    fun getTelnoLioButtonClickEvent(screenName: String): String {
        return when (screenName) {
            "Learn" -> {
                "LH_Edit_Profile_Click"
            }
            "Test" -> {
                "TH_Edit_Profile_Click"
            }
            "Practice" -> {
                "PH_Edit_Profile_Click"
            }
            else -> ""
        }
    }

    /**
     * Uses the same three-way mapping as the edit-profile key, with Subject_Filter in place of
     * Edit_Profile. "User Home" is not mapped here either, although trackHeroBannerClick accepts
     * it.
     */
    fun getSubjectCardClickEvent(screenName: String): String {
        return when (screenName) {
            "Learn" -> {
                "LH_Subject_Filter_Click"
            }
            "Test" -> {
                "TH_Subject_Filter_Click"
            }
            "Practice" -> {
                "PH_Subject_Filter_Click"
            }
            else -> ""
        }
    }

    /**
     * The key comes from getTelnoLioButtonClickEvent, so on an unrecognised screen the params are
     * still passed on, with an empty key.
     */
    fun trackTelnoLioButtonClickEvent(screenName: String, title: String?, contentId: String?) {
        // A null title or contentId becomes an empty string. The title is passed by name into the
        // learnPathName slot, not as a title.
        val eventParams = HomeSegment().getEventParams(screenName, "Edit Profile", "", "", "Edit_Profile", "Edit_Profile", contentId ?: "", learnPathName = title ?: "")
        val telnoLioButtonClickEvent = getTelnoLioButtonClickEvent(screenName)
        eventParams.commonClickEventSendApi(eventParams, telnoLioButtonClickEvent)
    }

    fun trackHeroBannerClick(screenName: String, title: String, contentId: String, learnPathName: String, itemIndex: String, content: Content) {
        // The when has no else branch. A screen name other than the four listed, such as "Home" or
        // "learn", sends no hero banner event and gives no error.
        when (screenName) {
            "User Home" -> {
                trackHeroBannerUserHomeClick(title, contentId, learnPathName, content, itemIndex)
            }
            "Test" -> {
                trackHeroBannerTestClick(title, contentId, learnPathName, content, itemIndex)
            }
            "Practice" -> {
                trackHeroBannerPracticeClick(title, contentId, learnPathName, content, itemIndex)
            }
            "Learn" -> {
                trackHeroBannerLearnClick(title, contentId, learnPathName, content, itemIndex)
            }
        }
    }

    fun trackSubjectCardClickEvent(screenName: String, title: String?, contentId: String?, learnPathName: String?) {
        // Nulls are replaced with empty strings before the call, and "Subject Filter" goes in
        // positionally right after the two "Subject_Click" values. The key comes from
        // getSubjectCardClickEvent, so an unmapped screen still sends, but with an empty key.
        val eventParams = HomeSegment().getEventParams(screenName, "Subject Cards", "subject", "", "Subject_Click", "Subject_Click", "Subject Filter", contentId ?: "", learnPathName ?: "", title ?: "")
        val subjectCardClickEvent = getSubjectCardClickEvent(screenName)
        eventParams.commonClickEventSendApi(eventParams, subjectCardClickEvent)
    }

}

/*
 * Routes each ad banner event to the tracker class for its category, creating a fresh instance on
 * every call.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

class AdBannerSegmentUtil {

    companion object{
        const val LEARN = "learn"
        const val PRACTICE = "practice"
        const val TEST = "test"
        const val ACHIEVE = "achieve"
    }
    /**
     * The category is lowercased before matching, so "Learn" reaches the learn tracker. A category
     * matching none of the four constants sends nothing, because the when has no else branch.
     */
    fun trackAdBannerTextClickEvent(screenName: String?, category: String, sectionName: String?, itemName: String?){
        when(category.lowercase()){
            LEARN ->
                LearnAdBannerSegment().trackAdBannerLearnNowClickEvent(screenName, sectionName, itemName)
            ACHIEVE ->
                AchieveAdBannerSegment().trackAdBannerAchieveNowClickEvent(screenName, sectionName, itemName)
            TEST ->
                TestAdBannerSegment().trackAdBannerTestNowClickEvent(screenName, sectionName, itemName)
            PRACTICE ->
                PracticeAdBannerSegment().trackAdBannerPracticeNowClickEvent(screenName, sectionName, itemName)
        }
    }

    /**
     * Unlike the click router, this method matches category without lowercasing, and category may
     * be null, so only the exact lowercase constants match. Its parameters also start with
     * category rather than screenName.
     */
    fun trackAdStartsPlayingEvent(category: String?, screenName: String?, sectionName: String?, itemName: String?){
        when(category){
            LEARN ->
                LearnAdBannerSegment().trackAdBannerLearnNowPlayingEvent(screenName, sectionName, itemName)
            ACHIEVE ->
                AchieveAdBannerSegment().trackAdBannerAchieveNowPlayingEvent(screenName, sectionName, itemName)
            TEST ->
                TestAdBannerSegment().trackAdBannerTestNowPlayingEvent(screenName, sectionName, itemName)
            PRACTICE ->
                PracticeAdBannerSegment().trackAdBannerPracticeNowPlayingEvent(screenName, sectionName, itemName)
        }
    }
}

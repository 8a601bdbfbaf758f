/*
 * Module-name constants for segment analytics, with a lookup from a screen or module name to its
 * module.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil

object SegmentModuleName {
    const val Home = "Home"
    const val Achieve = "Achieve"
    const val Practice = "Practice"
    const val Test = "Test"
    const val Learn = "Learn"
    const val LiveClass = "Live Class"
    const val Notification = "Notification"

    /**
     * Module names map to themselves and "User Home" gives "Home"; LiveClass, Notification and any
     * unknown name give "".
     */
    fun getModule(screenName: String) = when (screenName) {
        SegmentScreenName.UserHome -> Home
        SegmentScreenName.AchieveHome -> Achieve
        Practice -> Practice
        Test -> Test
        Learn -> Learn
        Achieve -> Achieve
        SegmentScreenName.AchieveLanding -> Achieve
        else -> ""
    }
}

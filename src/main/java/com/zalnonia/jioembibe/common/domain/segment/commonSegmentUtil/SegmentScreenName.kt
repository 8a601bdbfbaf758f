/*
 * Screen-name constants for segment analytics, grouped by app area, plus two lookups that turn a
 * screen or module name into a label. getScreen resolves module names such as "Practice" to their
 * home screen. getScreenNotification keeps most module names as they are, maps "User Home" to the
 * module label "Home" and turns Achieve into its home screen. Both give an empty string for
 * anything unmatched, and both compare against SegmentModuleName constants, so changing a value in
 * either object changes which branch matches.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil

object SegmentScreenName {
    const val UserHome = "User Home"
    const val UserHomeSchoolClasses = "User Home - School - Classes"
    const val UserHomeSchoolMyAssignments = "User Home - School -  My Assignments"
    const val UserHomeRevisionLists = "User Home - Revision Lists"
    const val UserHomeMRenleRel = "User Home - Zalnonia Live Classes"
    const val UserHomeMyDownloads = "User Home - My Downloads"
    const val UserHomeMyBookmarks = "User Home - My Bookmarks"
    const val UserHomeStudentTimeline = "User Home - Student Timeline"
    const val UserHomeParentAssignmentSummary = "User Home - Parent Assignment Summary"

    const val AchieveHome = "Achieve Home"

    const val PracticeHome = "Practice Home"
    const val PracticeTaking = "Practice Taking"
    const val PracticeSummary = "Practice Summary"

    const val TestHome = "Test Home"
    const val CreateYourOwnTestSelectSubjects = "Create Your Own Test - Select Subjects"
    const val CreateYourOwnTestSelectChapters = "Create Your Own Test - Select Chapters"
    const val QuickTestCreation = "Quick Test Creation"
    const val CustomTestCreation = "Custom Test Creation"
    const val TestInstructions = "Test Instructions"
    const val TestTaking = "Test Taking"
    const val TestSummary = "Test Summary"
    const val TestFeedback = "Test Feedback"

    const val LearnHome = "Learn Home"
    const val LearnVideoSummary = "Learn Video Summary"
    /**
     * The value sent is "Book TOC", not a summary label; the same holds for BigBookSummary.
     */
    const val BookSummary = "Book TOC"
    const val BigBookSummary = "Big Book TOC"
    const val LearnTopicSummary = "Learn Topic Summary"
    const val LearnRecommendation = "Learn Recommendation"
    const val LearnSummary = "Learn Summary"

    const val AchieveLanding = "Achieve Landing"
    const val AssignmentSummary = "Assignment Summary"

    const val ZalnoniaLiveClass = "Zalnonia Live Class"

    const val InviteParent = "Invite Parent"

    const val Notifications = "Notifications"

    const val ZALNONIA_LIVE_CLASS_MEETING_DETAILS = "Zalnonia Live Class - Meeting Details"
    const val PAST_ZALNONIA_LIVE_CLASS_MEETING_DETAILS = "Past Zalnonia Live Class - Meeting Details"
    const val ZalnoniaLiveClassSummaryPreClassAct="Zalnonia Live Class Summary - Pre Class Activities"
    const val ZalnoniaLiveClassSummaryPostClassAct="Zalnonia Live Class Summary - Post Class Activities"

    /**
     * For example, getScreen("Test") gives "Test Home", but getScreen("Test Home") gives ""
     * because only UserHome, AchieveHome and AchieveLanding are accepted as screen names.
     */
    fun getScreen(screenName: String) = when (screenName) {
        UserHome -> UserHome
        AchieveHome -> AchieveHome
        SegmentModuleName.Practice -> PracticeHome
        SegmentModuleName.Test -> TestHome
        SegmentModuleName.Learn -> LearnHome
        SegmentModuleName.Achieve -> AchieveHome
        AchieveLanding -> AchieveLanding
        else -> ""
    }

    /**
     * Unlike getScreen, "User Home" yields the module label "Home", while Practice, Test and Learn
     * stay module names; "Achieve" becomes "Achieve Home".
     */
    fun getScreenNotification(screenName: String) = when (screenName) {
        SegmentScreenName.UserHome -> SegmentModuleName.Home
        SegmentScreenName.AchieveHome -> SegmentScreenName.AchieveHome
        SegmentModuleName.Practice -> SegmentModuleName.Practice
        SegmentModuleName.Test -> SegmentModuleName.Test
        SegmentModuleName.Learn -> SegmentModuleName.Learn
        SegmentModuleName.Achieve -> SegmentScreenName.AchieveHome
        SegmentScreenName.AchieveLanding -> SegmentScreenName.AchieveLanding
        else -> ""
    }
}

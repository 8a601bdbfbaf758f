/*
 * Holds feature names for analytics as String constants, mostly title-cased words such as "Start
 * Test". A common pattern appends " - Subject" or another " - " suffix to a base feature, as in
 * "Part Tests" and "Part Tests - Subject", and test-feedback sections are grouped under "Test
 * Feedback - ". The fields are compile-time constants that are inlined where used, so changing the
 * text means recompiling the code that reads them. Several fields hold identical strings, so a
 * value alone cannot tell which field produced it. The private constructor leaves INSTANCE as the
 * sole object, and it carries no state.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

public final class SegmentFeatureName {
    public static final String TestMenu = "Test Menu";
    public static final String PartTests="Part Tests";
    /**
     * The " - Subject" suffix marks the subject-level view of the feature on the line above;
     * ChapterTests_Subject, FullTests_Subject and PracticeChapter_Subject follow the same rule.
     */
    public static final String PartTests_Subject = "Part Tests - Subject";

    public static final String ChapterTests= "Chapter Tests";
    public static final String ChapterTests_Subject= "Chapter Tests - Subject";

    public static final String CustomTest = "Custom Test";
    public static final String Subjects = "Subjects";
    public static final String FullTests = "Full Tests";

    /**
     * Unlike the rest of this class, the four hero banner values are lower-case snake_case.
     * HeroBannerLearn is "hero_banner", equal to SegmentContentType.HeroBanner, and the other
     * three equal SegmentContentSubType.PracticeHeroBanner, TestHeroBanner and UserHomeHeroBanner.
     */
    public static final String HeroBannerLearn = "hero_banner";
    public static final String HeroBannerPractice = "practice_hero_banner";
    public static final String HeroBannerTest = "test_hero_banner";
    public static final String HeroBannerUserHome = "user_home_hero_banner";



    public static final String FullTests_Subject = "Full Tests - Subject";
    public static final String CustomTests = "Custom Tests";

    /**
     * PracticeMenu, TestMenu, AchieveMenu, LearnMenu and UserHomeMenu are written with spaces,
     * while SegmentEventLabel writes its menu labels with underscores, such as "Test_Menu", so the
     * menu strings of the two classes never match.
     */
    public static final String PracticeMenu="Practice Menu";
    public static final String PracticeChapter ="Practice Chapter";
    public static final String PracticeChapter_Subject ="Practice Chapter - Subject";
    public static final String TopicPractice ="Topic Practice";

    public static final String UserHomeMenu="User Home Menu";

    public static final String MyDownloads="My Downloads";
    public static final String DownloadVideo="Download Video";
    public static final String Search = "Search";

    public static final String MoreOnThisTopic = "More On This Topic";
    public static final String RelatedTopics = "Related Topics";
    public static final String RelatedVideos = "Related Videos";
    public static final String BookmarkedVideos = "Bookmarked Videos";

    public static final String BookmarkedQuestions = "Bookmarked Questions";

    public static final String MoreTestsOnThisSyllabus="More Tests On This Syllabus";
    public static final String WorldsBestCuratedLearningContent = "World's Best Curated Learning Content";
    public static final String PracticeFromLearnRecommendation = "Practice From Learn Recommendation";
    public static final String BooksAvailable = "Books Available";
    public static final String WatchRecommendedVideo = "Watch Recommended Video";
    public static final String EnrichYourLearningSubject = "Enrich Your Learning - Subject";
    public static final String ContinueTests = "Continue Tests";
    public static final String TestsTaken = "Tests Taken";
    public static final String FinishedTests = "Finished Tests";
    public static final String BooksWithVideosAndSolutions = "Books With Videos And Solutions";
    /**
     * This subject variant writes "&" where the base BooksWithVideosAndSolutions writes "And", so
     * it is not simply the base text plus " - Subject".
     */
    public static final String BooksWithVideosAndSolutions_Subject = "Books With Videos & Solutions - Subject";


    /**
     * ZalnoniaLiveClassLeaveClass and PastZalnoniaRenleRelLeaveClass add " - Leave Class" to the
     * texts of ZalnoniaLiveClass and PastZalnoniaRenleRel respectively.
     */
    public static final String ZalnoniaLiveClassLeaveClass = "Zalnonia Live Class - Leave Class";
    public static final String PastZalnoniaRenleRelLeaveClass = "Past Zalnonia Live Classes - Leave Class";


    public static final String WorldsBestCuratedLearningContentSubject = "World's Best Curated Learning Content - Subject";

    public static final String MyBookmarksPlayAllVideos = "My Bookmarks - Play All Videos";
    public static final String MyBookmarksPracticeAllQuestions = "My Bookmarks - Practice All Questions";

    public static final String FavouriteBooks = "Favourite Books";
    public static final String FavouriteBooksManageBooks = "Favourite Books - Manage Books";
    public static final String FavouriteBooksAddBooks = "Favourite Books - Add Books";

    public static final String PracticeSessionEnd = "Practice Session End";

    /**
     * TestQuestionLanguageSwitching and TestTakingSectionChange share the "Test Taking - " prefix.
     */
    public static final String TestQuestionLanguageSwitching = "Test Taking - Question Language Switching";

    public static final String Share = "Share";


    public static final String StartTest="Start Test";

    public static final String ResumeTest = "Resume Test";

    /**
     * The ten TestFeedback fields name sections of test feedback, each written as "Test Feedback -
     * " followed by the section name; ViewTestFeedback below is the separate "View Test Feedback"
     * feature.
     */
    public static final String TestFeedbackAchieve= "Test Feedback - Achieve";
    public static final String TestFeedbackGrade= "Test Feedback - Grade";
    public static final String TestFeedbackPositiveBehaviourAnalysis= "Test Feedback - Positive Behaviour Analysis";
    public static final String TestFeedbackNegativeBehaviourAnalysis= "Test Feedback - Negative Behaviour Analysis";
    public static final String TestFeedbackQuestionwiseAnalysis= "Test Feedback - Questionwise Analysis";
    public static final String TestFeedbackChapterwiseAnalysis= "Test Feedback - Chapterwise Analysis";
    public static final String TestFeedbackTopicwiseAnalysis= "Test Feedback - Topicwise Analysis";
    public static final String TestFeedbackStrongAndWeakAnalysis= "Test Feedback - Strong And Weak Analysis";
    public static final String TestFeedbackAverageTimeTakenPerQuestion= "Test Feedback - Average Time Taken Per Question";
    public static final String TestFeedbackYourTopSkillAnalysis= "Test Feedback - Your Top Skill Analysis";

    public static final String ViewTestFeedback= "View Test Feedback";

    public static final String AchieveMenu = "Achieve Menu";
    public static final String LearnMenu = "Learn Menu";

    public static final String Chapters = "Chapters";
    public static final String Units = "Units";
    public static final String Topics = "Topics";
    /**
     * LearnHeroBanner is "Learn Hero Banner", a different string from the "hero_banner" of
     * HeroBannerLearn, so the two never compare equal.
     */
    public static final String LearnHeroBanner = "Learn Hero Banner";


    public static final String TopicsInThisChapter = "Topics In This Chapter";
    public static final String VideosInThisChapter = "Videos In This Chapter";
    public static final String PribeNiaSubject = "Learn Chapter - Subject";

    public static final String PointsToRemember = "Points To Remember";

    public static final String VideosInThisTopic = "Videos In This Topic";
    public static final String PlayNextVideo = "Play Next Video";
    public static final String Replay = "Replay";
    /**
     * DoubtResolution is one word with no space, unlike the other values around it.
     */
    public static final String DoubtResolution = "DoubtResolution";
    public static final String SincerityScoreVideo = "Sincerity Score Video";

    /**
     * Matching goes by the value "Prerequisite Videos For Class", whose wording differs from the
     * field name.
     */
    public static final String PrerequisionVideoForClass = "Prerequisite Videos For Class";
    public static final String PrerequisitesOnThisTopic = "Prerequisites On This Topic";

    public static final String RevisionLists = "Revision Lists";
    public static final String PracticeOnThisChapter = "Practice On This Chapter";
    public static final String TestsOnThisChapter = "Tests On This Chapter";

    public static final String ZalnoniaLiveClass = "Zalnonia Live Class";
    public static final String BookmarkVideo="Bookmark Video";

    public static final String PracticeHeroBanner="Practice Hero Banner";
    public static final String LearnAdBanner="Learn Ad Banner";
    public static final String PracticeAdBanner="Practice Ad Banner";
    public static final String TestAdBanner="Test Ad Banner";
    public static final String AchieveAdBanner="Achieve Ad Banner";

    public static final String  BooksLiveClass="Books - Live Class";

    public static final String  AssignmentFromMySchool="Assignment From My School";
    public static final String  AssignmentFromMyParents="Assignment From My Parents";
    /**
     * ZalnoniaRenleRelLiveNow and LiveClassLiveNow further down both hold "Zalnonia Live Classes -
     * Live Now".
     */
    public static final String  ZalnoniaRenleRelLiveNow="Zalnonia Live Classes - Live Now";
    public static final String  SchoolRenleRel="School Live Class";
    /**
     * This has the same text as UpcomingZalnoniaRenleRel below.
     */
    public static final String  LiveClassUpcoming="Upcoming Zalnonia Live Classes";
    public static final String  RegisteredZalnoniaRenleRel="Registered Zalnonia Live Classes";

    public static final String  PostLiveClassRecapVideos="Post Live Class - Recap Videos";
    public static final String  RecommendedLearningToAceThisPractice="Recommended Learning To Ace This Practice";
    public static final String  RecommendedLearningToAceThisTest="Recommended Learning To Ace This Test";
    public static final String  RecommendedPracticeToAceThisTest="Recommended Practice To Ace This Test";
    public static final String  TestTakingSectionChange="Test Taking - Section Change";
    public static final String  PostClassTest="Post Class Test";
    public static final String  PrerequisiteTopicsToAceThisTopic="Prerequisite Topics To Ace This Topic";
    public static final String  WatchVideosOnChapter="Watch Videos On Chapter";
    public static final String  WatchVideosOnTopic="Watch Videos On Topic";
    public static final String  PreLiveClassMustWatchVideos="Pre Live Class - Must Watch Videos";
    public static final String  PostClassAssignments="Post Class Assignments";
    /**
     * ContinuePractice and ContinueLearning match the same-named labels in SegmentEventLabel,
     * while SegmentEventName.ContinuePractice is "Continue_Practice".
     */
    public static final String  ContinuePractice = "Continue Practice";
    public static final String  ContinueLearning = "Continue Learning";
    public static final String  BigBooks = "Big Books";


    /**
     * The SHARE_ fields have upper-case names but title-case values, each "Share " followed by the
     * item shared; Share above is the bare "Share", equal to SegmentEventName.SHARE.
     */
    public static final String SHARE_TEST = "Share Test";
    public static final String SHARE_CHAPTER = "Share Chapter";
    public static final String SHARE_BIG_BOOK = "Share Big Book";
    public static final String SHARE_TOPIC = "Share Topic";
    public static final String SHARE_LIVE_CLASS = "Share Live Class";
    public static final String SHARE_CHAPTER_PRACTICE = "Share Chapter Practice";
    public static final String SHARE_BOOK = "Share Book";
    public static final String SHARE_VIDEO = "Share Video";
    public static final String PRACTICE_10_IMPORTANT_QUESTIONS = "Practice 10 Important Questions";

    public static final String PracticeOnThisTopic= "Practice On This Topic";

    /**
     * This value is the singular "Past Zalnonia Live Class", distinct from the plural value of
     * PastZalnoniaRenleRel further down.
     */
    public static final String PAST_ZALNONIA_LIVE_CLASS= "Past Zalnonia Live Class";



    /**
     * TrendingTests uses a lower-case "for" where TrendingVideoLearn and TrendingBooks use "For";
     * all three equal the trending labels in SegmentEventLabel.
     */
    public static final String TrendingVideoLearn = "Trending Videos For Your Exam";
    public static final String TrendingBooks = "Trending Books For Your Exam";
    public static final String TrendingTests = "Trending Tests for Your Exam";

    /**
     * LiveClassHeroBanner and LiveClassHeroBannerLearn both hold "Live Class Hero Banner", so they
     * cannot both be case labels in one switch.
     */
    public static final String LiveClassHeroBanner = "Live Class Hero Banner";

    public static final String AutoplayNextVideo = "Autoplay Next Video";
    public static final String AutoplayCancel = "Autoplay Cancel";

    /**
     * Search_Did_You_Mean_Suggestion applies the " - " suffix pattern to Search.
     */
    public static final String Search_Did_You_Mean_Suggestion = "Search - Did You Mean Suggestion";
    public static final String LiveClassHeroBannerLearn = "Live Class Hero Banner";

    public static final String PastZalnoniaRenleRel = "Past Zalnonia Live Classes";
    public static final String UpcomingZalnoniaRenleRel   = "Upcoming Zalnonia Live Classes";

    public static final String OptInForWhatsappRecommendations = "Opt In For Whatsapp Recommendations";
    public static final String Notifications = "Notifications";

    public static final String AttemptQuality = "Attempt Quality";
    public static final String ChapterPractice = "Chapter Practice";
    public static final String CloseRecommendation = "Close Recommendation";
    public static final String EditProfile = "Edit Profile";
    public static final String ZalnoniaExplainers = "Zalnonia Explainers";
    /**
     * This subject variant joins "Subject" with a plain space rather than " - ", so it is not
     * ZalnoniaExplainers plus the " - Subject" suffix used elsewhere.
     */
    public static final String ZalnoniaExplainersSubject = "Zalnonia Explainers Subject";
    public static final String InClassPerformance = "In-Class Performance";
    public static final String InviteParent = "Invite Parent";
    public static final String InviteParentInviteSent = "Invite Parent - Invite Sent";
    public static final String LiveClassLiveNow = "Zalnonia Live Classes - Live Now";
    public static final String PreviousYearTests = "Previous Year Tests";
    public static final String Profile = "Profile";
    public static final String StudentTimeline = "Student Timeline";
    public static final String SubjectCards = "Subject Cards";
    public static final String TestHeroBanner = "Test Hero Banner";
    public static final String TopicsForPractice = "Topics For Practice";
    public static final String UserHomeHeroBanner = "User Home Hero Banner";
    public static final String UserHomeTabs = "User Home Tabs";
    public static final String WatchVideo = "Watch Video";

    /**
     * INSTANCE is created once when the class initialises, and reading a constant through it gives
     * the same string as reading it through the class name.
     */
    public static final SegmentFeatureName INSTANCE = new SegmentFeatureName();

    private SegmentFeatureName() {}
}

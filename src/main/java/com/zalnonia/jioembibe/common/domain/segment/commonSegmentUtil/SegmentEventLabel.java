/*
 * Holds display labels for analytics events as String constants, mostly title-cased and
 * space-separated, grouped by the screen or click they describe. The fields are compile-time
 * constants, so readers get the text inlined and comparisons must match it exactly, including case
 * and spacing. Several labels carry the same text as fields of SegmentFeatureName, such as
 * Notifications, Profile, Search and Continue Practice, so a value alone does not tell which class
 * it came from. The private constructor leaves INSTANCE as the only object, and it holds no state.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

public final class SegmentEventLabel {
    public static final String PribeNiaSubjectwise= "Learn Chapter Subjectwise";

    // for   My profile clicks
    public static final String AddBooksToFavourite = "Add Books To Favourite";
    public static final String FavouriteBooksAdded = "Favourite Books Added";
    public static final String FavouriteBooks = "Favourite Books";
    public static final String ManageFavouriteBooks = "Manage Favourite Books";

    public static final String InviteParent = "Invite Parent";
    public static final String ParentInvited = "Parent Invited";
    public static final String Notifications = "Notifications";
    public static final String Profile = "Profile";
    public static final String Zalnonia_Theme = "Zalnonia Theme";
    public static final String NTA_Theme = "NTA Theme";

    public static final String WatchRecommendedVideo = "Watch Recommended Video";

    // for Practice Videos clicks
    public static final String ZalnoniaExplainers = "Zalnonia Explainers";
    public static final String ZalnoniaExplainersSubjectwise = "Zalnonia Explainers Subjectwise";
    public static final String EnrichYourLearningSubjectwise = "Enrich Your Learning Subjectwise";

    // for video switching clicks
    public static final String PlayNextVideo = "Play Next Video";
    public static final String ReplayVideo = "Replay Video";
    public static final String Ask_a_doubt = "Ask a doubt";

    public static final String SubjectFilter = "Subject Filter";


    public static final String AutoplayNextVideo = "Autoplay Next Video";
    // for Boclips Videos clicks
    public static final String BoclipsVidoesSubjectwise = "Boclips Videos Subjectwise";
    public static final String BoclipsVidoes = "Boclips Videos";

    // for GT clicks
    public static final String GtTourDiplayed = "Guided Tour Displayed";
    public static final String GtTourNextClicked = "Guided Tour Next Clicked";
    public static final String GtTourPreviousClicked = "Guided Tour Previous Clicked";
    public static final String GtTourClosed= "Guided Tour Closed";


    // for Bookmark clicks
    public static final String BookmarkedVideo = "Bookmarked Video";
    public static final String BookmarkedQuestion = "Bookmarked Question";
    public static final String PlayAllBookmarkedVideos= "Play All Bookmarked Videos";
    public static final String PracticeAllBookmarkedQuestions = "Practice All Bookmarked Questions";

    // for learn practice recommendation clicks
    public static final String PracticeFromLearnRecommendation = "Practice From Learn Recommendation";
    public static final String Remind_me_later = "Remind me later";
    /**
     * Unlike its neighbours, this label is lower-case and contains an apostrophe, so a
     * case-sensitive match needs exactly "i'm interested".
     */
    public static final String Im_Interested = "i'm interested";

    // for  LearnRecommendation close clicks
    public static final String CloseLearnRecommendation ="Close Learn Recommendation";



    public static final String Opt_In_For_Whatsapp_Recommendations ="Opt In For Whatsapp Recommendations";
    /**
     * Test_Menu, Learn_Menu, Practice_Menu, Home_Menu and Achieve_Menu use underscores instead of
     * spaces, which matches the style of SegmentEventName rather than the rest of this class.
     */
    public static final String Test_Menu =  "Test_Menu";
    public static final String Learn_Menu =  "Learn_Menu";
    /**
     * PartTests, FullTests, ContinueTests and FinishedTests carry the same text as the like-named
     * SegmentFeatureName fields, whereas ChapterwiseTests ("Chapterwise Tests") does not match
     * SegmentFeatureName.ChapterTests ("Chapter Tests").
     */
    public static final String PartTests =  "Part Tests";
    public static final String CustomTestSelectSubject =  "Custom Test - Select Subject";
    public static final String CustomTestCreationStart =  "Custom Test Creation Start";
    public static final String QuickTestCreationStart =  "Quick Test Creation Start";
    public static final String CustomTests =  "Custom Tests";
    public static final String CreateCustomTest =  "Create Custom Test";
    public static final String CreateQuickTest =  "Create Quick Test";
    public static final String CreateYourOwnTest =  "Create Your Own Test";
    public static final String FullTests =  "Full Tests";
    public static final String SubjectFullTests =  "Subject Full Tests";
    public static final String SubjectwisePartTests =  "Subjectwise Part Tests";
    public static final String SubjectChapterwiseTests =  "Subject Chapterwise Tests";
    public static final String PreviousYearTests =  "Previous Year Tests";
    public static final String ContinueTests =  "Continue Tests";
    public static final String ContinueLearning =  "Continue Learning";
    public static final String ContinuePractice =  "Continue Practice";
    public static final String TestsIHaveTaken =  "Tests I Have Taken";
    public static final String FinishedTests =  "Finished Tests";
    public static final String ChapterwiseTests =  "Chapterwise Tests";
    public static final String Practice_Menu =  "Practice_Menu";
    public static final String MyDownloads =  "My Downloads";
    public static final String BooksSubjectwise =  "Books Subjectwise";
    public static final String PracticeChapter =  "Practice Chapter";
    public static final String PracticeChapterSubjectwise =  "Practice Chapter Subjectwise";
    public static final String LiveClassBooksSubjectwise =  "Live Class Books Subjectwise";
    public static final String RenleRelByZalnonia =  "Live Classes By Zalnonia";
    public static final String ParentAssignment =  "Parent Assignment";


    public static final String Home_Menu =  "Home_Menu";
    public static final String Achieve_Menu=  "Achieve_Menu";
    public static final String  Search = "Search";

    /**
     * The four ad banner labels share their text with the like-named SegmentFeatureName fields;
     * for example, LearnAdBanner is "Learn Ad Banner" in both classes.
     */
    public static final String LearnAdBanner="Learn Ad Banner";
    public static final String PracticeAdBanner="Practice Ad Banner";
    public static final String TestAdBanner="Test Ad Banner";
    public static final String AchieveAdBanner="Achieve Ad Banner";
    /**
     * Of the three trending labels, TrendingTest writes a lower-case "for" while the other two
     * write "For", so text built from a single pattern will not match all three.
     */
    public static final String TrendingVidoesForexam  ="Trending Videos For Your Exam";
    public static final String TrendingTest = "Trending Tests for Your Exam";
    public static final String TrendingBooksForexam = "Trending Books For Your Exam";
    public static final String BigBooks = "Big Books";
    public static final String Books = "Books";

    /**
     * AutoplayCancel and AutoplayNextVideo have the same text as their SegmentFeatureName
     * namesakes.
     */
    public static final String AutoplayCancel= "Autoplay Cancel";

    /**
     * INSTANCE is created once during class initialisation, and since every label is static,
     * reading a label through it or through the class name gives the same value.
     */
    public static final SegmentEventLabel INSTANCE = new SegmentEventLabel();

    private SegmentEventLabel() {}
}

/*
 * Holds the event names sent with analytics events as String constants, mostly capitalised words
 * joined by underscores, such as "Video_Click". Every String field is a compile-time constant that
 * is inlined into the code reading it, so changing the text means recompiling those callers. Some
 * fields share one value: TestClick and Test_Click hold the same string, and so do VideoClick and
 * Video_Click. Either field of a pair therefore yields the same event, and both cannot be case
 * labels in one switch. The private constructor leaves INSTANCE as the only object, with no state.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

public final class SegmentEventName {

   public static final String TestClick = "Test_Click";
   public static final String Test_Click = "Test_Click";
   public static final String PracticeClick = "Practice_Click";
   public static final String LearnTopic = "Learn_Topic";
   public static final String PribeNia = "Learn_Chapter";
   /**
    * LearnTopic, PribeNia and PracticeChapter differ from the same-named SegmentContentSubType
    * values only in letter case, which String.equals does not ignore.
    */
   public static final String PracticeChapter = "Practice_Chapter";
   public static final String VideoClick = "Video_Click";
   public static final String BigBookClick = "Big_Book_Click";
   public static final String BookClick = "Book_Click";
   public static final String ChapterClick = "Chapter_Click";
   public static final String TabClick = "Tab_Click";
   public static final String JoinClass =  "Join_Class";
   /**
    * Live_Class is the event name; the content type string for the same words is the lower-case
    * "live_class" in SegmentContentType, and String.equals treats the two as different.
    */
   public static final String Live_Class = "Live_Class";
   public static final String LearnRecommendation = "Learn_Recommendation";
   public static final String TestAnalysisClick = "Test_Analysis_Click";
   public static final String AttemptQualityClick = "Attempt_Quality_Click";
   public static final String CB_Click ="CB_Click";
   public static final String Test_Question = "Test_Question";
   public static final String CreateQuickTest ="Create_Quick_Test";
   public static final String CreateYourOwnTest = "Create_Your_Own_Test";
   public static final String CreateCustomTest = "Create_Custom_Test";
   public static final String StartTestClick ="Start_Test_Click";
   public static final String ViewTestFeedback = "View_Test_Feedback";
   public static final String ResumeTestClick = "Resume_Test_Click";
   public static final  String ShareBookDetails = "Share_Book_Details";
   public static final String ShareTestDetails = "Share_Test_Details";
   /**
    * Guide_Tour holds "Guided Tour" with a space while Guided_Tour holds "Guided_Tour" with an
    * underscore, so the two fields produce different event names despite their similar names.
    */
   public static final String Guide_Tour = "Guided Tour";
   public static final String Guided_Tour = "Guided_Tour";
   public static final String ShareVideoDetails ="Share_Video_Details" ;
   public static final String ShareChapterDetails = "Share_Chapter_Details";
   /**
    * The four hero banner click names line up with the learn, practice, test and user home hero
    * banner sub-types in SegmentContentSubType by wording only; nothing in these classes links
    * them.
    */
   public static final String LearnHeroBannerClick = "Learn_Hero_Banner_Click";
   public static final String PracticeHeroBannerClick = "Practice_Hero_Banner_Click";


   public static final String UserHomeHeroBannerClick = "User_Home_Hero_Banner_Click";

   public static final String TestHeroBannerClick = "Test_Hero_Banner_Click";
   /**
    * Ad clicks and ad views have separate names for each area, so a view and a click on the same
    * banner are reported under different event names.
    */
   public static final String LearnAdClick = "Learn_Ad_Click";
   public static final String PracticeAdClick = "Practice_Ad_Click";
   public static final String TestAdClick = "Test_Ad_Click";
   public static final String AchieveAdClick = "Achieve_Ad_Click";
   public static final String LearnAdView = "Learn_Ad_View";
   public static final String PracticeAdView = "Practice_Ad_View";
   public static final String TestAdView = "Test_Ad_View";
   public static final String AchieveAdView = "Achieve_Ad_View";
   public static final String LiveClassRegistration = "Live_Class_Registration";
   public static final String LiveClassUnRegistration = "Live_Class_Unregistration";
   public static final String Assignment_Submit = "Assignment_Submit";


   public static final String AchieveClick = "Achieve_Click";


   // for student timeline events
   public static final String Assignment_Click = "Assignment_Click";
   public static final String Live_ClassActions = "Live_Class_Actions";
   /**
    * Notifications, Error and SHARE ("Share") are single words without underscores, unlike the
    * underscored names around them; Notifications has the same text as
    * SegmentEventLabel.Notifications and SegmentFeatureName.Notifications.
    */
   public static final String Notifications = "Notifications";
   public static final String SubjectClick = "Subject_Click";

   // student timeline cards click event name
   public static final String StudentTimelineCardClick ="Student_Timeline_Card_Click";



   public static final String TopNavigation = "Top_Navigation";

   public static final String AddFavouriteBook = "Add_Favourite_Book";
   public static final String FavouriteBookAdded = "Favourite_Book_Added";
   public static final  String FavouriteBookClick = "Favourite_Book_Click";
   public static final String ManageFavouriteBook = "Manage_Favourite_Book";

   public static final String WatchVideo = "Watch_Video";
   public static final String QuestionClick = "Question_Click";
   public static final String DownloadVideo = "Download_Video";

   public static final String PlayBookmarkedVideos = "Play_Bookmarked_Videos";

   // for  My profile clicks
   public static final String EditProfile = "Edit_Profile";
   public static final String InviteParent = "Invite_Parent";

   /**
    * The field name is upper case, but its value follows the same Capitalised_Underscore form as
    * the rest.
    */
   public static final String PRACTICE_IMPORTANT_QUESTIONS = "Practice_Important_Questions";
   public static final String UnitClick = "Unit_Click";
   public static final String TopicClick = "Topic_Click";

   public static final String PracticeBookmarkedQuestions = "Practice_Bookmarked_Questions";
   public static final String ShareBigBookDetails = "Share_Big_Book_Details";
   public static final String RevisionListFilter = "Revision_List_Filter";

   public static final String  RevisionListTopicAccordion =  "Revision_List_Topic_Accordion";
   /**
    * The field name ends in Click but the value "Revision_List_Question_Accordion" does not, which
    * matches the form of RevisionListTopicAccordion above.
    */
   public static final String RevisionListQuestionAccordionClick = "Revision_List_Question_Accordion";
   public static final String  PointsToRememberClick = "Points_To_Remember_Click";
   public static final String PQ_Practice_Session_Ended = "PQ_Practice_Session_Ended";
   public static final String ContinuePractice = "Continue_Practice";
   public static final String EndPractice = "End_Practice";
   public static final String  SharePracticeDetails = "Share_Practice_Details";
   public static final String  ShareTopicDetails = "Share_Topic_Details";

   public static final String  FinishedTestClick = "Finished_Test_Click";
   public static final String Select_Exam = "Select_Exam";




   /**
    * QuickTestCreated and CustomTestCreated name the result of creating a test and are distinct
    * from CreateQuickTest and CreateCustomTest above.
    */
   public static final String QuickTestCreated   = "Quick_Test_Created";
   public static final String CustomTestCreated   = "Custom_Test_Created";


   public static final String SHARE = "Share";
   public static final String BehaviourVideoClick = "Behaviour_Video_Click";

   public static final String BookmarkVideo = "Bookmark_Video";



   public static final String Error  = "Error";


   public static  final  String Video_Click = "Video_Click";


   public static final String Select_Language="Select_Language";

   public static final String WhatsappRecommendationsOptIn = "Whatsapp_Recommendations_Opt_In";

   /**
    * INSTANCE is built once during class initialisation and exposes nothing that the static fields
    * do not.
    */
   public static final SegmentEventName INSTANCE = new SegmentEventName();

   private SegmentEventName() {}
}

/*
 * Holds a fixed set of event-name strings as public static constants, grouped by a leading prefix
 * in each value such as GS_, PE_, UH_ or LVDP_. Each field except INSTANCE is a compile-time
 * String constant, so javac copies its value into every caller's class file, and a changed value
 * only reaches a caller once that caller is recompiled. The class declares no methods and keeps no
 * mutable state. Field names and values are spelled in loosely related ways, so code that matches
 * events should go by the string values rather than by the field names.
 */
package com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil;

/**
 * The final modifier blocks subclassing, and the private constructor below blocks outside
 * construction. Together they leave INSTANCE as the only object this class creates, and that
 * object carries no fields of its own.
 */
public final class SegmentEventAction
{
    /**
     * Created once, during class initialization. Since every other member is static,
     * SegmentEventAction.INSTANCE.GS_Back_Click and SegmentEventAction.GS_Back_Click read the same
     * string. Reading one of the String constants does not force class initialization, because its
     * value is inlined at compile time. Reading INSTANCE does force it.
     */
    public static final SegmentEventAction INSTANCE = new SegmentEventAction();

    // -------------------- Started Random Events for Segment -------------------
    public static final String Notification_Click = "MU_Notifications_Click";
    public static final String Open_Notification_Click = "NT_Notification_Click";
    public static final String Deleted_Notification_Click = "NT_Notification_Deleted";
    public static final String Restore_Notification_Click = "NT_Notification_Restore";
    /**
     * Carries no screen prefix. The value is exactly the field name, API_Error, so prefix-based
     * grouping places it in no group.
     */
    public static final String API_Error = "API_Error";
    // ------------------- Ended Random Events for Segment ----------------------

    public static final String GS_Select_Exam =  "GS_Select_Exam";
    public static final String GS_Select_Language_Click =  "GS_Select_Language_Click";
    public static final String GS_Back_Click =  "GS_Back_Click";
    public static final String PE_EditGoalsClick =  "PE_Edit_Goals_Click";
    /**
     * PE_Select_Exam ("PE_Select_Exam") and PE_SelectExamClick ("PE_Select_Exam_Click") are two
     * distinct values, so swapping one field for the other changes the emitted string. The PA_
     * group has the same pair.
     */
    public static final String PE_Select_Exam =  "PE_Select_Exam";
    public static final String PE_SelectExamClick =  "PE_Select_Exam_Click";
    public static final String PE_Select_Language_Click =  "PE_Select_Language_Click";
    public static final String PE_LanguageNext =  "PE_Language_Next";
    public static final String PE_Back_Click =  "PE_Back_Click";
    public static final String PE_ProfileUpdated =  "PE_Profile_Updated";
    public static final String MU_Search_Click =  "MU_Search_Click";
    public static final String MU_Profile_Select_Click =  "MU_Profile_Select_Click";
    public static final String PA_InputName =  "PA_Input_Name";
    public static final String PA_Select_Exam =  "PA_Select_Exam";
    public static final String PA_SelectExamClick =  "PA_Select_Exam_Click";
    /**
     * This field and PA_SelectLanguageClick on the next line hold the same literal,
     * "PA_Select_Language_Click". Java interns equal string literals, so the two fields reference
     * one String object, and either equals() or == treats them as the same event.
     */
    public static final String PA_Select_Language_Click =  "PA_Select_Language_Click";
    public static final String PA_SelectLanguageClick =  "PA_Select_Language_Click";
    public static final String PA_LanguageNext =  "PA_Language_Next";
    public static final String PA_Back_Click =  "PA_Back_Click";
    public static final String PA_NewProfileAdded =  "PA_New_Profile_Added";
    /**
     * The Search group uses the full word Search as its prefix rather than a short code.
     * SearchApplyFilter has no underscore in its field name, yet its value is still
     * "Search_Apply_Filter".
     */
    public static final String Search_Results_Loaded =  "Search_Results_Loaded";
    public static final String Search_Did_You_Mean_Suggestion_Click =  "Search_Did_You_Mean_Suggestion_Click";
    public static final String Search_Manual_Search =  "Search_Manual_Search";
    public static final String SearchApplyFilter =  "Search_Apply_Filter";
    /**
     * The quick-test and custom-test sets each have a Click, a Creation_Start and a Created value.
     * Only the custom set also has CYOT_Select_Subject. The values differ only by the Quick or
     * Custom word, e.g. "CYOT_Quick_Test_Created" versus "CYOT_Custom_Test_Created".
     */
    public static final String CYOT_CreateQuickTestClick =  "CYOT_Create_Quick_Test_Click";
    public static final String CYOT_QuickTestCreationStart =  "CYOT_Quick_Test_Creation_Start";
    public static final String CYOT_QuickTestCreated =  "CYOT_Quick_Test_Created";
    public static final String CYOT_CreateCustomTestClick =  "CYOT_Create_Custom_Test_Click";
    public static final String CYOT_CustomTestCreationStart =  "CYOT_Custom_Test_Creation_Start";
    public static final String CYOT_SelectSubject =  "CYOT_Select_Subject";
    public static final String CYOT_CustomTestCreated =  "CYOT_Custom_Test_Created";
    /**
     * Values in this run keep the two-level prefix UH_RL_. A startsWith("UH_RL_") test therefore
     * selects only them, while startsWith("UH_") selects them together with every other UH_ value.
     */
    public static final String UH_RL_ApplyFilter = "UH_RL_Apply_Filter";
    public static final String UH_RL_ChapterClick = "UH_RL_Chapter_Click";
    public static final String UH_RL_TopicAccordionClick = "UH_RL_Topic_Accordion_Click";
    public static final String UH_RL_TopicClick = "UH_RL_Topic_Click";
    public static final String UH_RL_ChapterQuestionClick = "UH_RL_Chapter_Question_Click";
    public static final String UH_RL_QuestionAccordionClick = "UH_RL_Question_Accordion_Click";
    public static final String UH_RL_PracticeAllQuestionsClick = "UH_RL_Practice_All_Questions_Click";
    public static final String UH_RL_LearnTopicClick = "UH_RL_Learn_Topic_Click";
    public static final String UH_RL_TopicVideoClick = "UH_RL_Topic_Video_Click";
    public static final String UH_RL_PracticeChapterClick = "UH_RL_Practice_Chapter_Click";
    /**
     * PCON and SCON values come in pairs that differ only in that token. The same pairing recurs
     * for UH_Bookmarked, UH_TL and TFB questionwise analysis, so each pair needs both fields kept
     * in step.
     */
    public static final String UH_RL_QuestionPCONVideoClick = "UH_RL_Question_PCON_Video_Click";
    public static final String UH_RL_QuestionSCONVideoClick = "UH_RL_Question_SCON_Video_Click";
    public static final String UH_BigBookClick = "UH_Big_Book_Click";
    public static final String UH_BookmarkedQuestionClick =  "UH_Bookmarked_Question_Click";
    public static final String UH_BookmarkedQuestionPCONVideoClick =  "UH_Bookmarked_Question_PCON_Video_Click";
    public static final String UH_BookmarkedQuestionSCONVideoClick =  "UH_Bookmarked_Question_SCON_Video_Click";
    public static final String UH_BookmarkedVideoClick =  "UH_Bookmarked_Video_Click";
    public static final String UH_AddFavouriteBookClick =  "UH_Add_Favourite_Book_Click";
    public static final String UH_ManageFavouriteBookClick =  "UH_Manage_Favourite_Book_Click";
    public static final String UH_FavouriteBookClick =  "UH_Favourite_Book_Click";
    public static final String UH_PracticeAllBookmarkedQuestions =  "UH_Practice_All_Bookmarked_Questions";
    public static final String UH_PlayAllBookmarkedVideos =  "UH_Play_All_Bookmarked_Videos";
    public static final String UH_DownloadedVideoClick =  "UH_Downloaded_Video_Click";
    /**
     * The UH_ELC_ values are separate from UH_Join_Live_Class_Click and
     * UH_School_Join_Live_Class_Click below. For example, UH_ELC_Join_Live_Class_Click and
     * UH_JoinLiveClassClick produce different strings.
     */
    public static final String UH_ELC_Join_Live_Class_Click =  "UH_ELC_Join_Live_Class_Click";
    public static final String UH_ELC_Watch_Past_Live_Class_Click =  "UH_ELC_Watch_Past_Live_Class_Click";
    public static final String UH_ELC_Live_Class_Click =  "UH_ELC_Live_Class_Click";
    public static final String UH_JoinLiveClassClick =  "UH_Join_Live_Class_Click";
    public static final String UH_SchoolJoinLiveClassClick =  "UH_School_Join_Live_Class_Click";
    public static final String UH_ELC_Live_Class_Register_Now_Click =  "UH_ELC_Live_Class_Register_Now_Click";
    public static final String UH_ELC_Live_Class_Registration_Success =  "UH_ELC_Live_Class_Registration_Success";
    public static final String UH_TestTakenClick =  "UH_Test_Taken_Click";
    public static final String UH_EditProfileClick =  "UH_Edit_Profile_Click";
    public static final String UH_FavouriteBooksAdded =  "UH_Favourite_Books_Added";
    public static final String UH_ELC_Live_Class_Unregister_Success =  "UH_ELC_Live_Class_Unregister_Success";
    public static final String UH_InviteParentClick =  "UH_Invite_Parent_Click";
    public static final String UH_ParentAssignmentClick =  "UH_Parent_Assignment_Click";
    public static final String UH_HomeTabClick =  "UH_Home_Tab_Click";
    public static final String UH_ParentInvited =  "UH_Parent_Invited";
    /**
     * The six card values share the form "UH_TL_<Word>_Card_Click" and differ only in the middle
     * word. For example, UH_TL_HourlyCardClick yields "UH_TL_Hourly_Card_Click".
     */
    public static final String UH_TL_MonthlyCardClick =  "UH_TL_Monthly_Card_Click";
    public static final String UH_TL_WeeklyCardClick =  "UH_TL_Weekly_Card_Click";
    public static final String UH_TL_DailyCardClick =  "UH_TL_Daily_Card_Click";
    public static final String UH_TL_HourlyCardClick =  "UH_TL_Hourly_Card_Click";
    public static final String UH_TL_PracticeCardClick =  "UH_TL_Practice_Card_Click";
    public static final String UH_TL_YearlyCardClick =  "UH_TL_Yearly_Card_Click";
    public static final String UH_TL_PracticeQuestionCardClick =  "UH_TL_Practice_Question_Card_Click";
    public static final String UH_TL_PracticeQuestionPCONVideoClick =  "UH_TL_Practice_Question_PCON_Video_Click";
    public static final String UH_TL_PracticeQuestionSCONVideoClick =  "UH_TL_Practice_Question_SCON_Video_Click";
    public static final String UH_UserHomeHeroBannerClick = "UH_User_Home_Hero_Banner_Click";
    /**
     * The LH group mixes field names without an underscore (LHSubjectBookClick) with names that
     * have one (LH_LiveClassClick). In both styles the value begins with "LH_".
     */
    public static final String LHSubjectBookClick = "LH_Subject_Book_Click";
    public static final String LHSubjectChapterClick = "LH_Subject_Chapter_Click";
    public static final String LHSubjectFilterClick = "LH_Subject_Filter_Click";
    public static final String LH_LiveClassClick = "LH_Live_Class_Click";
    public static final String LH_ExploreLiveClassClick = "LH_Explore_Live_Class_Click";
    /**
     * Here the value departs from the field name: it reads "LH_Trending_Videos_For_Exam_Click",
     * plural and with _For_Exam added. Searching for "LH_Trending_Video_Click" finds nothing.
     */
    public static final String LH_TrendingVideoClick = "LH_Trending_Videos_For_Exam_Click";
    public static final String LH_BoclipsVideoClick = "LH_Boclips_Video_Click";
    public static final String LH_SubjectBoclipsVideoClick = "LH_Subject_Boclips_Video_Click";
    public static final String LH_SubjectZalnoniaExplainerVideoClick = "LH_Subject_Zalnonia_Explainer_Video_Click";
    /**
     * The value puts the words in a different order from the field name,
     * "LH_Join_Live_Class_Click" rather than Live_Class_Join_Now. The Register_Now entry that
     * follows keeps the field's word order.
     */
    public static final String LH_LiveClassJoinNowClick = "LH_Join_Live_Class_Click";
    public static final String LH_LiveClassRegisterNowClick = "LH_Live_Class_Register_Now_Click";
    public static final String LH_LiveClassRegistrationSuccess = "LH_Live_Class_Registration_Success";
    public static final String LH_LiveClassUnregisterSuccess = "LH_Live_Class_Unregister_Success";
    public static final String LHContinueLearningVideoClick = "LH_Continue_Learning_Video_Click";
    /**
     * Ad values come in View/Click pairs for four ad kinds, and the same eight values are repeated
     * for the LH, PH and TH prefixes. Each has the form "<prefix>_<Kind>_Ad_<View|Click>", e.g.
     * TH_AchieveAdClick yields "TH_Achieve_Ad_Click".
     */
    public static final String LHPracticeAdView = "LH_Practice_Ad_View";
    public static final String LHPracticeAdClick = "LH_Practice_Ad_Click";
    public static final String LHLearnAdView = "LH_Learn_Ad_View";
    public static final String LHLearnAdClick = "LH_Learn_Ad_Click";
    public static final String LHTestAdView = "LH_Test_Ad_View";
    public static final String LHTestAdClick = "LH_Test_Ad_Click";
    public static final String LHAchieveAdView = "LH_Achieve_Ad_View";
    public static final String LHAchieveAdClick = "LH_Achieve_Ad_Click";
    public static final String LHEnrichLearningVideoClick = "LH_Enrich_Learning_Video_Click";
    public static final String LHBookClick = "LH_Book_Click";
    public static final String LHBigBookClick = "LH_Big_Book_Click";
    public static final String LHEditProfileClick = "LH_Edit_Profile_Click";
    /**
     * The value writes LiveClass as one token, "LH_LiveClass_Book_Click", whereas other LH
     * live-class values split it into Live_Class. A match on "Live_Class" misses this one.
     */
    public static final String LHLiveClassBookClick = "LH_LiveClass_Book_Click";
    public static final String LHZalnoniaExplainerVideoClick = "LH_Zalnonia_Explainer_Video_Click";
    public static final String LHLearnHeroBannerClick = "LH_Learn_Hero_Banner_Click";
    public static final String PH_LearnAdView = "PH_Learn_Ad_View";
    public static final String PH_LearnAdClick = "PH_Learn_Ad_Click";
    public static final String PH_TestAdView = "PH_Test_Ad_View";
    public static final String PH_TestAdClick = "PH_Test_Ad_Click";
    public static final String PH_AchieveAdView = "PH_Achieve_Ad_View";
    public static final String PH_AchieveAdClick = "PH_Achieve_Ad_Click";
    public static final String PH_PracticeAdView = "PH_Practice_Ad_View";
    public static final String PH_PracticeAdClick = "PH_Practice_Ad_Click";
    public static final String PH_SubjectBookClick = "PH_Subject_Book_Click";
    public static final String PH_SubjectChapterClick = "PH_Subject_Chapter_Click";
    /**
     * Like the LH and TH trending entries, the value gains "_For_Exam", giving
     * "PH_Trending_Book_For_Exam_Click".
     */
    public static final String PH_TrendingBookClick = "PH_Trending_Book_For_Exam_Click";
    public static final String PH_PracticeHeroBannerClick = "PH_Practice_Hero_Banner_Click";
    public static final String PH_SubjectFilterClick = "PH_Subject_Filter_Click";
    public static final String PH_ChapterClick = "PH_Chapter_Click";
    public static final String PH_ContinuePracticeClick = "PH_Continue_Practice_Click";
    public static final String PH_PointsToRememberClick = "PH_Points_To_Remember_Click";
    /**
     * The field name is all upper case, but the value is mixed case,
     * "PH_Practice_Important_Questions_Click". String.equals is case-sensitive, so the upper-case
     * spelling would not match.
     */
    public static final String PH_PRACTICE_IMPORTANT_QUESTIONS_CLICK = "PH_Practice_Important_Questions_Click";
    public static final String PH_EditProfileClick =  "PH_Edit_Profile_Click";
    public static final String PH_BookClick = "PH_Book_Click";
    public static final String PH_BigBookClick = "PH_Big_Book_Click";
    /**
     * PQ, PSum and PASum entries are interleaved here. Each value carries its own prefix, so the
     * order of declaration has no effect on any value or group.
     */
    public static final String PQ_FS_SCON_Video_Click = "PQ_FS_SCON_Video_Click";
    public static final String PQ_Session_Summary_Click = "PQ_Session_Summary_Click";
    /**
     * PSum_ and PASum_ are distinct prefixes. startsWith("PSum_") cannot match a PASum_ value
     * because the second character differs.
     */
    public static final String PSumPracticeChapterClick = "PSum_Practice_Chapter_Click";
    public static final String PSumBookClick = "PSum_Book_Click";
    public static final String PSumTopicClick = "PSum_Topic_Click";
    public static final String PASum_AssignedVideoClick = "PASum_Assigned_Video_Click";
    public static final String PASum_AssignedPracticeClick = "PASum_Assigned_Practice_Click";
    public static final String PASum_AssignedTestClick = "PASum_Assigned_Test_Click";
    /**
     * Three similar textbox values exist: "PQ_SWU_Textbox_Click", "PQ_SWU_Textbox_Input_Text" and,
     * further down, "PQ_Textbox_Click" and "PQ_Textbox_Input_Text". Each of the four is a separate
     * string.
     */
    public static final String PQ_SWU_Textbox_Click = "PQ_SWU_Textbox_Click";
    public static final String PQ_Select_Answer_Click = "PQ_Select_Answer_Click";
    public static final String PQ_SWU_Textbox_Input_Text = "PQ_SWU_Textbox_Input_Text";
    public static final String PQ_SWU_Step_Tab_Click = "PQ_SWU_Step_Tab_Click";
    public static final String PQ_SWU_Next_Step_Click = "PQ_SWU_Next_Step_Click";
    public static final String PQ_Practice_Started = "PQ_Practice_Started";
    public static final String PSumPointsToRememberClick = "PSum_Points_To_Remember_Click";
    public static final String PSumTestClick = "PSum_Test_Click";
    public static final String PSumSharePracticeDetailsClick = "PSum_Share_Practice_Details_Click";
    /**
     * The value names no action suffix such as Click. It equals the field name, "PQ_Timer_Color".
     */
    public static final String PQ_Timer_Color = "PQ_Timer_Color";
    public static final String PQ_Hide_Solution_Click = "PQ_Hide_Solution_Click";
    public static final String PQ_Full_Solution_Click = "PQ_Full_Solution_Click";
    public static final String PQ_Session_Summary_Close_Click = "PQ_Session_Summary_Close_Click";
    public static final String PSumBehaviourVideoClick = "PSum_Behaviour_Video_Click";
    public static final String PSumAttemptQualityClick = "PSum_Attempt_Quality_Click";
    public static final String PQ_Hint_Close_Click = "PQ_Hint_Close_Click";
    public static final String PQ_Check_Answer_Click = "PQ_Check_Answer_Click";
    public static final String PQ_Textbox_Input_Text = "PQ_Textbox_Input_Text";
    public static final String PQ_Textbox_Click = "PQ_Textbox_Click";
    public static final String PSumRecommendedVideoClick = "PSum_Recommended_Video_Click";
    public static final String SI_SignInSuccess =  "SI_Sign_In_Success";
    /**
     * SU_Whatsapp_Recommendations_Opt_In and the unprefixed Whatsapp_Recommendations_Opt_In
     * declared further down are two different strings, so they are not interchangeable.
     */
    public static final String SU_Whatsapp_Recommendations_Opt_In =  "SU_Whatsapp_Recommendations_Opt_In";
    public static final String GT_Next_Step_Click =  "GT_Next_Step_Click";
    public static final String GT_Previous_Step_Click =  "GT_Previous_Step_Click";
    public static final String GT_Close_Onboarding_Tour =  "GT_Close_Onboarding_Tour";
    public static final String GT_Displayed =  "GT_Displayed";
    /**
     * The subject-level test values contain "_Subject_", e.g. "TH_Subject_Full_Test_Click". The
     * plain TH_FullTestClick ("TH_Full_Test_Click") and its part and chapter siblings are a
     * separate set.
     */
    public static final String TH_SubjectFilterClick =  "TH_Subject_Filter_Click";
    public static final String TH_SubjectFullTestClick =  "TH_Subject_Full_Test_Click";
    public static final String TH_SubjectPartTestClick =  "TH_Subject_Part_Test_Click";
    public static final String TH_SubjectChapterTestClick =  "TH_Subject_Chapter_Test_Click";
    public static final String TH_PracticeAdView =  "TH_Practice_Ad_View";
    public static final String TH_PracticeAdClick =  "TH_Practice_Ad_Click";
    public static final String TH_LearnAdView =  "TH_Learn_Ad_View";
    public static final String TH_LearnAdClick =  "TH_Learn_Ad_Click";
    public static final String TH_TestAdView =  "TH_Test_Ad_View";
    public static final String TH_TestAdClick =  "TH_Test_Ad_Click";
    public static final String TH_AchieveAdView =  "TH_Achieve_Ad_View";
    public static final String TH_AchieveAdClick =  "TH_Achieve_Ad_Click";
    public static final String TH_FullTestClick =  "TH_Full_Test_Click";
    public static final String TH_PartTestClick =  "TH_Part_Test_Click";
    public static final String TH_ChapterTestClick =  "TH_Chapter_Test_Click";
    public static final String TH_PreviousYearTestClick =  "TH_Previous_Year_Test_Click";
    public static final String TH_CreateYourOwnTestClick =  "TH_Create_Your_Own_Test_Click";
    /**
     * The value is "TH_Trending_Test_For_Exam_Click". The _For_Exam suffix appears only in the
     * value, matching the LH and PH trending entries.
     */
    public static final String TH_TrendingTestClick =  "TH_Trending_Test_For_Exam_Click";
    public static final String TH_TestHeroBannerClick =  "TH_Test_Hero_Banner_Click";
    public static final String TH_EditProfileClick =  "TH_Edit_Profile_Click";
    public static final String TH_CustomTestClick =  "TH_Custom_Test_Click";
    public static final String TH_ContinueTestClick =  "TH_Continue_Test_Click";
    public static final String TH_FinishedTestClick =  "TH_Finished_Test_Click";
    /**
     * Every TFB value starts with "TFB_". The analysis entries nest further: for example,
     * "TFB_Chapterwise_Analysis_Click" is the prefix of "TFB_Chapterwise_Analysis_Chapter_Click",
     * so prefix tests on analysis names can match more than one value.
     */
    public static final String TFB_StrongAndWeakAnalysisClick =  "TFB_Strong_And_Weak_Analysis_Click";
    public static final String TFB_StrongAndWeakAnalysisLearnTopicClick =  "TFB_Strong_And_Weak_Analysis_Learn_Topic_Click";
    public static final String TFB_YourTopSkillAnalysisClick =  "TFB_Your_Top_Skill_Analysis_Click";
    public static final String TFB_PositiveBehaviourAnalysisClick =  "TFB_Positive_Behaviour_Analysis_Click";
    public static final String TFB_NegativeBehaviourAnalysisClick =  "TFB_Negative_Behaviour_Analysis_Click";
    public static final String TFB_PositiveBehaviourVideoClick =  "TFB_Positive_Behaviour_Video_Click";
    public static final String TFB_NegativeBehaviourVideoClick =  "TFB_Negative_Behaviour_Video_Click";
    public static final String TFB_ChapterwiseAnalysisClick =  "TFB_Chapterwise_Analysis_Click";
    public static final String TFB_TopicwiseAnalysisClick =  "TFB_Topicwise_Analysis_Click";
    public static final String TFB_QuestionwiseAnalysisClick =  "TFB_Questionwise_Analysis_Click";
    public static final String TFB_ChapterwiseAnalysisChapterClick =  "TFB_Chapterwise_Analysis_Chapter_Click";
    public static final String TFB_ChapterwiseAnalysisLearnTopicClick =  "TFB_Chapterwise_Analysis_Learn_Topic_Click";
    public static final String TFB_TopicwiseAnalysisLearnTopicClick =  "TFB_Topicwise_Analysis_Learn_Topic_Click";
    public static final String TFB_QuestionwiseAnalysisQuestionClick =  "TFB_Questionwise_Analysis_Question_Click";
    public static final String TFB_QuestionwiseAnalysisQuestionSCONVideoClick =  "TFB_Questionwise_Analysis_Question_SCON_Video_Click";
    public static final String TFB_QuestionwiseAnalysisQuestionPCONVideoClick =  "TFB_Questionwise_Analysis_Question_PCON_Video_Click";
    public static final String TFB_AverageTimeSpentPerQuestionClick =  "TFB_Average_Time_Spent_Per_Question_Click";
    public static final String TFB_GradeClick =  "TFB_Grade_Click";
    public static final String TFB_Achieve_Click =  "TFB_Achieve_Click";
    public static final String TQ_VP_View_Options_Click =  "TQ_VP_View_Options_Click";
    public static final String TQ_Section_Tab_Click =  "TQ_Section_Tab_Click";
    /**
     * Like API_Error, this value has no screen prefix and equals "Chatbot_Click".
     */
    public static final String ChatbotClick =  "Chatbot_Click";
    public static final String Whatsapp_Recommendations_Opt_In =  "Whatsapp_Recommendations_Opt_In";
    /**
     * The value is "LSum_Learn_Chapter_Click", which shares no words with the field name after
     * LSum. Code that looks events up should use this value.
     */
    public static final String LSumPribeNiaClick =  "LSum_Learn_Chapter_Click";
    public static final String LSumVideoClick =  "LSum_Video_Click";
    public static final String LSumPrerequisiteTopicClick =  "LSum_Prerequisite_Topic_Click";
    public static final String LSumPointsToRememberClick =  "LSum_Points_To_Remember_Click";
    public static final String LSumPracticeClick =  "LSum_Practice_Click";
    public static final String LSumTestClick =  "LSum_Test_Click";
    public static final String LSumBehaviourVideoClick =  "LSum_Behaviour_Video_Click";
    public static final String LSumAttemptQualityClick =  "LSum_Attempt_Quality_Click";
    public static final String LSumShareChapterDetailsClick =  "LSum_Share_Chapter_Details_Click";
    public static final String LSumTopicClick =  "LSum_Topic_Click";
    /**
     * LTSum_ and LSum_ are different prefixes. startsWith("LSum_") does not match any LTSum_ value
     * because the second character differs.
     */
    public static final String LTSumLearnTopicClick =  "LTSum_Learn_Topic_Click";
    public static final String LTSumVideoClick =  "LTSum_Video_Click";
    public static final String LTSumRelatedTopicClick =  "LTSum_Related_Topic_Click";
    public static final String LTSumPrerequisiteTopicClick =  "LTSum_Prerequisite_Topic_Click";
    public static final String LTSumPracticeClick =  "LTSum_Practice_Click";
    public static final String LTSumBehaviourVideoClick =  "LTSum_Behaviour_Video_Click";
    public static final String LTSumAttemptQualityClick =  "LTSum_Attempt_Quality_Click";
    public static final String LTSumShareTopicDetailsClick =  "LTSum_Share_Topic_Details_Click";
    /**
     * Three parallel table-of-contents sets follow, with prefixes LC_BTOC_, BTOC_ and BBTOC_.
     * startsWith("BTOC_") selects only the middle set, because the other two begin with "LC_" and
     * "BB".
     */
    public static final String LCBTOCChapterClick =  "LC_BTOC_Chapter_Click";
    public static final String LCBTOCSubjectClick =  "LC_BTOC_Subject_Click";
    public static final String LCBTOCUnitClick =  "LC_BTOC_Unit_Click";
    public static final String LCBTOCTopicClick =  "LC_BTOC_Topic_Click";
    public static final String LCBTOCRegisterSuccess =  "LC_BTOC_Register_Success";
    public static final String LC_BTOC_Join_Live_Class_Click =  "LC_BTOC_Join_Live_Class_Click";
    public static final String LC_BTOC_Live_Class_Click =  "LC_BTOC_Live_Class_Click";
    public static final String LC_BTOC_Register_Click =  "LC_BTOC_Register_Click";
    public static final String LC_BTOC_Watch_Past_Live_Class_Click =  "LC_BTOC_Watch_Past_Live_Class_Click";
    public static final String BTOCChapterClick =  "BTOC_Chapter_Click";
    public static final String BTOCSubjectClick =  "BTOC_Subject_Click";
    public static final String BTOCUnitClick =  "BTOC_Unit_Click";
    public static final String BTOCTopicClick =  "BTOC_Topic_Click";
    public static final String BTOCTopicPracticeClick =  "BTOC_Topic_Practice_Click";
    public static final String BTOCChapterPracticeClick =  "BTOC_Chapter_Practice_Click";
    public static final String BTOCTopicVideoClick =  "BTOC_Topic_Video_Click";
    public static final String BTOCPointsToRememberClick =  "BTOC_Points_To_Remember_Click";
    /**
     * BTOC_SHARE_BOOK ("BTOC_Share_Book") and BTOCShareBookDetailsClick
     * ("BTOC_Share_Book_Details_Click") are separate values. The same split exists for the BBTOC,
     * TSum, LTSum, LSum and LVSum share entries.
     */
    public static final String BTOC_SHARE_BOOK =  "BTOC_Share_Book";
    public static final String BTOCShareBookDetailsClick =  "BTOC_Share_Book_Details_Click";
    public static final String BBTOCChapterClick =  "BBTOC_Chapter_Click";
    public static final String BBTOCSubjectClick =  "BBTOC_Subject_Click";
    public static final String BBTOCUnitClick =  "BBTOC_Unit_Click";
    public static final String BBTOCTopicClick =  "BBTOC_Topic_Click";
    public static final String BBTOCTopicPracticeClick =  "BBTOC_Topic_Practice_Click";
    public static final String BBTOCChapterPracticeClick =  "BBTOC_Chapter_Practice_Click";
    public static final String BBTOCTopicVideoClick =  "BBTOC_Topic_Video_Click";
    public static final String BBTOCPointsToRememberClick =  "BBTOC_Points_To_Remember_Click";
    /**
     * This value says "Big_Book", but BBTOCShareBookDetailsClick on the next line produces
     * "BBTOC_Share_Book_Details_Click", without Big.
     */
    public static final String BBTOC_SHARE_BIG_BOOK =  "BBTOC_Share_Big_Book";
    public static final String BBTOCShareBookDetailsClick =  "BBTOC_Share_Book_Details_Click";
    public static final String TSumTestClick =  "TSum_Test_Click";
    public static final String TSumRecommendedVideoClick =  "TSum_Recommended_Video_Click";
    public static final String TSumRecommendedPracticeClick =  "TSum_Recommended_Practice_Click";
    public static final String TSumBehaviourVideoClick =  "TSum_Behaviour_Video_Click";
    public static final String TSumAttemptQualityClick =  "TSum_Attempt_Quality_Click";
    public static final String TSumStartTestClick =  "TSum_Start_Test_Click";
    public static final String TSumResumeTestClick =  "TSum_Resume_Test_Click";
    public static final String TSumViewTestFeedbackClick =  "TSum_View_Test_Feedback_Click";
    public static final String TSumShareTestDetailsClick =  "TSum_Share_Test_Details_Click";
    public static final String LVSumLearnVideoClick =  "LVSum_Learn_Video_Click";
    public static final String LVSumDownloadVideoClick =  "LVSum_Download_Video_Click";
    public static final String LVSumBookmarkVideoClick =  "LVSum_Bookmark_Video_Click";
    public static final String LVSumRelatedVideoClick =  "LVSum_Related_Video_Click";
    public static final String LVSumMoreTopicVideoClick =  "LVSum_More_Topic_Video_Click";
    public static final String LVSumShareVideoDetailsClick =  "LVSum_Share_Video_Details_Click";
    /**
     * These are the tab values with an MU_ prefix. MU_Search_Click, MU_Profile_Select_Click and
     * the first notification value also start with MU_, so a startsWith("MU_") test picks up all
     * of them.
     */
    public static final String MU_TH_Click =  "MU_TH_Click";
    public static final String MU_PH_Click =  "MU_PH_Click";
    public static final String MU_LH_Click =  "MU_LH_Click";
    public static final String MU_AH_Click =  "MU_AH_Click";
    public static final String MU_UH_Click =  "MU_UH_Click";
    public static final String WL_SignOutSuccess =  "WL_Sign_Out_Success";
    public static final String WL_AddProfileClick =  "WL_Add_Profile_Click";
    /**
     * The upper-case share fields all have mixed-case values, e.g. TSUM_SHARE_TEST yields
     * "TSum_Share_Test". None of these values ends in Click.
     */
    public static final String TSUM_SHARE_TEST =  "TSum_Share_Test";
    public static final String LTSUM_SHARE_TOPIC =  "LTSum_Share_Topic";
    public static final String LSUM_SHARE_CHAPTER =  "LSum_Share_Chapter";
    public static final String LVSUM_SHARE_VIDEO =  "LVSum_Share_Video";
    public static final String PSUM_SHARE_PRACTICE_CHAPTER =  "PSum_Share_Practice_Chapter";
    /**
     * This value uses the LVDP_ prefix, the same as the playback entries at the end of the class,
     * even though it is declared here.
     */
    public static final String LVDP_SHARE_VIDEO =  "LVDP_Share_Video";
    /**
     * ELCSum_ values sit apart from ELC_ and UH_ELC_ values. startsWith("ELC_") does not match
     * "ELCSum_..." because the fourth character differs, and it does not match "UH_ELC_..." at
     * all.
     */
    public static final String ELCSUM_SHARE_LIVE_CLASS =  "ELCSum_Share_Live_Class";
    public static final String ELCSumLiveClassClick =  "ELCSum_Live_Class_Click";
    public static final String ELCSum_LiveClassRegisterNowClick =  "ELCSum_Live_Class_Register_Now_Click";
    public static final String ELCSum_LiveClassRegistrationSuccess =  "ELCSum_Live_Class_Registration_Success";
    public static final String ELCSum_LiveClassUnregisterSuccess =  "ELCSum_Live_Class_Unregister_Success";
    public static final String ELCSum_JoinLiveClassClick =  "ELCSum_Join_Live_Class_Click";
    public static final String ELCSum_WatchPastLiveClassClick =  "ELCSum_Watch_Past_Live_Class_Click";
    public static final String ELCSum_PreClassVideoClick =  "ELCSum_Pre_Class_Video_Click";
    public static final String ELCSum_PrerequisiteVideoClick =  "ELCSum_Prerequisite_Video_Click";
    public static final String ELCSum_RecapVideoClick =  "ELCSum_Recap_Video_Click";
    public static final String ELCSum_AssignmentClick =  "ELCSum_Assignment_Click";
    public static final String ELCSum_TestClick =  "ELCSum_Test_Click";
    public static final String ELCSum_ViewPerformanceReportClick =  "ELCSum_View_Performance_Report_Click";
    public static final String ELCSum_PointsToRememberClick =  "ELCSum_Points_To_Remember_Click";
    public static final String ASum_Assignment_Submitted =  "ASum_Assignment_Submitted";
    /**
     * The Get_Started values use a two-word prefix, so their first underscore-separated token is
     * "Get", not a short screen code.
     */
    public static final String GetStartedMobileEmailInput =  "Get_Started_Mobile_Email_Input";
    public static final String GetStartedEnterUsingOTPClick =  "Get_Started_Enter_Using_OTP_Click";
    public static final String GetStartedEnterUsingPasswordClick =  "Get_Started_Enter_Using_Password_Click";
    public static final String GetStartedInputPassword =  "Get_Started_Input_Password";
    /**
     * The ELC_ group begins here. Most of its values name an action word directly after the
     * prefix, for example "ELC_Leave_Live_Class" and "ELC_Open_Question".
     */
    public static final String ELC_Join_Live_Class_Click =  "ELC_Join_Live_Class_Click";
    public static final String ELC_Watch_Past_Live_Class_Click =  "ELC_Watch_Past_Live_Class_Click";
    public static final String ELC_Post_Class_Activity_Click =  "ELC_Post_Class_Activity_Click";
    public static final String ELC_SHARE_LIVE_CLASS =  "ELC_Share_Live_Class";
    public static final String ELC_Leave_Live_Class =  "ELC_Leave_Live_Class";
    public static final String ELC_Leave_Past_Live_Class =  "ELC_Leave_Past_Live_Class";
    /**
     * The ELC_Video_ values form one family and share the prefix "ELC_Video_". Play_Buffer yields
     * "ELC_Video_Play_Buffer".
     */
    public static final String ELC_Video_Play =  "ELC_Video_Play";
    public static final String ELC_Video_Start =  "ELC_Video_Start";
    public static final String ELC_Video_End =  "ELC_Video_End";
    public static final String ELC_Video_Pause =  "ELC_Video_Pause";
    public static final String ELC_Video_Seek =  "ELC_Video_Seek";
    public static final String ELC_Video_Play_Buffer =  "ELC_Video_Play_Buffer";
    public static final String ELC_Open_Question =  "ELC_Open_Question";
    public static final String ELC_Close_Question =  "ELC_Close_Question";
    public static final String ELC_Attempt_Question =  "ELC_Attempt_Question";
    public static final String ELC_Feedback_Submitted =  "ELC_Feedback_Submitted";
    public static final String ELC_Live_Class_Ended =  "ELC_Live_Class_Ended";
    /**
     * The value keeps AutoPlay as one token, "LRECOM_AutoPlay_Video", as does
     * LRECOMAutoPlayCancel. A match on "Auto_Play" finds neither.
     */
    public static final String LRECOMAutoPlayVideo =  "LRECOM_AutoPlay_Video";
    public static final String LRECOMPlayNextVideoClick =  "LRECOM_Play_Next_Video_Click";
    public static final String LRECOMAutoPlayCancel =  "LRECOM_AutoPlay_Cancel";
    public static final String LRECOMVideoClick =  "LRECOM_Video_Click";
    public static final String LRECOMPracticeClick =  "LRECOM_Practice_Click";
    public static final String LRECOMReplayClick =  "LRECOM_Replay_Click";
    public static final String LRECOMCloseRecommendation =  "LRECOM_Close_Recommendation";
    /**
     * These WL_ values sit away from the other WL_ entries higher up. The prefix in the value, not
     * the position in the file, decides their group. "WL_Video_Quality_Click" is a different
     * string from LVDP_Quality_Click below.
     */
    public static final String WL_Video_Quality_Click =  "WL_Video_Quality_Click";
    public static final String WL_Update_Video_Quality =  "WL_Update_Video_Quality";

    /**
     * The LVDP playback values all begin with "LVDP_", as does LVDP_SHARE_VIDEO declared earlier.
     */
    public static final String LVDP_Start = "LVDP_Start";
    public static final String LVDP_Play = "LVDP_Play";
    public static final String LVDP_Pause = "LVDP_Pause";
    public static final String LVDP_Resume = "LVDP_Resume";
    public static final String LVDP_Seek = "LVDP_Seek";
    /**
     * The field is LVDP_PlayBuffer, but its value is "LVDP_Play_Buffer". The stop value on the
     * next line extends that same string with "_Stop", so startsWith("LVDP_Play_Buffer") matches
     * both.
     */
    public static final String LVDP_PlayBuffer = "LVDP_Play_Buffer";
    public static final String LVDP_Play_Buffer_Stop = "LVDP_Play_Buffer_Stop";
    public static final String LVDP_End = "LVDP_End";
    /**
     * Speed and quality each have a Click value and an Update value, e.g. "LVDP_Speed_Click" and
     * "LVDP_Update_Speed". The word order differs between the two forms, so the pair cannot be
     * derived one from the other by a fixed suffix.
     */
    public static final String LVDP_Speed_Click = "LVDP_Speed_Click";
    public static final String LVDP_Update_Speed = "LVDP_Update_Speed";
    public static final String LVDP_Quality_Click = "LVDP_Quality_Click";
    public static final String LVDP_Update_Quality = "LVDP_Update_Quality";
    public static final String LVDP_Download_Click = "LVDP_Download_Click";
    public static final String LVDP_Restart = "LVDP_Restart";

    /**
     * "LVDP_Skip_Introduction" and "LVDP_Continue" are plain values that follow the
     * name-equals-value pattern. Like every other constant, they are inlined into callers at
     * compile time.
     */
    public static final String LVDP_Skip_Introduction = "LVDP_Skip_Introduction";
    public static final String LVDP_Continue = "LVDP_Continue";

    /**
     * Private, so no code outside this class can call new on it. INSTANCE, built once at class
     * initialization, is the only instance this class creates, and the empty body leaves it with
     * no state.
     */
    private SegmentEventAction()
    {
    }
}

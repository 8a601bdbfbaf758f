package com.zalnonia.jioembibe.common.domain.segment

/**
 * String constants that name button types, content subtypes and analytics
 * event identifiers.
 */
object SegmentEvents {

    const val EMBIUM_EVENT_ID_BOOKPRACTICE = "BTOC_Chapter_Practice_Click"
    const val EMBIUM_EVENT_ID_CATEGORIESOFVIDEO = "LSum_Video_Click"
    const val EMBIUM_EVENT_ID_FIRSTVIDEO_PLAY = "LSum_Learn_Chapter_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_CATEGORIESOFVIDEO, so the two cannot be told apart by string.
     */
    const val EMBIUM_EVENT_ID_FIRSTVIDEO_TILE = "LSum_Video_Click"
    const val EMBIUM_EVENT_ID_BOOKMARKVIDEO_VS = "LVSum_Bookmark_Video_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_VIDEOSOLUTION.
     */
    const val EMBIUM_EVENT_ID_CLICK_LEARNVIDEOS = "PFS_PCON_Videos_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_20_ATTEMPTS.
     */
    const val EMBIUM_EVENT_ID_SOLVEWITHUS_COMPLETION = "PQ_CONT_Click"
    const val EMBIUM_EVENT_ID_SOLVEWITHUS_STARTING = "PQ_SWU_BTN_Click"
    const val EMBIUM_EVENT_ID_LEARNFROMBOOKTOC = "BTOC_Topic_Practice_Click"
    const val EMBIUM_EVENT_ID_HINT = "PQ_Hint_Click"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_BRAINAPSE_AR_APP =
        "MF_Explore_Plans_Feature_Card_Click_Try_Brainapse_App "
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_DOUBT_RESOLUTION =
        "MF_Explore_Plans_Feature_Card_Click_Try_Doubt_Resolution"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_FROGGIPEDIA_AR_APP =
        "MF_Explore_Plans_Feature_Card_Click_Try_Froggipedia_App"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_LAB_EXPERIMENT =
        "MF_Explore_Plans_Feature_Card_Click_Try_Lab_Experiments"
    /**
     * This and the PRACTICE, REVISION_LIST, TEST, ACHIEVE and LIVE_CLASS feature types reuse ids
     * from other screens rather than the "MF_Explore_Plans_Feature_Card_Click_Try_" prefix that
     * the remaining feature types use.
     */
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_LEARN = "LVDP_Start"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_LENS = "MF_Explore_Plans_Feature_Card_Click_Try_Lens"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_LIVE_CLASS = "ELC_Join_Live_Class_Click"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_PARENT = "MF_Explore_Plans_Feature_Card_Click_Try_Parent_App"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_PLANTALE_AR_APP =
        "MF_Explore_Plans_Feature_Card_Click_Try_Plantale_App"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_PRACTICE =
        "PSum_Practice_Chapter_Click"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_REVISION_LIST = "UH_RL_Chapter_Click"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_TEST = "TINS_Start_Test_Click"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_ACHIEVE = "AD_Start_Preq_Diagnostic_Test_Click"
    const val EVENT_CYOT_SELECT_SUBJECT_PAINT_START = "CYOT_SS_Paint_Start"
    const val EVENT_CYOT_SELECT_SUBJECT_PAINT_END = "CYOT_SS_Paint_End"
    const val EVENT_CYOT_SELECT_SUBJECT_NEXT_HOVER = "CYOT_SS_Next_Hover"
    const val EVENT_CYOT_SELECT_SUBJECT_BUTTON_HOVER = "CYOT_SS_Subject_Hover"

    const val EVENT_CYOT_SELECT_CHAPTER_PAINT_START = "CYOT_SC_Paint_Start"
    const val EVENT_CYOT_SELECT_CHAPTER_PAINT_END = "CYOT_SC_Paint_End"
    const val EVENT_CYOT_SELECT_CHAPTER_SUBJECT_HOVER = "CYOT_SC_Subject_Hover"
    const val EVENT_CYOT_SELECT_CHAPTER_NEXT_HOVER = "CYOT_SC_Chapter_Hover"
    const val EVENT_CYOT_SELECT_CHAPTER_BACK_HOVER = "CYOT_SC_BACK_Hover"
    /**
     * Same value as EVENT_CYOT_SELECT_CHAPTER_NEXT_HOVER, so a "next" hover and a chapter hover
     * report the same string.
     */
    const val EVENT_CYOT_SELECT_CHAPTER_HOVER = "CYOT_SC_Chapter_Hover"

    const val EVENT_CYOT_SETTINGS_LOAD_START = "CYOT_STS_Paint_Start"
    const val EVENT_CYOT_SETTINGS_LOAD_END = "CYOT_STS_Paint_End"
    const val EVENT_CYOT_SETTINGS_TEST_NAME_HOVER = "CYOT_STS_TestName_Hover"
    const val EVENT_CYOT_SETTINGS_DIFFICULTY_LEVEL_HOVER = "CYOT_STS_Difficulty_Level_Hover"
    const val EVENT_CYOT_SETTINGS_CORRECT_ANSWER_HOVER = "CYOT_STS_Correct_Answer_Hover"
    const val EVENT_CYOT_SETTINGS_INCORRECT_ANSWER_HOVER = "CYOT_STS_InCorrect_Answer_Hover"
    const val EVENT_CYOT_SETTINGS_DURATION_HOVER = "CYOT_STS_Duration_Hover"
    const val EVENT_CYOT_SETTINGS_CREATE_TEST_HOVER = "CYOT_STS_Create_Test_Hover"
    const val EVENT_CYOT_SETTINGS_BACK_HOVER = "CYOT_STS_Back_Hover"

    const val EVENT_CYOT_CREATE_TEST_LOAD_START = "CYOT_CRT_Paint_Start"
    const val EVENT_CYOT_CREATE_TEST_LOAD_END = "CYOT_CRT_Paint_End"
    const val EVENT_ZALNONIA_EXPLAINERS_CLICKED = "LRECOM_EMEXP_Click"
    /**
     * These are category names, not event ids. They sit alongside the ids but are a separate kind
     * of value.
     */
    const val EVENT_CATEGORY_PAGE = "Page"
    const val EVENT_CATEGORY_TRACK = "Track"
    /**
     * API result names contain spaces, unlike the underscore-joined ids above. Any matching has to
     * use the exact string.
     */
    const val EVENT_API_SUCCESS = "API Success"
    const val EVENT_API_ERROR = "API Error"

    /**
     * These describe a current state, not an action. They read as page-load-end descriptions
     * rather than event ids.
     */
    const val VALUE_SIGN_IN_CURRENT_STATE = "Sign In Page Load End"
    const val VALUE_SIGN_UP_CURRENT_STATE = "Sign Up Page Load End"
    const val EVENT_ENTER_SECURITY_RESEND_OTP_CLICK = "LS_Resend_OTP_Click"
    const val EVENT_ENTER_SECURITY_SIGN_IN_VERIFY_OTP_CLICK = "LS_OTP_Proceed_Click"
    /**
     * A few ids in this block are space-separated phrases, while their neighbours use the
     * underscore form. Both forms appear in the same flow.
     */
    const val EVENT_ENTER_SECURITY_CODE_BACK_BTN_CLICK = "Enter Security Code Back Button Click"
    const val EVENT_ENTER_SECURITY_CODE_ENTER_OTP_CLICK = "Enter Security Code Enter OTP Click"
    const val EVENT_ENTER_SECURITY_CODE_PAINT_START = "LS_OTP_Paint_Start"
    const val EVENT_ENTER_SECURITY_CODE_PAINT_END = "LS_OTP_Paint_End"
    const val EVENT_ENTER_SECURITY_CODE_INPUT_FOCUS = "LS_OTP_input_Focus"
    const val EVENT_ENTER_SECURITY_CODE_ENTER_OTP_TYPE = "LS_OTP_input_Type"
    const val EVENT_FORGOT_PASSWORD_RESEND_OTP_OK_CLICK = "Forgot Password Resend OTP Ok Click"

    const val EVENT_FORGOT_PWD_OTP_LOAD_START = "Forgot Password OTP Paint Start"
    const val EVENT_FORGOT_PWD_OTP_LOAD_END = "Forgot Password OTP Paint End"

    const val EVENT_FORGOT_PWD_BACK_TO_SIGN__CLICK = "Forgot Password Back to Sign In Click"
    const val EVENT_FORGOT_PWD_MOBILE_SCREEN_LOAD_START = "Forgot Password Paint Start"

    const val EVENT_ACHIEVE_HOME_MODULE_PANEL_CLICK = "achieve module panel item click"

    const val EVENT_BACK_TO_SELECT_CLICK = "AD_Back_To_Subject_Click"
    const val EVENT_CONTINUE_TO_CHAPTER_CLICK = "AD_Continue_to_Chapter_Click"
    const val EVENT_AUTO_PLAY_TILE_CLICK = "LRECOM_APLY_Click"
    const val EVENT_AUTO_PLAY_START = "LRECOM_APLY"
    const val EVENT_AUTO_PLAY_CANCEL = "LRECOM_APLY_Cancel"
    const val EVENT_CREATE_TEST_CLICK = "AD_Create_Test_Click"
    const val EVENT_CREATE_TEST_CHAPTERS_YOU_HAVE_LEARNT_FROM_ZALNONIA_CLICK =
        "create test chapters you have learnt from zalnonia click"
    const val EVENT_ENTER_TO_ACHIEVE_YOUR_POTENTIAL_CLICK = "AL_Enter_To_Achieve_Click"

    /**
     * These carry no screen name, unlike the neighbouring create-test load events. Any other use
     * of the same plain strings cannot be told apart from them.
     */
    const val EVENT_CREATE_TEST_SCREEN_LOAD_START = "Load Start"
    const val EVENT_CREATE_TEST_SCREEN_LOAD_END = "Load End"

    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SCREEN_LOAD_START =
        "create test select chapters screen load start"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SCREEN_LOAD_END =
        "create test select chapters screen load end"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SUBJECT_CLICK = "create test select chapters subject click"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_BACK_BTN_CLICK = "select chapters back click"

    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTINGS_BACK_ICON = "select your test settings back icon"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_CREATE_TEST_CLICK =
        "select your test setting create test click"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_DIFFICULTY_LEVEL_CLICK =
        "select your test setting difficulty level click"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_DURATION_CLICK =
        "select your test setting duration click"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_CORRECT_ANSWER_MARKS_CLICK =
        "select your test setting correct answer marks click"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_INCORRECT_ANSWER_MARKS_CLICK =
        "select your test setting incorrect answer marks click"

    /**
     * These values mix spaces and an underscore within one string.
     */
    const val EVENT_CREATE_TEST_EXAM_NOT_SUPPORTED_RETRY = "exam not supported_retry"
    const val EVENT_CREATE_TEST_EXAM_NOT_SUPPORTED_CANCEL = "exam not supported_cancel"

    const val EVENT_CREATE_TEST_GENERATING_YOUR_CUSTOM_SCREEN_LOAD_START =
        "generating your custom test screen load start"
    const val EVENT_CREATE_TEST_GENERATING_YOUR_CUSTOM_SCREEN_LOAD_END =
        "generating your custom screen load end"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_EXPANSION_PLUS_ICON =
        "subject chapter expansion plus icon"

    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_COLLAPSE_MINUS_ICON =
        "subject chapter collapse minus icon"

    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_BACK_ICON = "select chapters back icon"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_BACK_BUTTON = "select chapters back button"

    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_SCREEN_LOAD_START =
        "select your test setting screen load start"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_SCREEN_LOAD_END =
        "select your test setting screen load end"

    const val EVENT_ACHIEVE_LEARN_MENU_CLICK = "MU_LH_Click"
    const val EVENT_ACHIEVE_PRACTICE_MENU_CLICK = "MU_PH_Click"
    const val EVENT_ACHIEVE_TEST_MENU_CLICK = "MU_TH_Click"
    const val EVENT_ACHIEVE_HOME_MENU_CLICK = "MU_UH_Click"
    const val EVENT_ACH_ACHIEVE_CLICK = "MU_AH_Click"
    const val EVENT_ACHIEVE_PROFILE_SELECT_CLICK = "MU_Profile_Select_Click"
    const val EVENT_ED_EX_CLICK = "PE_ED_Ex_Click"
    const val EVENT_ED_G_CLICK = "PE_ED_G_Click"

    const val EVENT_CHOOSE_AVATAR_CLICK = "PA_Choose_Avatar_Click"
    const val EVENT_CHOOSE_AVATAR_CHOICE = "PA_Choose_Avatar_Chioce"
    /**
     * This is a source name, not an event id, despite living in this object.
     */
    const val SOURCE_NAME = "preview"
    const val EVENT_ASSIGNMENT_COMPONENT_TILE_CLICK = "assignment components tile click"
    const val EVENT_ASSIGNMENT_BACK_ARROW_CLICK = "assignment back arrow click"
    const val EVENT_ASSIGNMENT_SCREEN_LOAD_START = "UH_RL_Load_Start"
    const val EVENT_ASSIGNMENT_SCREEN_LOAD_END = "UH_RL_Load_End"

    const val EVENT_CURRENT_READINESS_TAB_CLICK = "APR_Current_Readiness_Tab_Click"
    const val EVENT_CHECK_ANSWER  =   "PQ_CHK_AN_Click"
    //end practice session events
    const val EVENT_END_PRACTICE = "PQ_End_Practice_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_30_MINUTES.
     */
    const val EMBIUM_EVENT_PRACTICE_END_SESSION_DIALOG_CLICK = "PQ_END_Practice_Confirm"
    const val EMBIUM_EVENT_PRACTICE_CONTINUE_DIALOG_CLICK = "PQ_END_Practice_Cancel"

    const val EMBIUM_EVENT_PRACTICE_LI_RECOMMENDED_VIDEO_CLICK = "LI_Recommended_Video_Click"

    const val EMBIUM_EVENT_ID_20_ATTEMPTS = "PQ_CONT_Click"

    const val EMBIUM_EVENT_ID_30_MINUTES = "PQ_END_Practice_Confirm"

    const val EMBIUM_EVENT_ID_VIDEOSOLUTION = "PFS_PCON_Videos_Click"
    const val EMBIUM_EVENT_ID_SEARCH_BK_BOOKS_CLICK = "CGS_BK_Books_Click"
    const val EMBIUM_EVENT_ID_SEARCH_P_PRACTICE_CLICK = "CGS_P_Practice_Click"
    const val EMBIUM_EVENT_ID_SEARCH_T_TEST_CLICK = "CGS_T_Test_Click"
    const val EMBIUM_EVENT_ID_SEARCH_VD_VIDEOS_CLICK = "CGS_VD_Videos_Click"
    const val EMBIUM_EVENT_ID_SEARCH_QS_QUESTIONS_CLICK = "CGS_QS_Questions_Click"
    const val EMBIUM_EVENT_ID_SEARCH_PTR_CLICK = "CGS_PR_Points_to_Remember_Click"
    const val EMBIUM_EVENT_ID_SEARCH_CLICK_ALL_CLICK = "CGS_A_All_click"


    const val EMBIUM_EVENT_ID_CHAPTERTEST = "TQ_ST_Popup_Confirm"


    /**
     * EMBIUM_EVENT_ID_CHAPTERTEST, EMBIUM_EVENT_ID_FULLTEST, EMBIUM_EVENT_ID_MINITEST,
     * EMBIUM_EVENT_ID_PREVIOUSYEARTEST, EMBIUM_EVENT_ID_COMPLETIONBOOKMARKTEST_1 and
     * EMBIUM_EVENT_ID_CYOT_END all equal "TQ_ST_Popup_Confirm". An event carrying that string does
     * not say which test type produced it.
     */
    const val EMBIUM_EVENT_ID_FULLTEST = "TQ_ST_Popup_Confirm"

    const val EMBIUM_EVENT_ID_MINITEST = "TQ_ST_Popup_Confirm"


    const val EMBIUM_EVENT_ID_PREVIOUSYEARTEST = "TQ_ST_Popup_Confirm"


    const val EMBIUM_EVENT_ID_START_PRACTICE = "PQ_Screen_Paint_Stop"
    const val EMBIUM_EVENT_ID_VIEWFULLSOLUTION = "PQ_FS_Paint_Stop"
    const val EMBIUM_EVENT_ID_MICROHINT = "PQ_SWU_MHNT_Click"
    const val EMBIUM_EVENT_ID_BOOKMARKQUESTION = "PQ_BM_Click"

    const val EMBIUM_EVENT_ID_YOURTOPSKILL = "TFB_Your_Top_Skill_Analysis_Click"

    const val EMBIUM_EVENT_ID_WATCHATTEMPTQUALITYVIDEO = "PSum_Attempt_Quality_Click"
    const val EMBIUM_EVENT_ID_POINTSTOREMEMEBER = "PSum_Points_To_Remember_Click"

    const val EMBIUM_EVENT_ID_CHECKYOURPROGRESS_PS = "PSum_PA_Click"
    const val EMBIUM_EVENT_ID_CHECKYOURPROGRESSLEARNSUMMARY = "LSum_PA_Click"


    const val EMBIUM_EVENT_ID_SCORE = "TFB_Grade_Click"

    const val EMBIUM_EVENT_ID_QUESTIONWISEANALYSIS = "TFB_Questionwise_Analysis_Click"

    const val EMBIUM_EVENT_ID_SINCERITYSCORE = "TFB_Negative_Behaviour_Video_Click"


    const val EMBIUM_EVENT_ID_TESTREADINESS = "TSum_TR_Hover"

    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_TH_ACHIEVE = "TH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_TH_PRACTICE = "TH_Practice_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_PH_ACHIEVE = "PH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_PH_TEST = "PH_Test_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_ACHIEVE = "LH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_TEST = "LH_Test_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_PRACTICE = "LH_Practice_Ad_View"

    const val EMBIUM_EVENT_ID_TH_ACHIEVE_AD_CLICK = "TH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_TH_PRACTICE_AD_CLICK = "TH_Practice_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_TEST_AD_CLICK = "LH_Test_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_ACHIEVE_AD_CLICK = "LH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_PRACTICE_AD_CLICK = "LH_Practice_Ad_Click"
    const val EMBIUM_EVENT_ID_PH_ACHIEVE_AD_CLICK = "PH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_PH_Test_AD_CLICK = "PH_Test_Ad_Click"

    // pqs
    const val EMBIUM_EVENT_ID_REVEAL_THE_STEP = "PQ_RANS_Click"

    const val EMBIUM_EVENT_ID_ABOUTTHETEST = "TSum_AT_Click"


    const val EMBIUM_EVENT_ID_COMPLETIONBOOKMARKTEST = "TSum_BM_Click"
    const val EMBIUM_EVENT_ID_COMPLETIONBOOKMARKTEST_1 = "TQ_ST_Popup_Confirm"
    /**
     * Same value as EVENT_CYOT_SELECT_SUBJECT_PAINT_END, so a start of this flow and the end of
     * that screen paint report the same string.
     */
    const val EMBIUM_EVENT_ID_CYOT_START = "CYOT_SS_Paint_End"
    const val EMBIUM_EVENT_ID_CYOT_END = "TQ_ST_Popup_Confirm"

    const val EMBIUM_EVENT_ID_LANDINGHOMEPAGE = "UH_Page_Load_End"
    const val EMBIUM_EVENT_ID_MY_HOME_BIGBOOK_CLICK = "UH_Big_Book_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_MY_HOME_BIGBOOK_CLICK.
     */
    const val EMBIUM_EVENT_ID_UH_BIG_BOOK_CLICK = "UH_Big_Book_Click"

    const val EMBIUM_EVENT_ID_UH_ADD_FAVOURITE_BOOK_CLICK = "UH_Add_Favourite_Book_Click"

    const val EMBIUM_EVENT_ID_MANAGEYOURBOOKS = "UH_Manage_Favourite_Book_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST = "UH_MH_WLST_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST_VIDEO = "UH_Bookmarked_Video_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST_QUESTION = "UH_Bookmarked_Question_Click"
    const val EMBIUM_EVENT_ID_BOOKMARK_LVDP_CLICK = "LVDP_BM_Click"

    const val EMBIUM_EVENT_ID_TESTLANDINGSCREEN = "TH_Paint_Stop"

    const val EMBIUM_EVENT_ID_PRACTICE_LANDING_SCREEN = "PH_Paint_Stop"
    /**
     * Button type labels are display-style words. BUTTON_TYPE_MORE_PRACTICE and
     * BUTTON_TYPE_MORE_TEST hold just "Practice" and "Test".
     */
    const val BUTTON_TYPE_MORE_INFO = "More info"
    const val BUTTON_TYPE_MORE_PRACTICE = "Practice"
    const val BUTTON_TYPE_MORE_TEST = "Test"
    const val BUTTON_TYPE_LEARN = "Learn"

    /**
     * The two subtypes use different formats: "Single Choice" has a space, while "FillInTheBlanks"
     * is joined. Comparisons must use each exact form.
     */
    const val CONTENT_SUBTYPE_SINGLE_CHOICE = "Single Choice"
    const val CONTENT_SUBTYPE_FILL_IN_THE_BLANKS = "FillInTheBlanks"


    /**
     * This value contains a hyphen where the other "CGS_" search ids use an underscore after the
     * prefix.
     */
    const val EMBIUM_EVENT_ID_SEARCH = "CGS-LS_Paint_End"

}

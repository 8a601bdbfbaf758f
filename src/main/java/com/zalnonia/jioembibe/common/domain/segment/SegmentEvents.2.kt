package com.zalnonia.jioembibe.common.domain.segment

/**
 * Analytics event name constants.
 */
object SegmentEvents {

    // internal manually pushed events
    const val EVENT_INPUT_VALUE = "internal"

    // NAV_CAT events
    const val EVENT_NAV_ELEMENT_BUTTON_OR_SIMILAR = "Button"
    /**
     * Each value is the event name as recorded, so a constant can be renamed freely, but editing
     * its string starts a new event in reports. These are `const val`, so their values are inlined
     * into callers at compile time, and a changed string reaches a calling module only when that
     * module is recompiled.
     */
    const val EVENT_NAV_ELEMENT_TILE = "Tile"

    // LANDING SCREEN NAVIGATION
    const val EVENT_LANDING_SCREEN_PAINT_START = "LS_Start_Learning_Paint_Start"
    /**
     * The closing half of a paint pair is spelled differently from screen to screen (`Paint_Stop`,
     * `Paint_End`, `Paint_Ends`, `Paint_stop`). Match the existing string exactly rather than the
     * usual pattern.
     */
    const val EVENT_LANDING_SCREEN_PAINT_END = "LS_Start_Learning_Paint_Stop"
    const val EVENT_LANDING_SCREEN_START_LEARNING_CLICK = "LS_Start_Learning_Click"
    const val EVENT_LANDING_SCREEN_CONTINUE_BUTTON_CLICK = "LS_Continue_Btn_Click"
    const val EVENT_LANDING_SCREEN_TNC_CLICK = "LS_Read_TOS_Click"

    // LS LOCATION SHARE POPUP CLICK NAVIGATION
    const val EVENT_LS_LOC_SHARE_POPUP_CLICK = "LS_Loc_Share_Popup_Click"

    // GRADE SELECTION SCREEN NAVIGATION EVENTS
    const val EVENT_GS_SELECT_EXAM_CLICK = "GS_Select_Exam_Click"
    const val EVENT_GS_EXAM_BACK = "GS_exam_Back"
    const val EVENT_GS_GOAL_BACK = "GS_Goal_Back"
    const val EVENT_GS_SIGN_UP_COMPLETE = "GS_SignUP_Complete"

    // KNOWLEDGE SPACE ONBOARDING
    const val EVENT_KNOWLEDGE_SPACE_NODE_CLICK = "APR_Knowledge_Space_Node_Click"
    const val EVENT_KNOWLEDGE_SPACE_CONCEPT_CLICK = "APR_Knowledge_Space_Concept_Click"
    const val EVENT_KNOWLEDGE_SPACE_CONTINUE_CLICK = "APR_Knowledge_Space_Continue_Click"

    // GRADE SELECTION PAINT EVENTS
    const val EVENT_GS_SELECT_EXAM_PAINT_START = "GS_Select_Exam_Paint_Start"
    const val EVENT_GS_SELECT_EXAM_PAINT_ENDS = "GS_Select_Exam_Paint_Ends"
    const val EVENT_GS_SELECT_GOAL_PAINT_START = "GS_Select_Goal_Paint_Start"
    const val EVENT_GS_SELECT_GOAL_PAINT_STOP = "GS_Select_Goal_Paint_Stop"

    // USER HOME NAVIGATION EVENTS
    const val EVENT_LH_HOME_MENU_CLICK = "MU_UH_Click"
    /**
     * These constants carry an `LH` prefix, but their values start with `MU_`; the value is what
     * gets recorded. The middle letters name the target home: `UH`, `LH`, `PH`, `TH`, and `AH`
     * further down.
     */
    const val EVENT_LH_LEARN_MENU_CLICK = "MU_LH_Click"
    const val EVENT_LH_PRACTICE_MENU_CLICK = "MU_PH_Click"
    const val EVENT_LH_TEST_MENU_CLICK = "MU_TH_Click"
    const val EVENT_LH_PROFILE_SELECT_CLICK = "MU_Profile_Select_Click"
    /**
     * This one is grouped with the menu events, but its value has a `UH_` prefix, not `MU_`.
     */
    const val EVENT_LH_GOAL_SELECTION_CLICK = "UH_Goal_Click"
    const val EVENT_MU_SEARCH_CLICK = "MU_Search_Click"

    const val EVENT_LH_ACHIEVE_CLICK = "MU_AH_Click"
    const val EVENT_LH_AD_ACHIEVE_CLICK = "LH_Ad_Achieve_Click"
    const val EVENT_LH_AD_ACHIEVE_PLAY = "LH_Ad_Achieve_Play"
    const val EVENT_LH_AD_ACHIEVE_END_PLAY = "LH_Ad_Achieve_End_Play"
    const val EVENT_LH_AD_ACHIEVE_PAUSE = "LH_Ad_Achieve_Pause"

    const val EVENT_LH_AD_PRACTICE_CLICK = "LH_Ad_Practice_Click"
    const val EVENT_LH_AD_PRACTICE_PLAY = "LH_Ad_Practice_Play"
    const val EVENT_LH_AD_PRACTICE_END_PLAY = "LH_Ad_Practice_End_Play"
    const val EVENT_LH_AD_PRACTICE_PAUSE = "LH_Ad_Practice_Pause"

    const val EVENT_LH_AD_TEST_CLICK = "LH_Ad_Test_Click"
    const val EVENT_LH_AD_TEST_PLAY = "LH_Ad_Test_Play"
    const val EVENT_LH_AD_TEST_END_PLAY = "LH_Ad_Test_End_Play"
    const val EVENT_LH_AD_TEST_PAUSE = "LH_Ad_Test_Pause"

    // EVENT LA_HOME
    const val EVENT_LH_ONBOARDING_PLAY = "LH_OB_Play"
    const val EVENT_LH_ONBOARDING_END_PLAY = "LH_OB_End_Plays"
    const val EVENT_LH_ONBOARDING_PAUSE = "LH_OB_Pause"
    const val EVENT_LH_CONTINUE_LEARNING_CLICK = "LH_Continue_Click"
    const val EVENT_LH_SUBJECT_CLICK = "LH_Books_subject_Click"
    const val EVENT_LH_BOOKS_CLICK = "LH_Books_Click"
    const val EVENT_LH_BIG_BOOK_CLICK = "LH_BigBooks_Click"
    const val EVENT_LH_ZALNONIA_EXPLAINERS_CLICK = "LH_EExpl_Click"
    const val EVENT_LH_ZALNONIA_EXPLAINERS_SUBJECT_CLICK = "LH_EExpl_subject_Click"
    const val EVENT_LH_FEATURES_CLICK = "LH_Features_Click"
    const val EVENT_LH_FEATURES_SUBJECT_CLICK = "LH_Features_subject_Click"
    const val EVENT_LH_CH_ZALNONIA_SYLLABUS_CLICK = "LH_Ch_ESyll_Click"
    const val EVENT_LH_SUBFILER_CLICK = "LH_Subfilter_Click"
    const val EVENT_LH_BOOKS_LONG_PRESS = "LH_Books_Long_Press"
    const val EVENT_LH_BOOKS_LONG_PRESS_END_PLAY = "LH_Books_Long_Press_End_play"
    const val EVENT_LH_BOOKS_LONG_PRESS_PAUSE = "LH_Books_Long_Press_Pause"
    const val EVENT_LH_BOOKS_LONG_PRESS_PLAY = "LH_Books_Long_Press_Play"
    const val EVENT_LH_BOOKS_SUBJECT_LONG_PRESS = "LH_Books_Subject_Long_Press"
    const val EVENT_LH_BOOKS_SUBJECT_LONG_PRESS_END_PLAY = "LH_Books_Subject_Long_Press_End_play"
    const val EVENT_LH_BOOKS_SUBJECT_LONG_PRESS_PAUSE = "LH_Books_Subject_Long_Press_Pause"
    const val EVENT_LH_BOOKS_SUBJECT_LONG_PRESS_PLAY = "LH_Books_Subject_Long_Press_Play"

    const val EVENT_LH_HEROBANNER_PLAY = "LH_HB1_Play"
    const val EVENT_LH_HEROBANNER_END_PLAY = "LH_HB1_End_Play"
    const val EVENT_LH_HEROBANNER_PAUSE = "LH_HB1_Pause"
    const val EVENT_LH_HEROBANNER_BUTTON_CLICK = "LH_HB1_Click"

    // PRACTICE HOME EVENTS
    const val EVENT_PRACTICE_HOME_ACHIEVE_CLICK = "PH_Ad_Achieve_Click"
    const val EVENT_PRACTICE_HOME_ACHIEVE_PLAY = "PH_Ad_Achieve_Play"
    const val EVENT_PRACTICE_HOME_ACHIEVE_END_PLAY = "PH_Ad_Achieve_End_Play"
    const val EVENT_PRACTICE_HOME_ACHIEVE_PAUSE = "PH_Ad_Achieve_Pause"
    const val EVENT_PRACTICE_HOME_BIGBOOK_CLICK = "PH_BBK_Click"
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_END = "PH_BBK_Hover_End"
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_PAUSE = "PH_BBK_Hover_Pause"

    /**
     * These values use spaces instead of underscores, so any lookup or filter must include the
     * spaces exactly.
     */
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_START =
        "PH Advertisement Banner Play"
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_END =
        "PH Advertisement Banner Play End"
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_PAUSE =
        "PH Advertisement Banner Pause"

    // LEARN_HOME EVENTS
    const val EVENT_LEARN_HOME_LOAD_START = "LH_Paint_Start"
    const val EVENT_LEARN_HOME_LOAD_END = "LH_Paint_Stop"

    // task queue
    const val EVENT_MY_HOME_ASSIGNMENT_PAINT_START = "UH_MH_ASN_TS_Paint_Start"
    const val EVENT_MY_HOME_ASSIGNMENT_PAINT_END = "UH_MH_ASN_TS_Paint_End"
    const val EVENT_MY_HOME_ASSIGNMENT_CLICK = "UH_MH_ASN_Click"

    // UNIVERSAL HOME NAVIGATION EVENTS
    const val EVENT_MY_HOME_PROFILE_ICON_CLICK = "Profile Icon"
    const val EVENT_MY_HOME_SEARCH_ICON_CLICK = "Search Icon"

    // My Home navigation event
    const val EVENT_MY_HOME_SCREEN_LOAD_START = "UH_Page_Load_Start"
    const val EVENT_MY_HOME_SCREEN_LOAD_END = "UH_Page_Load_End"
    const val EVENT_MY_HOME_PARENT_INVITED_CLICK = "UH_MH_Parent_Invited"
    const val EVENT_MY_HOME_MANAGE_BOOKS_FAVROITE_CLICK = "UH_MH_MBK_Click"
    const val EVENT_MY_HOME_FAVORITE_BOOK_CLICK = "UH_Favourite_Book_Click"
    const val EVENT_MY_HOME_BIGBOOK_CLICK = "UH_MH_Big_Books_Click"
    const val EVENT_MY_HOME_USER_BOOKMARK_QUES_TAB_CLICK = "UH_MH_BM_Questions_Tab_Click"
    const val EVENT_MY_HOME_USER_BOOKMAR_PLAY_ALL_CLICK = "UH_MH_BM_PlayAll_Vid_Click"
    const val EVENT_MY_HOME_BOOKMARK_CLICK = "UH_MH_BM_Questions_Click"
    const val EVENT_MY_HOME_GRADE_GOAL_CHANGE_CLICK = "Grade Goal Change"
    const val EVENT_MY_HOME_USER_BOOKMARK_PRACTICE_ALL_CLICK =
        "UH_MH_BM_PracticeAll_Ques_Click"
    const val EVENT_MY_HOME_USER_BOOKMARK_VIDEO_TAB_CLICK = "UH_MH_BM_Videos_Tab_Click"
    const val EVENT_MY_HOME_BOOKMARK_VIDEOS_TILE_CLICK = "UH_MH_BM_Videos_Tile_Click"
    const val EVENT_MY_HOME_COMPONENT_TILES_CLICK = "My Home Components Tiles"
    const val EVENT_MY_HOME_WATCH_BUTTON_CLICK = "Watch button"
    /**
     * This uses the same `HB1` banner code as the Learn Home banner events, but with a `UH_`
     * prefix, so the two stay distinct.
     */
    const val EVENT_MY_HOME_HEROBANNER_CLICK = "UH_HB1_Click"
    const val EVENT_MY_HOME_MODULE_SELECTION = "Module Selection"


    // WATCH LIST navigation constant
    const val EVENT_MY_WATCH_LIST_SCREEN_LOAD_START = "My Watchlist Load Start "
    const val EVENT_MY_WATCH_LIST_SCREEN_LOAD_END = "My Watchlist Load End"
    const val EVENT_MY_WATCH_LIST_COMPONENT_TILE_CLICK = "My Watchlist Component Tiles"
    const val EVENT_MY_WATCH_LIST_PLAY_ALL_BUTTON_CLICK = "Play All Button"

    // Password login event
    const val EVENT_PASSWORD_LOGIN_PAINT_START = "Password Login Paint Start"
    const val EVENT_PASSWORD_LOGIN_PAINT_END = "Password Login Paint End"
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_TYPE = "LS_Sign_input_Email_Mobile_Type"
    /**
     * This value is identical to `EVENT_LS_MOBILE_EMAIL_FIELD_CLICK`, so both record as one event.
     */
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_FIELD_CLICK =
        "LS_Sign_input_Email_Mobile_Click"
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_FIELD_TYPE =
        "Password Login Mobile Email Focus Out"
    /**
     * This value is identical to `EVENT_LS_SIGN_INPUT_PASSWORD_TYPING`, so both constants record
     * as one event.
     */
    const val EVENT_PASSWORD_LOGIN_PASSWORD_FIELD_CLICK = "LS_Sign_input_Password_Type"
    const val EVENT_PASSWORD_LOGIN_PASSWORD_FIELD_TYPE = "Password Login- Password Focus Out"


    //learn summary navigation event
    const val EVENT_LEARN_SUMMARY_LOAD_START = "LSum_Paint_Start"
    const val EVENT_LEARN_SUMMARY_LOAD_END = "LSum_Paint_End"

    // play free onboarding click
    const val EVENT_LEARN_SUMMARY_ONBOARDING_VIDEO_PLAY = "LSum_OB_Play"
    const val EVENT_LEARN_SUMMARY_ONBOARDING_VIDEO_END_PLAY = "LSum_OB_End_Play"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_PLAY = "LSum_Attempt_Qa_Play"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_END_PLAY = "LSum_Attempt_Qa_End_Play"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_PAUSE = "LSum_Attempt_Qa_Pause"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_FORWARD = "LSum_Attempt_Qa_Forward"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_BACKWARD = "LSum_Attempt_Qa_Backward"
    const val EVENT_LEARN_SUMMARY_ATTEMPT_QUALITY_JAR = "LSum_Attempt_Qa_Click"
    const val EVENT_LEARN_SUMMARY_MAIN_BUTTON_CLICK = "LSum_Learn_Chapter_Click"


    /**
     * The sincerity-score constants record under the `SSC` code, not `SS`.
     */
    const val EVENT_LEARN_SUMMARY_SINCERITY_SCORE_WIDGET = "LSum_SSC_Click"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_PLAY = "LSum_SSC_Play"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_END_PLAY = "LSum_SSC_End_Play"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_PAUSE = "LSum_SSC_Pause"
    const val EVENT_LEARN_SUMMARY_SSC_FORWARD = "LSum_SSC_Forward"
    const val EVENT_LEARN_SUMMARY_SSC_BACKWARD = "LSum_SSC_Backward"

    /**
     * `PA` and `PAS` are the recorded codes for these two widgets; the constant names don't
     * contain them.
     */
    const val EVENT_LEARN_SUMARY_CHECK_PROGRESS_ACHIEVEMENT_CLICK = "LSum_PA_Click"
    const val EVENT_LEARN_SUMMARY_KNOWLEDGE_GRAPH = "LSum_PAS_Click"

    const val EVENT_LEARN_SUMMARY_TOPICS_CLICK = "LSum_topics_Click"
    const val EVENT_LEARN_SUMMARY_TOPIC_IN_CHAPTER_CLICK = "LSum_topics_Tile_Click"
    const val EVENT_LEARN_SUMMARY_VIDEO_IN_CHAPTER_CLICK = "LSum_Videos_Click"
    const val EVENT_LEARN_SUMMARY_VIDEO_TILE_CLICK = "LSum_Video_Click"
    const val EVENT_LEARN_SUMMARY_PRACTICE_TOPICS_CLICK = "LSum_Practice_Click"
    const val EVENT_LEARN_SUMMARY_PRACTICE_TILE_CLICK = "LSum_Practice_Tile_Click"
    const val EVENT_LEARN_SUMMARY_TESTS_IN_CHAPTER_CLICK = "LSum_Tests_Click"
    const val EVENT_LEARN_SUMMARY_TEST_TILE_CLICK = "LSum_Tests_Tile_Click"
    const val EVENT_LEARN_SUMMARY_PREREQUISITE_TOPICS_CLICK = "LSum_Prereq_Topics_Click"
    const val EVENT_LEARN_SUMMARY_TOPIC_PREREQUISITE_CLICK = "LSum_Prereq_topics_Tile_Click"
    //subscription
    const val EVENT_SUBSCRIPTION_PAINT_START = "PS_Paint_Start"
    const val EVENT_SUBSCRIPTION_PAINT_STOP = "PS_Paint_Stop"
    const val EVENT_SUBSCRIPTION_VIEW_PLAN_TAP = "PS_Ad_VP_Tap"
    /**
     * These have the same values as `EVENT_SUBSCRIPTION_PAINT_START` and
     * `EVENT_SUBSCRIPTION_PAINT_STOP`. A screen paint and a fragment paint therefore can't be told
     * apart by name.
     */
    const val EVENT_SUBSCRIPTION_FRAGMENT_PAINT_START = "PS_Paint_Start"
    const val EVENT_SUBSCRIPTION_FRAGMENT_PAINT_STOP = "PS_Paint_Stop"
    const val EVENT_SUBSCRIPTION_PAYMENT_METHOD_SELECT = "PS_paymentMethod"
    const val EVENT_SUBSCRIPTION_PRICE_CHIP = "PS_OP_chip"
    const val EVENT_SUBSCRIPTION_PAY_TAP = "PS_Pay_Tap"
    const val EVENT_SUBSCRIPTION_PAY_SUCCESS = "PS_Ad_VP_Tap"
    const val EVENT_SUBSCRIPTION_SUBCAT_SELECTION = "PS_subcat_select"
    const val EVENT_SUBSCRIPTION_PAGE_STATE_PREMIUM = "Subscription page state premium"
    const val EVENT_SUBSCRIPTION_PAGE_STATE_ENGAGEMENT = "Subscription page state engagement"
    const val EVENT_SUBSCRIPTION_FRAGMENT_OFFLINE_FILTER = "Subscription page state engagement"
    const val EVENT_SUBSCRIPTION_FRAGMENT_SHARE = "Subscription Page Share"

    //user profile
    const val EVENT_USER_PROFILE_PAINT_START = "Paint_Start"
    /**
     * `Paint_Start` and `Paint_Stop` have no screen prefix, and the sign-in and sign-up constants
     * reuse them. The event name alone doesn't say which of these screens painted.
     */
    const val EVENT_USER_PROFILE_PAINT_STOP = "Paint_Stop"
    const val EVENT_USER_PROFILE_TAP_ACTION = "Profile Name"
    const val EVENT_USER_PROFILE_SIGN_OUT = "Profile Sign Out"
    const val EVENT_USER_PROFILE_TAP_EDIT = "Profile Edit"

    //profile avatar
    const val EVENT_USER_PROFILE_SELECT_AVATAR_PAINT_START = "S_Pic_Paint_Start"
    const val EVENT_USER_PROFILE_SELECT_AVATAR_PAINT_STOP = "S_Pic_Paint_Stop"
    /**
     * This value mixes an underscore and a space.
     */
    const val EVENT_USER_PROFILE_SELECT_AVATAR_ADD = "S_Pic Add"

    const val EVENT_FUTURE_READINESS_TAB_CLICK = "APR_Future_Readiness_Tab_Click"

    const val EVENT_PE_PerD = "PE_PerD"
    const val EVENT_MY_BOOKMARK_SCREEN_LOAD_START = "My bookmark Load Start"
    const val EVENT_MY_BOOKMARK_SCREEN_LOAD_END = "My bookmark Load End"
    /**
     * The value is recorded as spelled here, including `Toggl`.
     */
    const val EVENT_MY_BOOKMARK_CATEGORY_TOGGLE_TILE = "Bookmark Category Toggl Tile"
    const val EVENT_MY_BOOKMARK_QUESTIONS_LIST_LOAD = "Questions"
    const val EVENT_MY_BOOKMARK_PRACTICE_ALL_BUTTONS_CLICK = "Practice All Button"
    /**
     * This value uses the `UH_MH_BM_` prefix of the My Home bookmark events, not the wording of
     * the other My bookmark constants around it.
     */
    const val EVENT_MY_BOOKMARK_VIDEO_TILE = "UH_MH_BM_Videos_Click"

    // Milestone Events
    const val EVENT_PE_ED_AV_PAINT_START = "PE_ED_AV_Paint_Start"
    const val EVENT_PE_AV_CLICK = "PE_ED_AV_Click"
    const val EVENT_PE_ED_AV_CHOICE = "PE_ED_AV_Choice"

    // sign in events
    const val EVENT_SIGN_IN_PAINT_START = "Paint_Start"
    const val EVENT_SIGN_IN_PAINT_STOP = "Paint_Stop"
    const val EVENT_SIGN_IN_ZALNONIA_LOGIN = "Zalnonia login click"
    const val EVENT_SIGN_IN_GOOGLE_LOGIN = "Google SignIn click"
    const val EVENT_SIGN_IN_FACEBOOK_LOGIN = "Facebook SignIn click"

    // forgot password
    const val EVENT_FORGOT_PWD_VERIFY_OTP_CLICK = "Forgot Password Verify OTP Click"
    const val EVENT_FORGOT_PWD_RESEND_OTP_CLICK = "Forgot Password Resend OTP Click"
    const val EVENT_FORGOT_PWD_RE_ENTER_OTP_CLICK = "Forgot Password Re-enter OTP Click"
    const val EVENT_FORGOT_PWD_SUBMIT_CLICK = "Forgot Password OTP Submit Click"

    // for signUp
    const val EVENT_SIGN_UP_POP_UP_PAINT = "Paint_Start"
    const val EVENT_SIGN_UP_POP_UP_PAINT_STOP = "Paint_Stop"

    // practice quiz
    const val EVENT_INPUT_FEILD_PRACATICE = "PQ_SLT_TXT_Click"
    const val EVENT_INPUT_SELECT_ANSWER = "PQ_SWU_SLT_TXT_Input"
    private const val EVENT_PQ_END_PRACTICE_CONFIRM = "PQ_End_Practice_Confirm"

    // test quiz
    const val EVENT_INPUT_FEILD_TEST = "TQ_SA_Input_Click"

    // related to login screen
    const val EVENT_LS_LOGIN_CLICK = "LS_Log_In_Click"
    const val EVENT_LS_SIGN_UP_CLICK = "LS_Sign_Up_Click"
    const val EVENT_LS_GET_STARTED_CLICK = "LS_Get_Started_Click"
    const val EVENT_LS_LOADER_VIDEO_PLAY = "LS_Loader_Video_Play"
    const val EVENT_LS_LOADER_VIDEO_END_PLAY = "LS_Loader_Video_End_Play"
    const val EVENT_LS_MOBILE_EMAIL_INPUT_CLICK = "LS_Input_Mobile_Email_Click"
    const val EVENT_LS_MOBILE_EMAIL_INPUT_SI = "SI_Mobile_Email_Input"
    const val EVENT_LS_SIGN_INPUT_PASSWORD_CLICK = "SI_Input_Password"
    const val EVENT_LS_SIGN_INPUT_PASSWORD_TYPING = "LS_Sign_input_Password_Type"
    const val EVENT_LS_FORGOT_PASSWORD_CLICK = "SI_Forgot_Password_Click"
    const val EVENT_LOGIN_SIGN_IN_BTN_CLICK = "LS_User_SignIn"
    /**
     * The `LS-F1` values use a hyphen and spaces, unlike the underscore names of the other
     * login-screen events.
     */
    const val EVENT_LOGIN_SIGN_IN_INPUT_KEY = "LS-F1 Input key"
    const val EVENT_LOGIN_SIGN_IN_INPUT_VALIDATION = "LS_Input_Mobile_Email_Valid"
    const val EVENT_LOGIN_SIGN_IN_LOADER_VIDEO_START = "LS-F1 loader video start"
    const val EVENT_LOGIN_SIGN_IN_OTP_FILL = "LS-F1 OTP Fill"
    const val EVENT_LOGIN_SIGN_IN_USER_EXISTS = "LS-F1 User exists"
    /**
     * This has the same value as `EVENT_LS_SIGN_IN_USING_PASSWORD_CLICK`, so both record as one
     * event.
     */
    const val EVENT_LS_SECURITY_PASSWORD_CLICK = "LS_Sign_in_Password_Click"
    const val EVENT_LS_SECURITY_SIGN_IN_CLICK = "SI_Sign_In_Proceed_Click"
    const val EVENT_LS_SIGN_IN_USING_PASSWORD_CLICK = "LS_Sign_in_Password_Click"
    const val EVENT_LS_FORGOT_PASSWORD_PROCEED_CLICK = "FP_New_Password_Proceed_Click"
    const val EVENT_LS_SIGNIN_PASSWORD_PAINT_START = "LS_Signin_Password_Paint_start"
    const val EVENT_LS_SIGNIN_PASSWORD_PAINT_STOP = "LS_Signin_Password_Paint_stop"
    /**
     * This has the same value as `EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_FIELD_CLICK`.
     */
    const val EVENT_LS_MOBILE_EMAIL_FIELD_CLICK = "LS_Sign_input_Email_Mobile_Click"
    /**
     * This uses the `SU_` sign-up prefix, while the nearby mobile/email input events use `LS_` or
     * `SI_`.
     */
    const val EVENT_LS_MOBILE_EMAIL_INPUT = "SU_Input_Mobile"

    // add child
    const val EVENT_PA_PROCEED_CLICK = "PA_Proceed_Click"
    const val EVENT_PA_NAME_CLICK = "PA_Name_Click"
    const val EVENT_PA_NAME_TYPE = "PA_Name_Type"
    const val EVENT_PA_ADD_CHILD_PAINT_START = "PA_Add_Child_Paint_Start"
    const val EVENT_PA_ADD_CHILD_PAINT_END = "PA_Add_Child_Paint_End"


    // related to bottom panel
    const val EVENT_MORE_HOME_MODULE_PANEL_CLICK = "more module panel item click"


    // manage books listing screen
    const val EVENT_MANAGE_BOOKS_SCREEN_LOAD_START = "UH_MH_ABK_Subj_Paint_Start"
    /**
     * Manage Books screen loads record under the `UH_MH_ABK_Subj` code with Paint start/end
     * suffixes, not under a "Manage Books" name.
     */
    const val EVENT_MANAGE_BOOKS_SCREEN_LOAD_END = "UH_MH_ABK_Subj_Paint_End"
    const val EVENT_MANAGE_BOOKS_COMPONENT_TILE_CLICK = "Manage Book Component Tiles"

}

package com.zalnonia.jioembibe.common.domain.segment

// Segment event name constants.
object SegmentEvents {
    const val EVENT_SPLASH = "splash screen 1"

    const val EVENT_SWITCH_USER_LOAD_START = "WL_Profile_Paint_Start"
    const val EVENT_SWITCH_USER_PROFILE_CLICK = "WL_Profile_Select_Click"
    const val EVENT_SWITCH_USER_ADD_USER_CLICK = "WL_F3_AddProfile_Click"

    //------------------Add User ----------------------------------------------------------
    const val EVENT_SU_INPUT_NAME = "SU_Input_Name"
    const val EVENT_SIGN_UP_PROCEED_CLICK = "SI_New_Sign_Up_Click"

    /**
     * Pairs with EVENT_SWITCH_USER_LOAD_START. Both share the WL_Profile_Paint stem and differ
     * only in the Start or Stop suffix.
     */
    const val EVENT_SWITCH_USER_LOAD_END = "WL_Profile_Paint_Stop"

    const val EVENT_PRACTICE_HOME_LOAD_START = "PH_Paint_Start"
    const val EVENT_PRACTICE_HOME_LOAD_END = "PH_Paint_Stop"
    const val EVENT_SWITCH_USER_MORE_START = "MO_Paint_Start"
    const val EVENT_SWITCH_USER_MORE_MANAGE_PROFILE_CLICK = "MO_MP_Click"
    const val EVENT_SWITCH_USER_MORE_ADD_CLICK = "MO_ADDP_Click"
    const val EVENT_SWITCH_USER_MORE_ADD_CLICK_INSIDE_MANAGE_PROFILE = "MO_MP_ADDP_Click"
    const val EVENT_SWITCH_USER_MORE_MANAGE_PROFILE_PARTICULAR_PROFILE_CLICK = "MO_MP_SelP_Click"

    const val EVENT_SWITCH_USER_MORE_SIGN_OUT_CLICK = "MO_SO_F1_Click"
    /**
     * Holds "PH_Paint_Stop", the same value as EVENT_PRACTICE_HOME_LOAD_END, so a recorded event
     * cannot show which of the two constants produced it.
     */
    const val EVENT_SWITCH_USER_MORE_SIGN_OUT = "PH_Paint_Stop"
    /**
     * Closes EVENT_SWITCH_USER_MORE_START, but its value ends in Paint_Ends, not Paint_Stop. An
     * end name cannot be built from a start name by one fixed suffix swap.
     */
    const val EVENT_SWITCH_USER_MORE_ENDS = "MO_Paint_Ends"

    const val EVENT_RECOMMENDED_LEARNING_START = "LRECOM_Paint_Start"
    /**
     * Closes EVENT_RECOMMENDED_LEARNING_START with Paint_End, while the profile and practice home
     * pairs above use Paint_Stop.
     */
    const val EVENT_RECOMMENDED_LEARNING_END = "LRECOM_Paint_End"
    const val EVENT_PRACTICE_TILES_CLICK = "LRECOM_PRA_Click"
    const val EVENT_REPLAY_BTN_CLICK = "LRECOM_REPLAY"

    //all button
    const val EVENT_REVISION_LIST_ATTEMPT_TYPE_PRACTICE_ALL_BUTTON_CLICK = "attempt type practice all button click"

    //questions and topics to revise click
    const val EVENT_REVISION_LIST_QUESTIONS_TO_REVISE_CLICK = "questions to revise click"
    const val EVENT_REVISION_LIST_TOPICS_TO_REVISE_CLICK = "topics to revise click"
    const val EVENT_REVISION_LIST_TOPICS_TO_REVISE_LEARN_CLICK = "topics to revise learn click"

    //Segment Practice Revision List
    const val EVENT_REVISION_LIST_TOPIC_TILES_CLICK = "UH_RL_TPC_TILES_Click"
    const val EVENT_REVISION_LIST_CHAPTER_TITLE_CLICK = "UH_RL_Chapter_Click"
    const val EVENT_REVISION_LIST_WRONG_ATTEMPT_COLLAPSE = "UH_RL_WRNGQ_ATMPT_Collapse"
    const val EVENT_REVISION_LIST_WASTED_ATTEMPT_COLLAPSE = "UH_RL_WSTD_ATMPT_Collapse"
    const val EVENT_REVISION_LIST_IMP_QUESTION_ATTEMPT_COLLAPSE = "UH_RL_IMPQ_ATMPT_Collapse"
    const val EVENT_REVISION_LIST_OVERTIME_ATTEMPT_COLLAPSE = "UH_RL_OVRT_ATMPT_Collapse"
    const val EVENT_REVISION_LIST_CARELESS_TOPIC_COLLAPSE = "UH_RL_CRLS_TPC_Collapse"
    const val EVENT_REVISION_LIST_WRONG_TOPIC_COLLAPSE = "UH_RL_WRNG_TPC_Collapse"
    const val EVENT_REVISION_LIST_OVERTIME_CORRECT_TOPIC_COLLAPSE = "UH_RL_OVRT_TPC_Collapse"
    const val EVENT_REVISION_LIST_OVERTIME_INCORRECT_TOPIC_COLLAPSE = "UH_RL_OVRT_INC_TPC_Collapse"
    const val EVENT_REVISION_LIST_OVERTIME_INCORRECT_ATTEMPT_COLLAPSE =
        "UH_RL_OVRT_INC_ATMPT_Collapse"
    const val EVENT_REVISION_LIST_QUES_LIST_LOAD_START = "UH_RL_QUES_LIST_Load_Start"
    const val EVENT_REVISION_LIST_QUES_DETAILS_LOAD_START = "UH_RL_QUES_DTLS_Load_Start"
    const val EVENT_REVISION_LIST_TOPIC_TO_REVISE_LOAD_START = "UH_RL_TTR_Load_Start"
    const val EVENT_REVISION_LIST_TOPIC_VIDEO_LIST_LOAD_START = "UH_RL_TPC_VID_Load_Start"
    /**
     * Each _LOAD_END in this block closes the _LOAD_START with the same stem above. For example,
     * UH_RL_QUES_LIST_Load_Start is closed by UH_RL_QUES_LIST_Load_End.
     */
    const val EVENT_REVISION_LIST_QUES_LIST_LOAD_END = "UH_RL_QUES_LIST_Load_End"
    const val EVENT_REVISION_LIST_QUES_DETAILS_LOAD_END = "UH_RL_QUES_DTLS_Load_End"
    const val EVENT_REVISION_LIST_TOPIC_TO_REVISE_LOAD_END = "UH_RL_TTR_Load_End"
    const val EVENT_REVISION_LIST_TOPIC_VIDEO_LIST_LOAD_END = "UH_RL_TPC_VID_Load_End"
    const val EVENT_REVISION_LIST_QTR_LOAD_START = "UH_RL_QTR_Load_Start"
    /**
     * Closes EVENT_REVISION_LIST_QTR_LOAD_START. This pair sits together, unlike the four pairs
     * above, which list all starts first and then all ends.
     */
    const val EVENT_REVISION_LIST_QTR_LOAD_END = "UH_RL_QTR_Load_End"
    const val EVENT_REVISION_LIST_FILTER_CLICK = "UH_RL_Filter_Click"

    //Revision List Filter
    const val EVENT_REVISION_LIST_SUBJECT_FILTER_APPLIED = "UH_RL_Subject_Filter_Applied"
    const val EVENT_REVISION_LIST_CHAPTER_FILTER_APPLIED = "UH_RL_Chapter_Filter_Applied"
    const val EVENT_REVISION_LIST_UNIT_FILTER_APPLIED = "UH_RL_Unit_Filter_Applied"
    const val EVENT_REVISION_LIST_TOPIC_FILTER_APPLIED = "UH_RL_Topic_Filter_Applied"
    const val EVENT_REVISION_LIST_QUESTION_FILTER_APPLIED = "UH_RL_Questions_Filter_Applied"
    const val EVENT_REVISION_LIST_QUESTION_ACCORDION_CLICK = "UH_RL_Question_Accordion_Click"
    const val EVENT_REVISION_LIST_TOPIC_VIDEO_EXPLAINER_CLICK = "UH_RL_Topic_Video_Click"
    const val EVENT_REVISION_LIST_TOPIC_LEARN_BUTTON_CLICK = "UH_RL_Learn_Topic_Click"
    const val EVENT_REVISION_LIST_PCON_VIDEO_CLICK = "UH_RL_Ques_PCON_Video_Click"
    const val EVENT_REVISION_LIST_CHAPTER_PRACTICE_CLICK = "UH_RL_Practice_Chapter_Click"

    //chapter practice
    const val EVENT_CHAPTER_PRACTICE = "Chapter Practice"

    //video play
    const val EVENT_VIDEO_PLAY_HOME_PRACTICE = "PH-VID_Play"
    const val EVENT_VIDEO_PLAY_ANALYTICS_AND_DIAGNOSIS = "A&D_Play"
    const val EVENT_VIDEO_PLAY_TOPIC_SUMMARY_1 = "QS_PlayV_Click"
    const val EVENT_VIDEO_PLAY_TOPIC_SUMMARY_2 = "QS-M_PlayV_Click"
    /**
     * Holds "QS_PlayV_Click", the same value as EVENT_VIDEO_PLAY_TOPIC_SUMMARY_1. Changing one
     * constant leaves the other sending the old string.
     */
    const val EVENT_VIDEO_PLAY_QUESTION_LIST = "QS_PlayV_Click"

    //Eye Icon CLick
    const val ATTEMPT_QA_DETAIL = "ATTEMPT QA DETAILS"
    /**
     * The _1 and _2 variants are distinct values for the same action from two places, TEST-LCV and
     * TEST-LC. Keep both if either source still sends events.
     */
    const val TESTLIST_ATTEMPT_QA_DETAIL_1 = "TEST-LCV_Eye_Icon_Click"
    const val TESTLIST_ATTEMPT_QA_DETAIL_2 = "TEST-LC_Eye_Icon_Click"
    /**
     * As with the test list pair, _1 and _2 differ only in the QS versus QS-M prefix.
     */
    const val TOPIC_SUMMARY_ATTEMPT_QA_DETAIL_1 = "QS_Eye_Icon_Click"
    const val TOPIC_SUMMARY_ATTEMPT_QA_DETAIL_2 = "QS-M_Eye_Icon_Click"

    const val EVENT_PRACTICE_TIMER_COLOR = "PQ_Timer_Color"
    const val EVENT_REVEAL_ANSWER = "PQ_SWU_RANS_Click"

    //Goal and grade change
    const val EVENT_HOME_GRADE_GOAL_CHANGE = "PH_F2_Click"

    /**
     * Same value as EVENT_HOME_GRADE_GOAL_CHANGE and EVENT_PRACTICE_HOME_GRADE_GOAL_CHANGE. All
     * three constants emit "PH_F2_Click".
     */
    const val EVENT_HOME_BANNER_GOAL_CHANGE = "PH_F2_Click"

    const val EVENT_HOME_GRADE_ICON_CLICK = "PH_Grade_Click"

    //Home Banner Events Section
    const val EVENT_PRACTICE_HOME_TEST_AD_PAUSE = "PH_Ad_Test_Pause"
    const val EVENT_PRACTICE_HOME_TEST_AD_PLAY = "PH_Ad_Test_Play"
    const val EVENT_PRACTICE_HOME_TEST_AD_END_PLAY = "PH_Ad_Test_End_Play"
    const val EVENT_PRACTICE_HOME_TEST_AD_CLICK = "PH_Ad_Test_Click"

    const val EVENT_PRACTICE_HOME_HEROBANNER_AUTO_PLAY_TRAILER = "PH_HB1_Play"

    const val EVENT_MUTE_UNMUTE_ICON_CLICK_PRACTICE_HOME = "PH_HB1_Mute_UnMute_Click"
    const val EVENT_PRACTICE_HOME_HERO_BANNER_TRAILER_LOAD_END = "PH_HB1_End_Play"

    const val EVENT_PRACTICE_HOME_HEROBANNER_AUTO_PAUSE_TRAILER = "PH_HB1_Pause"

    const val EVENT_PRACTICE_HOME_HEROBANNER_MAIN_BUTTON_CLICK = "PH_HB1_Button_Click"

    const val EVENT_PRACTICE_HOME_CAROUSEL_CLICK = "PH Carousel Click"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PLAY = "PH Carousel Trailer Play"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PAUSE = "PH Carousel Trailer Pause"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PLAY_END = "PH Carousel Trailer Play End"
    const val EVENT_PRACTICE_HOME_MUTE_UNMUTE_ICON_CLICK = "PH Mute Unmute Icon Click"

    //Home books
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_PLAY = "PH_BBK_Hover_Play"
    const val EVENT_PRACTICE_HOME_BOOKS_CLICK = "PH_Books_Click"
    const val EVENT_PRACTICE_HOME_BOOKS_HOVER_END = "PH_Books_Hover_End"
    const val EVENT_PRACTICE_HOME_BOOKS_HOVER_PAUSE = "PH_Books_Hover_Pause"
    const val EVENT_PRACTICE_HOME_BOOKS_HOVER_PLAY = "PH_Books_Hover_Play"
    const val EVENT_PRACTICE_HOME_BOOKS_LONG_PRESS = "PH_Books_Long_Press"
    const val EVENT_PRACTICE_HOME_BOOKS_LONG_PRESS_END_PLAY = "PH_Books_Long_Press_End_play"
    const val EVENT_PRACTICE_HOME_BOOKS_LONG_PRESS_PAUSE = "PH_Books_Long_Press_Pause"
    const val EVENT_PRACTICE_HOME_BOOKS_LONG_PRESS_PLAY = "PH_Books_Long_Press_play"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_CLICK = "PH_Books_subject_Click"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_HOVER_END = "PH_Books_Subject_Hover_End"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_HOVER_PAUSE = "PH_Books_Subject_Hover_Pause"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_HOVER_PLAY = "PH_Books_Subject_Hover_Play"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_LONG_PRESS = "PH_Books_Subject_Long_Press"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_LONG_PRESS_END_PLAY =
        "PH_Books_Subject_Long_Press_End_Play"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_LONG_PRESS_PAUSE = "PH_Books_Subject_Long_Press_Pause"
    const val EVENT_PRACTICE_HOME_BOOKS_SUBJECT_LONG_PRESS_PLAY = "PH_Books_Subject_Long_Press_Play"

    const val EVENT_PRACTICE_HOME_SUBFILTER_CLICK = "PH_Subfilter_Click"
    const val EVENT_SUCCESS_STORY_CARD_CLICK = "AL_Success_Story_Card_Click"

    //home screen
    const val EVENT_HOME_PRACTICE_TAB_CLICK = "Practice tab click"
    const val EVENT_HOME_ACHIEVE_TAB_CLICK = "Achieve tab click"

    const val EVENT_HOME_APR_TAB_CLICK = "APR tab click"
    const val EVENT_MY_BOARD_TAB_CLICK = "My Board tab click"
    const val EVENT_MY_ACHIEVE_TAB_CLICK = "My Achieve tab click"
    const val EVENT_HOME_TIMER_CLICK = "Timer click"
    const val EVENT_BANNER_CLICK = "LA_Banner_Click"
    const val EVENT_TABLE_OF_CONTENT_CHAPTER_CLICK = "BTOC_Ch_Click"
    const val EVENT_PRACTICE_CAROUSEL_TILES = "HOME SCREEN PRACTICE CAROUSAL"
    /**
     * Third constant with the value "PH_F2_Click". Renaming this one splits it from the two
     * earlier goal change constants.
     */
    const val EVENT_PRACTICE_HOME_GRADE_GOAL_CHANGE = "PH_F2_Click"
    const val EVENT_PRACTICE_HOME_PRACTICE_CAROUSEL_CONTINUE_CLICK = "PH_Continue_Click"
    const val EVENT_PRACTICE_HOME_PRACTICE_TILE_CLICK = "PH_Ch_ESyll_Click"
    const val EVENT_PRACTICE_HOME_PRACTICE_TILE_SUBJECT_CLICK = "PH_Ch_ESyll_subject_Click"
    const val EVENT_SUBJECT_SELECTED = "AD_Select_Subject"
    const val EVENT_SUBJECT_TAB_CLICK = "AD_Subject_Tab_Click"
    const val EVENT_SELECT_CHAPTER = "AD_Select_Chapter"

    const val EVENT_HOME_SCREEN_SUBJECT_FILTER = "Home screen subject filter"

    //search screen
    const val EVENT_SEARCH_SCREEN_RESULT_LOAD_START = "Search Result Paint Start"
    /**
     * Unlike the underscore codes elsewhere, values in this block are plain phrases with spaces.
     * Every character, including case and spaces, is part of the event name.
     */
    const val EVENT_SEARCH_SCREEN_RESULT_LOAD_END = "Search Result Paint End"
    const val EVENT_SEARCH_SCREEN_TILE_CLICK = "Search Tile Click"
    const val EVENT_SEARCH_SCREEN_KEYBOARD_PRESS = "Search Keyboard Keypress"
    const val EVENT_SEARCH_SCREEN_BACK_BUTTON_CLICK = "Search Back Button Click"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_ICON_CLICK = "Voice Search Icon Click"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_ACTIVATION = "Voice Search Activation"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_FIELD_CLICK = "Voice Search Text Field Click"
    /**
     * This start and end pair uses the CGS_LS stem, separate from the phrase-style result paint
     * pair above. Both pairs exist side by side.
     */
    const val EVENT_SEARCH_SCREEN_PAINT_START = "CGS_LS_Paint_Start"
    const val EVENT_SEARCH_SCREEN_PAINT_END = "CGS_LS_Paint_End"
    const val EVENT_SEARCH_SCREEN_CROSS_GRADE_FILTER_CLICK = "CGS_LS_Cross_Grade_search_Filter_Click"

    const val EVENT_SEARCH_SCREEN_ALL_FILTER_SELECT = "CGS_A_Cross_Grade_Search_All_Select"
    /**
     * Differs from EVENT_SEARCH_SCREEN_ALL_FILTER_SELECT in both stem and separator, using CGS-A
     * with a hyphen. The two do not share a prefix.
     */
    const val EVENT_SEARCH_SCREEN_ALL_FILTER_CLICK = "CGS-A_All_Click"

    const val EVENT_SEARCH_SCREEN_PRACTICE_CATEGORY_ITEM_CLICK =
        "CGS_P_Practice_Click"

    const val EVENT_SEARCH_SCREEN_PRACTICE_CATEGORY_SELECT =
        "CGS_P_Practice_Select"

    const val EVENT_SEARCH_SCREEN_BOOK_CATEGORY_ITEM_CLICK = "CGS_BK_Books_Click"

    const val EVENT_SEARCH_SCREEN_BOOKS_CATEGORY_SELECT = "CGS_BK_Books_Select"

    const val EVENT_SEARCH_SCREEN_VIDEOS_FILTER_SELECT = "CGS_VD_Videos_Select"

    const val EVENT_SEARCH_SCREEN_TEST_CATEGORY_SELECT = "CGS_T_Test_Select"

    const val EVENT_SEARCH_SCREEN_QUESTIONS_FILTER_CLICK =
        "CGS_QS_Questions_Click"

    const val EVENT_SEARCH_SCREEN_QUESTIONS_FILTER_SELECT =
        "CGS_QS_Question_Select"

    /**
     * Uses the hyphenated CGS-QS-E prefix, so prefix matching on CGS_QS does not include it.
     */
    const val EVENT_SEARCH_SCREEN_QUESTIONS_FILTER_EXPAND =
        "CGS-QS-E_Questions_Expanded_tile_click"

    const val EVENT_SEARCH_SCREEN_VIDEOS_FILTER_CLICK =
        "CGS_VD_Videos_Click"

    const val EVENT_SEARCH_SCREEN_TEST_CATEFORY_ITEM_CLICK =
        "CGS_T_Test_Click"

    // Permission screen
    const val EVENT_CELLULAR_USER_PERMISSION_ACTIVATION = "Cellular User Permission Activation"

    //user registration screen
    const val EVENT_USER_REGISTRATION_SCREEN_PAINT_START = "Registration Screen Paint Start"
    const val EVENT_USER_REGISTRATION_SCREEN_PAINT_END = "Registration Screen Paint End"
    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_FIELD_CLICK = "Registration Mobile Field Click"
    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_NUMBER_ACTIVATION = "Mobile Number Activation"
    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_KEYBOARD_PRESS = "Mobile Number Keypress"
    const val EVENT_USER_REGISTRATION_SCREEN_SUBMIT_BUTTON_ACTIVATION = "Continue Button Activation"
    const val EVENT_USER_REGISTRATION_SCREEN_SUBMIT_BUTTON_CLICK = "Continue Button Click"
    const val EVENT_USER_REGISTRATION_SCREEN_SKIP_BUTTON_CLICK = "Skip Button Click"
    const val EVENT_USER_REGISTRATION_SCREEN_CLOSE_ICON_CLICK = "Close Button Click"

    const val EVENT_USER_REGISTRATION_SCREEN_EMAIL_FIELD_CLICK =
        "SI_Email_Click"

    const val EVENT_USER_REGISTRATION_SCREEN_EMAIL_KEYBOARD_PRESS =
        "SI_Email_Keypress"

    const val EVENT_USER_REGISTRATION_SCREEN_EMAIL_ACTIVATION =
        "SI_Email_Box_Activation"


    /**
     * The _1 names hold a second set of field events with SI_ codes. They are separate values from
     * the phrase-style constants of the same base name above.
     */
    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_FIELD_CLICK_1 =
        "SI_Phone_Click"

    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_KEYBOARD_PRESS_1 =
        "SI_Phone_Keypress"

    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_NUMBER_ACTIVATION_1 =
        "SI_Phone_Box_Activation"
    /**
     * Shares its base name with EVENT_USER_REGISTRATION_SCREEN_SUBMIT_BUTTON_CLICK, but sends
     * "SI_F1_Click" rather than "Continue Button Click".
     */
    const val EVENT_USER_REGISTRATION_SCREEN_SUBMIT_BUTTON_CLICK_1 =
        "SI_F1_Click"
    const val EVENT_USER_REGISTRATION_SCREEN_REGISTER_VALIDATION_SUCCESS =
        "Register Validation Success"
    const val EVENT_USER_REGISTRATION_SCREEN_REGISTER_BUTTON_ENABLED = "Register Button Enabled"
    const val EVENT_USER_REGISTRATION_SCREEN_REGISTER_BUTTON_DISABLED = "Register Button Disabled"
    const val EVENT_USER_REGISTRATION_SCREEN_CLOSE_BUTTON_CLICK = "SI_Close_Click"

    const val EVENT_USER_REGISTRATION_SCREEN_EMAIL_VALIDATION_SUCCESS =
        "SI_Email_Verification_Success"

    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_VALIDATION_SUCCESS =
        "SI_Phone_Verification_Success"

    const val EVENT_USER_REGISTRATION_SCREEN_CONTINUE_BUTTON_FAILURE =
        "SI_Registration_Failure"

    //user otp Screen
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_PAINT_START = "OTP Screen Paint Start"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_PAINT_END = "OTP Screen Paint End"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_FIELD_CLICK = "OTP Field Click"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_FIELD_KEYBOARD_PRESS = "OTP Keyboard Keypress"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_FIELD_ACTIVATION = "OTP Number Activation"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_SUBMIT_BUTTON_CLICK = "OTP Submit Button Click"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_VALIDATION_SUCCESS = "OTP Valid"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_VALIDATION_ON_KEYBOARD_PRESS_SUCCESS =
        "OTP Valid on Keypress"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_VALIDATION_ON_KEYBOARD_PRESS_FAILURE =
        "OTP Invalid on Keypress"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_VALIDATION_SUBMIT_SUCCESS = "OTP Valid on Submit"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_VALIDATION_SUBMIT_FAILURE = "OTP Invalid on Submit"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_SUBMIT_BUTTON_FAILURE = "OTP Submit Failure"
    const val EVENT_USER_REGISTRATION_OTP_SCREEN_CLOSE_ICON_CLICK = "OTP Close Icon Click"

    //user personalization screen
    const val EVENT_USER_PERSONALIZATION_SCREEN_PAINT_START = "Personalization Screen Paint Start"
    const val EVENT_USER_PERSONALIZATION_SCREEN_PAINT_END = "Personalization Screen Paint End"
    const val EVENT_USER_PERSONALIZATION_SCREEN_FIELD_CLICK = "Personalization No Field Click"

    /**
     * The value mentions Email even though the name says FIELD_ACTIVATION. Use the string as
     * written when matching recorded events.
     */
    const val EVENT_USER_PERSONALIZATION_SCREEN_FIELD_ACTIVATION =
        "Personalization Click Success Email"

    /**
     * The value mentions Number even though the name says FIELD_KEYBOARD_PRESS. Use the string as
     * written when matching recorded events.
     */
    const val EVENT_USER_PERSONALIZATION_SCREEN_FIELD_KEYBOARD_PRESS =
        "Personalization Click Success Number"
    const val EVENT_USER_PERSONALIZATION_SCREEN_SUBMIT_BUTTON_ACTIVATION =
        "Personalization Continue Button Active"
    const val EVENT_USER_PERSONALIZATION_SCREEN_SUBMIT_BUTTON_CLICK =
        "Personalization Continue Button Click"
    const val EVENT_USER_PERSONALIZATION_SCREEN_SKIP_BUTTON_CLICK =
        "Personalization Skip Button Click"

    const val EVENT_USER_PERSONALIZATION_SCREEN_VALIDATION_SUCCESS =
        "Personalization Validation Success"
    const val EVENT_USER_PERSONALIZATION_SCREEN_CONTINUE_BUTTON_FAILURE =
        "Personalization Continue Button Failure"
    const val EVENT_USER_PERSONALIZATION_SCREEN_VALIDATION_FAILURE =
        "Personalization Validation Failure"
    const val EVENT_USER_PERSONALIZATION_SCREEN_CLOSE_ICON_CLICK =
        "Personalization Screen Close Icon Click"

    //Search screen
    const val EVENT_SEARCH_SCREEN_SUGGESTION_CLICK = "CGS_Auto_Suggestion_Results_Click"
    const val EVENT_ANALYTICS_AND_DIAGNOSIS_PRACTICE_NOW_BUTTON_LATEST =
        "PDI_Practice_on_skills_Click"
    const val EVENT_ANALYTICS_AND_DIAGNOSIS_FILTER_CLICK = "AD_Select_Click"

    //wastage Events
    const val EVENT_WASTAGE_CARD_CARELESS_EXPAND = "A&D_WS_Careless_Expand"
    const val EVENT_WASTAGE_CARD_CARELESS_COLLAPSE = "A&D_WS_Careless_Collapse"
    const val EVENT_WASTAGE_CARD_WRONG_EXPAND = "A&D_WS_Wrong_Expand"
    const val EVENT_WASTAGE_CARD_WRONG_COLLAPSE = "A&D_WS_Wrong_Collapse"
    const val EVENT_WASTAGE_CARD_WASTED_EXPAND = "A&D_WS_Wasted_Expand"
    const val EVENT_WASTAGE_CARD_WASTED_COLLAPSE = "A&D_WS_Wasted_Collapse"
    const val EVENT_WASTAGE_CARD_IMP_QUESTIONS_EXPAND = "A&D_WS_Imp_Questions_Expand"
    const val EVENT_WASTAGE_CARD_IMP_QUESTIONS_COLLAPSE = "A&D_WS_Imp_Questions_Collapse"
    const val EVENT_WASTAGE_CARD_OVERTIME_EXPAND = "A&D_WS_Overtime_Expand"
    const val EVENT_WASTAGE_CARD_OVERTIME_COLLAPSE = "A&D_WS_Overtime_Collapse"

    //student timeline
    const val EVENT_STUDENT_TIMELINE_PRACTICE_CARD_CLICK = "UH_TL_Practice_Card_Click"
    const val EVENT_STUDENT_TIMELINE_PRACTICE_QUESTION_CARD_CLICK =
        "UH_TL_Practice_Question_Card_Click"
    const val EVENT_STUDENT_TIMELINE_HOURLY_CARD_CLICK = "UH_TL_Hourly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_DAILY_CARD_CLICK = "UH_TL_Daily_Card_Click"
    const val EVENT_STUDENT_TIMELINE_WEEKLY_CARD_CLICK = "UH_TL_Weekly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_MONTHLY_CARD_CLICK = "UH_TL_Monthly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_YEARLY_CARD_CLICK = "UH_TL_Yearly_Card_Click"

    /**
     * Same value as EVENT_CHAPTER_PRACTICE, so both constants emit "Chapter Practice".
     */
    const val EVENT_TABLE_OF_CONTENT_CHAPTER_PRACTICE = "Chapter Practice"

    // Practice Summary
    const val EVENT_PRACTICE_TAKING = "practice-window"
    const val EVENT_PRACTICE_TOPIC_SUMMARY_TOPIC_CLICK = "PSum_Topics_Click"

    //practice summary
    const val EVENT_PRACTICE_SUMMARY_LOAD_START = "PSum_Paint_Start"
    const val EVENT_PRACTICE_SUMMARY_LOAD_END = "PSum_Paint_End"

    const val EVENT_PRACTICE_SUMMARY_MAIN_BUTTON_CLICK = "PSum_Practice_Now_Click"

    const val EVENT_PRACTICE_SUMMARY_BOOKS_SIDE_LINK_CLICK = "PSum_Books_Click"

    const val EVENT_PRACTICE_SUMMARY_BOOKS_CLICK = "PSum_Books_Tile_Click"

    const val EVENT_PRACTICE_SUMMARY_KNOWLEDGE_GRAPH_CLICK = "PSum_PA_Click"

    const val EVENT_PRACTICE_SUMMARY_KNOWLEDGE_GRAPH_NODE_SELECTION = "PSum_PAS_Click"

    const val EVENT_PRACTICE_SUMMARY_SIDE_MENU_LINK_CLICK = "PSum_Test_Click"

    const val EVENT_PRACTICE_SUMMARY_TILE_ON_TESTS_CLICK = "PSum_Test_Tile_Click"

    /**
     * Same value as EVENT_PRACTICE_TOPIC_SUMMARY_TOPIC_CLICK, so both constants emit
     * "PSum_Topics_Click".
     */
    const val EVENT_PRACTICE_SUMMARY_TOPIC_CLICK = "PSum_Topics_Click"

    /**
     * Differs from EVENT_PRACTICE_SUMMARY_TOPIC_CLICK only by the lower case "topics" and the Tile
     * part. Values are compared as exact strings, so the case must stay as written.
     */
    const val EVENT_PRACTICE_SUMMARY_TILE_ON_TOPICS_CLICK = "PSum_topics_Tile_Click"

    const val EVENT_PRACTICE_SUMMARY_MODULE_PANEL_CLICK = "Module Panel Click"
    const val EVENT_PRACTICE_SUMMARY_SEARCH_ICON_CLICK = "Search Icon Click"
    const val EVENT_PRACTICE_SUMMARY_POINTS_TO_REMEMBER_CLICK = "PSum_Points_Tile_Click"
    const val EVENT_PRACTICE_SUMMARY_RECOMMENDED_LEARNING_TILE_CLICK = "PSum_Recom_Videos_Tile_Click"
    const val EVENT_PRACTICE_SUMMARY_RECOMMENDED_SIDE_MENU_LINK_CLICK = "PSum_Recom_Videos_Click"

    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_CLICK = "PSum_Attempt_Qa_Click"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_PLAY = "PSum_Attempt_Qa_Play"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_PAUSE = "PSum_Attempt_Qa_Pause"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_END_PLAY = "PSum_Attempt_Qa_End_Play"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_BACKWARD = "PSum_Attempt_Qa_Backward"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_FORWARD = "PSum_Attempt_Qa_Forward"

    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_WIDGET_CLICK = "PSum_SSC_Click"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_PLAY = "PSum_SSC_Play"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_PAUSE = "PSum_SSC_Pause"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_END_PLAY = "PSum_SSC_End_Play"
    const val EVENT_PRACTICE_SUMMARY_SSC_BACKWARD = "PSum_SSC_Backward"
    const val EVENT_PRACTICE_SUMMARY_SSC_FORWARD = "PSum_SSC_Forward"

    // Event source types
    const val EVENT_SOURCE_FEATURES = "Features"
    const val EVENT_SOURCE_PAINT = "Paint"
    /**
     * Same strings as EVENT_SOURCE_FEATURES and EVENT_SOURCE_PAINT, so either name yields the
     * identical value.
     */
    const val EVENT_SOURCE_TYPE_FEATURES = "Features"
    const val EVENT_SOURCE_TYPE_PAINT = "Paint"

    // Google search screen
    const val EVENT_GOOGLE_SEARCH_PAINT_START = "GLS_Paint_Start"
    const val EVENT_GOOGLE_SEARCH_PAINT_END = "GLS_Paint_End "
    const val EVENT_GOOGLE_SEARCH_BACK_BUTTON_CLICK = "GLS_Back_Button_Click"

    const val EVENT_GOOGLE_SEARCH_KEYBOARD_KEYPRESS = "GLS_Keyboard_Keypress"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_ICON_CLICK = "GLS_Voice_Icon _Click"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_ACTIVATION = "GLS_Voice_Icon _Activate"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_TEXTFIELD_CLICK = "GLS_Textbox_Click"

    const val EVENT_GOOGLE_SEARCH_TopicVideoScreen = "UH_RL_TPV_Back_Button_Click"

    const val EVENT_GOOGLE_SEARCH_TopicvideoScreenLOAD_START = "UH_RL_Topic_Vids_Paint_Start"
    /**
     * Closes the paint start on the line above with Paint_Stop.
     */
    const val EVENT_GOOGLE_SEARCH_TopicvideoScreenLOAD_END = "UH_RL_Topic_Vids_Paint_Stop"
    const val EVENT_TOPIC_VIDEO_EXPLAINER_CLICK = "UH_RL_TPV_Topic_Video_Click"

    const val EVENT_TOPIC_PCON_VIDEO_CLICK = "UH_RL_TPV_PCON_Video_Click"

    /**
     * These values contain an apostrophe and spaces, and both are part of the event name.
     */
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PAINT_START = "Sign In Who's Learning Paint Start"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PAINT_END = "Sign In Who's Learning Paint End"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PROFILE_CLICK = "Sign In Who's Learning Profile Click"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_ADD_PROFILE_CLICK = "Sign In Who's Learning Add Profile Click"
    const val EVENT_BULK_ASSESSMENT_FILTER = "BA_Filter_Click"
    const val EVENT_BULK_ASSESMENT_THEME = "BA_Topic_Appl_Click"
    const val EVENT_BULK_ASSESMENT_BLOOMS = "BA_Blooms_Appl_Click"
    const val EVENT_BULK_ASSESMENT_DIFFICULTY = "BA_Question_Click"
    const val EVENT_BULK_ASSESMENT_APPLY_BUTTON = "BA_Filter_Appl_Click"
    const val EVENT_BULK_ASSESMENT_NEXT_BUTTON = "BA_Proceed_Click"
    const val EVENT_BULK_ASSESMENT_PICK_QUESTION = "QP_Pick_Click"
    /**
     * The value follows the BA_Paint pattern and closes with BA_Paint_End below, despite the
     * spelling of the constant name.
     */
    const val EVENT_BULK_ASSESSEMNT_PAINT_START = "BA_Paint_Start"
    const val EVENT_BULK_ASSESSMNT_PAINT_END = "BA_Paint_End"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN = "BA_Exclude_Question_Click"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN_SWIPE = "SWIPE_QUESTION_PICK"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN_REPLACE = "QP_Replace_Click"
    /**
     * Paired with EVENT_BULK_ASSESMENT_QUESTION_PAINT_START on the next line. Here the end
     * constant is listed before its start.
     */
    const val EVENT_BULK_ASSESMENT_QUESTION_PAINT_END = "QP_Paint_End"
    const val EVENT_BULK_ASSESMENT_QUESTION_PAINT_START = "QP_Paint_Start"
    const val EVENT_BULK_ASSESMENT_PRIME_QUESTION_CLICK = "CTS_PQ_Click"

    const val EVENT_BULK_ASSESSMENT_CAROUSEL_TILE_CLICK = "BA_Carousel_Click"
    const val EVENT_BULK_ASSESMENT_MANUAL_BUTTON_CLICK = "BA_Main_Button_Click"
    const val EVENT_BULK_ASSESMENT_AUTOMATE_BUTTON_CLICK = "BA_F1_Button_Click"
    const val EVENT_BULK_ASSESMENT_SIDE_ADD_BUTTON_CLICK = "BA_AddTest_Click"
    const val EVENT_BULK_ASSESMENT_SIDE_TRASH_BUTTON_CLICK = "BA_RemoveQP_Click"

    const val EVENT_APR_SCREEN_FOCUS_AREA_CLICK = "APR_Focus_on_Box_Click"
    const val EVENT_APRSCREEN_JIVA_TILE_CLICK = "APR_Jiva_Tile_Click"

    const val EVENT_APR_SCREEN_WELL_CONCEPTUAL_CLICK = "APR_Well_Conceptional_Click"
    const val EVENT_APR_SCREEN_SINCERITY_SCORE_CLICK = "APR_SSC_Click"
    /**
     * Same value as EVENT_APRSCREEN_JIVA_TILE_CLICK, so both constants emit "APR_Jiva_Tile_Click".
     */
    const val EVENT_APR_SCREEN_JIVA_TILE_CLICK = "APR_Jiva_Tile_Click"
    const val EVENT_APR_SCREEN_NOTIFI_BELL_CLICK = "APR_NB_Click"
    const val EVENT_APR_SCREEN_KNOWLEDGE_GRAPH_CLICK = "APR_KG_Click"
    const val EVENT_APR_SCREEN_PRACTICE_NOW_CLICK = "APR_Practice_Now_Click"

    const val EVENT_APR_SCREEN_CAROUSEL_TILE_CLICK = "APR_Carousel_Click"
    const val EVENT_APR_TEST_ICON_CLICK = "APR_Test_Icon_Click"
    const val EVENT_APR_TEST_TAB_CLICK = "APR_Test_Tab_Click"

    const val EVENT_APR_SCREEN_STUDENT_FOCUS_ON_BOX = "WL_SA_Click"
    const val EVENT_APR_SCREEN_STUDENT_JIVA_TILE_CLICK = "WL_SA_Jiva_Tile_Click"
    const val EVENT_APR_SCREEN_STUDENT_BADGE_CLICK = "WL_SA_Badge_Click"

    const val EVENT_SKILLS_READINESS_TAB_CLICK = "APR_Skills_Readiness_Tab_Click"

    const val EVENT_APR_SCREEN_ONLINE_CIRCLE_CLICK = "APR_COMMUNITY_Online_Circle_Click"

    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_CLICK = "APR_COMMUNITY_SI_Button_Click"
    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_ELIGIBILITY_CLICK = "APR_COMMUNITY_SI_F1_Click"

    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_WARMUP_CLICK = "APR_COMMUNITY_SI_F2_Click"

    const val EVENT_APR_SCREEN_COMMUNITY_LOAD_START = "APR_COMMUNITY_Paint_Start"
    const val EVENT_APR_SCREEN_COMMUNITY_LOAD_END = "APR_COMMUNITY_Paint_Stop"

    /**
     * Closes with EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_LOAD_STOP, which uses Paint_Stop like the
     * community pair above.
     */
    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_LOAD_START = "APR_C_PD_Paint_Start"
    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_LOAD_STOP = "APR_C_PD_Paint_Stop"

    const val EVENT_APR_SCREEN_COMMUNITY_CHAPTER_CLICK = "APR_COMMUNITY_Topic_Click"
    const val EVENT_APR_SCREEN_COMMUNITY_CATEGORY_CLICK = "APR_COMMUNITY_Category_Click"
    const val EVENT_APR_SCREEN_COMMUNITY_FILTER_CLICK = "APR_COMMUNITY_Filter_Click"

    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_FILTER_CHANGE =
        "APR_C_PD_Filter_Category_Change"
    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_TOPIC_CLICK = "APR_C_PD_Topic_Click"
    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_PANEL_CLICK = "APR_C_PD_Panel_Click"
    const val EVENT_APR_SCREEN_COMMUNITY_ITEM_DETAIL_BUTTON_PRESSED = "APR_C_PD_Button_Click"
}

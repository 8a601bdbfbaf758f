package com.zalnonia.jioembibe.common.domain.segment

/**
 * Holds the event names as compile-time string constants. Kotlin inlines each const val into its
 * call sites, so the string value, not the constant name, is what callers carry. Renaming a
 * constant only changes source, while editing a value changes every event recorded from then on.
 */
object SegmentEvents {

    /** Table Of Content Screen Events */
    const val EVENT_TABLE_OF_CONTENT_SCREEN_LOAD_START = "BTOC_Paint_Start"
    /**
     * Start and end events for one load are separate literals, and their suffixes differ from pair
     * to pair: this pair ends in Paint_Stop, the video pair below in Paint_End, and the feedback
     * pairs in PAINT_END or Load End. Take each end name from its own constant rather than
     * deriving it from the start name.
     */
    const val EVENT_TABLE_OF_CONTENT_SCREEN_LOAD_END = "BTOC_Paint_Stop"
    const val EVENT_TABLE_OF_CONTENT_SUBJECT_CLICK = "BTOC_subject_click"
    const val EVENT_TABLE_OF_CONTENT_ENR_CLICK = "BTOC_LH_Vid_click"
    const val EVENT_TABLE_OF_CONTENT_UNIT_CLICK = "BTOC_unit_Click"
    const val EVENT_TABLE_OF_CONTENT_PRACTICE_CLICK = "BTOC_PH_F3"
    const val EVENT_TABLE_OF_CONTENT_POINTS_CLICK = "BTOC_Points"
    /**
     * Unlike its BTOC_ neighbours, this value is a plain phrase with a space. Any grouping of
     * table-of-content events by the BTOC_ prefix leaves it out, along with the other plain-phrase
     * section and concept events in this block.
     */
    const val EVENT_TABLE_OF_CONTENT_VIDEO_CLICK = "Video Click"
    const val EVENT_TABLE_OF_CONTENT_VIDEO_SCREEN_LOAD_START = "BTOC_TP_Vid_Paint_Start"
    const val EVENT_TABLE_OF_CONTENT_VIDEO_SCREEN_LOAD_END = "BTOC_TP_Vid_Paint_End"
    const val EVENT_TABLE_OF_CONTENT_VIDEO_SECTION_LOAD = "Video Section Load"
    const val EVENT_TABLE_OF_CONTENT_VIDEO_SECTION_LOAD_END = "Video Section Load End"
    const val EVENT_TABLE_OF_CONTENT_TOPIC_CLICK = "BTOC_Tp_Click"
    const val EVENT_TABLE_OF_CONTENT_TOPIC_PRACTICE = "Topic Practice"
    const val EVENT_TABLE_OF_CONTENT_TOPIC_SECTION_LOAD = "Topic Section Load"
    const val EVENT_TABLE_OF_CONTENT_TOPIC_SECTION_LOAD_END = "Topic Section Load End"
    const val EVENT_TABLE_OF_CONTENT_CONCEPT_CLICK = "Concept Click"
    const val EVENT_TABLE_OF_CONTENT_CONCEPT_SECTION_LOAD = "Concept Section Load"
    const val EVENT_TABLE_OF_CONTENT_CONCEPT_SECTION_LOAD_END = "Concept Section Load End"

    const val EVENT_TABLE_OF_CONTENT_EXPL_CLICK = "BTOC_EExpl_Click"

    const val EVENT_TABLE_OF_CONTENT_PRACTICE_CLICK_VIDEO = "BTOC_PH_Vid"

    const val EVENT_TABLE_OF_RECC_VIDEO_CLICK = "BTOC_Recom_LH_Vid_Click"
    const val EVENT_TABLE_OF_RECC_REPLAY_CLICK = "BTOC_Recom_Replay_Click"
    const val EVENT_TABLE_OF_RECC_PRACTICE_CLICK = "BTOC_Recom_PH_Click"
    const val EVENT_TABLE_OF_RECC_AUTOPLAY_CANCEL = "BTOC_Recom_Autoplay_Cancel"
    const val EVENT_TABLE_OF_RECC_AUTOPLAY_CLICK = "BTOC_Recom_Autoplay_Click"

    /**Test instruction screen*/
    const val EVENT_TEST_INSTRUCTION_ABOUT_TEST_ITEM_CLICK = "TINS_AT_Click"

    /** Test Home Events */
    const val EVENT_TEST_HOME_LOAD_END = "TH_Paint_Stop"
    const val EVENT_TEST_HOME_LOAD_START = "TH_Paint_Start"
    const val EVENT_TEST_HOME_HEROBANNER_MAIN_BUTTON_CLICK = "TH_HB1_Button_Click"
    const val EVENT_TEST_HOME_FULL_TEST_CLICK = "TH_Full_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_FULL_TEST_SUBJECT_CLICK = "TH_Subj_Full_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_TEST_SUBJECT_CLICK = "TH_Subj_Ch_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_TEST_CAROUSEL_CLICK = "TH_Ch_Test_Click"
    const val EVENT_TEST_HOME_GOAL_SELECTION_BUTTON = "TH_F2_Click"
    const val EVENT_TEST_HOME_CONTINUE_CAROUSEL_CLICK = "TH_Continue_Click"
    /**
     * This value uses spaces where the other TH_ names use underscores, so it has to be matched
     * exactly as written.
     */
    const val EVENT_TEST_HOME_MUTE_ICON_CLICK = "TH Mute Unmute Icon Click"

    /**
     * Each ad has the same four events, Play, Pause, End_Play and Click, under its own TH_Ad_
     * prefix. Keeping the set parallel for another ad means four constants.
     */
    const val EVENT_TEST_HOME_LEARN_AD_PLAY = "TH_Ad_Learn_Now_Play"
    const val EVENT_TEST_HOME_LEARN_AD_PAUSE = "TH_Ad_Learn_Now_Pause"
    const val EVENT_TEST_HOME_LEARN_AD_END_PLAY = "TH_Ad_Learn_Now_End_Play"
    const val EVENT_TEST_HOME_LEARN_AD_CLICK = "TH_Ad_Learn_Now_Click"

    const val EVENT_TEST_HOME_ACHIEVE_AD_PLAY = "TH_Ad_Achieve_Play"
    const val EVENT_TEST_HOME_ACHIEVE_AD_PAUSE = "TH_Ad_Achieve_Pause"
    const val EVENT_TEST_HOME_ACHIEVE_AD_END_PLAY = "TH_Ad_Achieve_End_Play"
    const val EVENT_TEST_HOME_ACHIEVE_AD_CLICK = "TH_Ad_Achieve_Click"

    const val EVENT_TEST_HOME_PRACTICE_AD_PLAY = "TH_Ad_Practice_Play"
    const val EVENT_TEST_HOME_PRACTICE_AD_PAUSE = "TH_Ad_Practice_Pause"
    const val EVENT_TEST_HOME_PRACTICE_AD_END_PLAY = "TH_Ad_Practice_End_Play"
    const val EVENT_TEST_HOME_PRACTICE_AD_CLICK = "TH_Ad_Practice_Click"

    const val EVENT_TEST_HOME_CYOT_TILE_CLICK = "TH_CYOT_Click"
    const val EVENT_TEST_HOME_SUBFILTER_CLICK = "TH_Subfilter_Click"

    const val EVENT_TEST_BEHAVIOUR_TILE_PLAY = "Behaviour tile play"

    // Test Feedback Screen
    const val EVENT_TEST_FEEDBACK_SCREEN_CODE = "TFB"

    /**
     * Starts with TS_, not TFB_, so it falls outside any selection of feedback events by the TFB
     * screen code.
     */
    const val EVENT_TEST_FEEDBACK_CLICK = "TS_View_Test_Feedback_Click"
    const val EVENT_TEST_FEEDBACK_LOAD_START = "TFB_LS_PAINT_START"
    const val EVENT_TEST_FEEDBACK_LOAD_END = "TFB_LS_PAINT_END"
    const val EVENT_TEST_FEEDBACK_SCORE_START = "TFB_SC_TA_PAINT_START"
    const val EVENT_TEST_FEEDBACK_SCORE_END = "TFB_SC_TA_PAINT_END"
    const val EVENT_TEST_FEEDBACK_SCORE_CLICK = "TFB_SC_CLICK"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_START = "TFB_PB_PAINT_START"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_END = "TFB_PB_PAINT_END"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_CLICK = "TFB_PB_CLICK"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_START = "TFB_NB_PAINT_START"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_END = "TFB_NB_PAINT_END"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_CLICK = "TFB_NB_CLICK"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_VIDEO_CLICK = "TFB_Positive_Behaviour_Video_Click"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_VIDEO_CLICK = "TFB_NB_VIDEO_TILE_CLICK"

    /**
     * Values in this block mix upper-case names (TFB_TSA_CLICK) with mixed-case ones
     * (TFB_Chapterwise_Analysis_Click). They must be compared exactly, case included.
     */
    const val EVENT_TEST_FEEDBACK_TOP_SKILL_START = "TFB_TSA_AC_PAINT_START"
    const val EVENT_TEST_FEEDBACK_TOP_SKILL_END = "TFB_TSA_AC_PAINT_END"
    const val EVENT_TEST_FEEDBACK_TOP_SKILL_CLICK = "TFB_TSA_CLICK"
    const val EVENT_TEST_FEEDBACK_STRENGTH_CLICK = "TFB_SA_CLICK"
    const val EVENT_TEST_FEEDBACK_STRENGTH_PAINT_START = "TFB_SA_EXPANDED_PAINT_START"
    const val EVENT_TEST_FEEDBACK_STRENGTH_PAINT_END = "TFB_SA_EXPANDED_PAINT_END"
    const val EVENT_TEST_FEEDBACK_STRENGTH_SUBJECT_FILTER_CLICK = "TFB_SA_SF"
    const val EVENT_TEST_FEEDBACK_STRENGTH_ANALYSIS_CA_CLICK = "TFB_Chapterwise_Analysis_Click"
    const val EVENT_TEST_FEEDBACK_STRENGTH_ANALYSIS_TA_CLICK = "TFB_Topicwise_Analysis_Click"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_CLICK = "TFB_WA_CLICK"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_PAINT_START = "TFB_WA_EXPANDED_PAINT_START"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_PAINT_END = "TFB_WA_EXPANDED_PAINT_END"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_SUBJECT_FILTER_CLICK = "TFB_WA_SF"
    const val EVENT_TEST_FEEDBACK_QWA_CLICK = "TFB_QWA_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_START = "TFB_QWA_EXPANDED_PAINT_START"
    const val EVENT_TEST_FEEDBACK_QWA_END = "TFB_QWA_EXPANDED_PAINT_END"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_CLICK = "TFB_QWA_QL_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_PAINT_START = "TFB_QWA_QLE_PAINT_START"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_PAINT_END = "TFB_QWA_QLE_PAINT_END"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_FL = "TTFB_QWA_QLE_FL"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_AT = "TFB_QWA_QLE_AT"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_VIDEO_CLICK = "TFB_QWA_QLE_VIDEO_TILE_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_UA_CLICK = "TFB_QWA_UA_CLICK"

    /**
     * From here on, most feedback events are plain phrases without the TFB prefix. Several are
     * generic (Back, Question, Widget Click), so the value alone does not tell which screen sent
     * them.
     */
    const val EVENT_TEST_FEEDBACK_PRIMARY_CONCEPTS = "Primary Concepts"
    const val EVENT_TEST_FEEDBACK_WIDGET_CLICK = "Widget Click"
    const val EVENT_TEST_FEEDBACK_WIDGET_LOAD_START = "Widget load start"
    const val EVENT_TEST_FEEDBACK_WIDGET_LOAD_END = "Widget load end"
    const val EVENT_TEST_FEEDBACK_BACK_BTN_CLICK = "Back"
    const val EVENT_TEST_FEEDBACK_IMPROVE_TEST_TAKING_STRATEGY_VALUE_CLICK = "Improve Test Taking Video"
    const val EVENT_TEST_FEEDBACK_IMPROVE_TEST_TAKING_STRATEGY_VIDEO_CLICK = "Improve Test Taking Video"
    const val EVENT_TEST_FEEDBACK_GET_YOUR_REVISION_LIST_VALUE_CLICK = "Revision List Value"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_CHAPTER_WISE_ANALYSIS_WITH_CONCEPTUAL_WEAKNESS = "Chapter-Wise Analysis-Conceptual Weakness"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_INCORRECT_ATTEMPTS_BUTTON_CLICK = "Incorrect Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_INCORRECT_ATTEMPTS_BUTTON_CLICK = "Overtime Incorrect Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_TOO_FAST_CORRECT_ATTEMPTS_BUTTON_CLICK = "Too Fast Correct Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_WASTED_ATTEMPTS_BUTTON_CLICK = "Wasted Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_CORRECT_ATTEMPTS_BUTTON_CLICK = "Overtime Correct Attempts"
    const val EVENT_TEST_FEEDBACK_BACK_TO_MARKS_AND_OVERALL_PERFORMANCE_BACK_BTN_CLICK = "Back to Overall Performance"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_TILE_CLICK = "Top Skill Tile Click"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_BACK_ICON_CLICK = "Top Skill Back Icon Click"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_ANALYSIS_CA_CLICK = "TFB_Strong_And_Weak_Analysis_Click"

    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_CLICK = "TFB_ATT_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_STM_CLICK = "TFB_ATT_STM_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKENT_CTM_PRP_CLICK = "TFB_ATT_CTM_PRP_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_CTM_PA_CLICK = "TFB_ATT_CTM_PA_CLICK"

    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_START = "TFB_ATTA_PAINT_START"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_END = "TFB_ATTA_PAINT_END"
    const val EVENT_TEST_FEEDBACK_QUESTION_SCREEN_LOAD_START = "Question Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_SCREEN_LOAD_END = "Question Load End"

    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_CLICK_TO_UNDERSTAND_PERFECT_ATTEMPTS = "Understand Perfect Attempts"

    /**
     * Page load events come in Start/End pairs whose wording varies between pairs; the
     * overtime-correct pair, for example, says Load rather than Page Load. Take each one from its
     * constant instead of assembling it.
     */
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_INCORRECT_ATTEMPTS_PAGE_LOAD_START = "Incorrect Attempts Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_INCORRECT_ATTEMPTS_PAGE_LOAD_END = "Incorrect Attempts Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_INCORRECT_ATTEMPTS_PAGE_LOAD_START = "Overtime Incorrect Attempts Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_INCORRECT_ATTEMPTS_PAGE_LOAD_END = "Overtime Incorrect Attempts Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_CORRECT_PAGE_LOAD_START = "Overtime Correct Attempts Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_CORRECT_PAGE_LOAD_END = "Overtime Correct Attempts Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_TOO_FAST_CORRECT_ATTEMPTS_PAGE_LOAD_START = "Too Fast Correct Attempts Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_TOO_FAST_CORRECT_ATTEMPTS_PAGE_LOAD_END = "Too Fast Correct Attempts Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_WASTED_ATTEMPTS_PAGE_LOAD_START = "Wasted Attempts Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_WASTED_ATTEMPTS_PAGE_LOAD_END = "Wasted Attempts Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_PERFECT_ATTEMPT_PAGE_LOAD_START = "Perfect Attempt Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_PERFECT_ATTEMPT_PAGE_LOAD_END = "Perfect Attempts Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_PERFECT_ATTEMPT_BUTTON_CLICK = "Perfect Attempt"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_UNATTEMPTED_BUTTON_CLICK = "Unattempted Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_UNATTEMPTED_PAGE_LOAD_START = "Unattempted Page Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_UNATTEMPTED_PAGE_LOAD_END = "Unattempted Page Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_ATTEMPT_TYPE_BACK_ICON = "Attempt Type Back Icon"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_PAGE_LOAD_START = "Top Skill Page Load Start"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_PAGE_LOAD_END = "Top Skill Page Load End"
    const val EVENT_TEST_FEEDBACK_GRADE_TILE_CLICK = "Grade Tile Click"
    const val EVENT_TEST_FEEDBACK_GRADE_PAGE_LOAD_START = "Grade Page Load Start"
    const val EVENT_TEST_FEEDBACK_GRADE_PAGE_LOAD_END = "Grade Page Load End"
    const val EVENT_TEST_FEEDBACK_GRADE_PAGE_BACK_ICON_CLICK = "Grade Page Back"

    /**
     * The value is the single word Question, which is also the first word of the load and solution
     * event values around it. Match it in full, not as a prefix.
     */
    const val EVENT_TEST_FEEDBACK_QUESTION_BODY_CLICK = "Question"
    const val EVENT_TEST_FEEDBACK_QUESTION_SOLUTION_LOAD_START = "Question Solution Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_SOLUTION_LOAD_END = "Question Solution Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_BACKWARD_ICON_CLICK = "Question Backward Icon"
    const val EVENT_TEST_FEEDBACK_QUESTION_FORWARD_ICON_CLICK = "Question Forward Icon"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TILE_CLICK = "Attempt Tile"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_BUCKET_CLICK = "Attempt Bucket"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_QUALITY_WIDGET_CLICK = "Attempt Quality Widget"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_BUCKET_DESCRIPTION_WIDGET_CLICK = "Attempt Bucket Description"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_DROPDOWN_CLICK = "Attempt Type Dropdown"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_QUESTION_TILE_CLICK = "Attempt Type Question Tile"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_QUESTION_SOLUTION_SCREEN_LOAD_START = "Attempt Type Question Solution Load Start"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_QUESTION_SOLUTION_SCREEN_LOAD_END = "Attempt Type Question Solution Load End"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_QUESTION_SOLUTION_NEXT_BTN_CLICK = "Attempt Type Question Solution Next"
    const val EVENT_TEST_FEEDBACK_ATTEMPT_TYPE_QUESTION_SOLUTION_TILE_CLICK = "Attempt Type Question Solution Tile Click"


    /** Test attempts overview click */
    const val EVENT_TEST_ATTEMPTS_OVERVIEW = "TQ_Attempt_Overview_Click"

}

package com.zalnonia.jioembibe.common.domain.segment

// String constants that name analytics events, feature codes, log types and event types.
object SegmentEvents {

  /**
   * Each const val is inlined into the code that reads it, so changing a value means recompiling
   * every module that uses it. String comparison with == is case-sensitive, and several constants
   * here share one value.
   */
  public const val EVENT_LOAD_START: String = "Load Start"

  public const val EVENT_LOAD_END: String = "Load End"

  /**
   * Private constants can only be read inside this object. Outside it, use the public EVENT_TYPE_
   * constants: EVENT_TYPE_PAUSE and EVENT_TYPE_CLICK have the same values as EVENT_PAUSE and
   * EVENT_CLICK.
   */
  private const val EVENT_PLAY: String = "Play"

  private const val EVENT_PAUSE: String = "Pause"

  private const val EVENT_RESUME: String = "Resume"

  public const val EVENT_STOP: String = "Stop"

  private const val EVENT_CLICK: String = "Click"

  private const val EVENT_EXPAND: String = "Expand"

  private const val EVENT_COLLAPSE: String = "Collapse"

  public const val EVENT_REWIND: String = "Rewind"

  private const val EVENT_FORWARD: String = "Forward"

  public const val EVENT_FAST_FORWARD: String = "Fast Forward"

  public const val EVENT_SEEK: String = "Seek"

  private const val EVENT_START: String = "Start"

  public const val EVENT_END: String = "End"

  /**
   * This value is snake_case, while most others use spaces or Title_Case. Values are not
   * normalised anywhere in this object, so each must match its receiver exactly as written.
   */
  public const val EVENT_USER_CHECK: String = "user_check"

  public const val EVENT_TYPE_SLIDE_CHANGE: String = "slide-change"

  public const val EVENT_TYPE_BUFFER: String = "buffer"

  /**
   * This is lowercase "seek", which is not equal to EVENT_SEEK ("Seek") under ==. Keep the two
   * separate wherever events are matched by value.
   */
  public const val EVENT_TYPE_SEEK: String = "seek"

  /**
   * This is lowercase "play", which differs from EVENT_PLAY ("Play"). Swapping one for the other
   * changes the emitted string.
   */
  public const val EVENT_TYPE_PLAY: String = "play"

  public const val EVENT_TYPE_END_PLAY: String = "End Play"

  /**
   * This has the same value as the private EVENT_PAUSE. Either name sends the identical string
   * "Pause".
   */
  public const val EVENT_TYPE_PAUSE: String = "Pause"

  /**
   * This has the same value as the private EVENT_CLICK. Either name sends "Click".
   */
  public const val EVENT_TYPE_CLICK: String = "Click"

  public const val EVENT_TYPE_LONG_PRESS: String = "Long Press"

  public const val EVENT_TYPE_SCROLL: String = "Scroll Horizontal"

  public const val EVENT_TYPE_TYPE: String = "type"

  public const val EVENT_TYPE_TEXT_ENTRY: String = "Text Entry"

  public const val EVENT_TYPE_HOVER: String = "Hover"

  public const val EVENT_TYPE_EXIT: String = "exit"

  public const val EVENT_TYPE_SWIPE: String = "swipe"

  public const val EVENT_TYPE_PAINT: String = "Paint"

  public const val EVENT_TYPE_LOAD: String = "load"

  public const val EVENT_TYPE_ERROR: String = "error"

  public const val EVENT_TYPE_BODY: String = "body"

  public const val EVENT_TYPE_FOCUS: String = "focus"

  public const val EVENT_TYPE_PAGE_LOAD: String = "page load"

  public const val EVENT_TYPE_AUTO_TIMER: String = "auto-timer"

  public const val EVENT_TYPE_LOADER: String = "loader"

  private const val PAGE_TEST_INSTRUCTION: String = "Test Instruction"

  private const val PAGE_TEST_QUESTION: String = "Test Questions"

  private const val PAGE_TEST_SUMMARY: String = "Test Summary"

  /**
   * The instruction paint pair ends in "_Start" and "_Stop", while the summary pair
   * (TSum_Paint_End) and the topic pair (TPSum_Paint_End) end in "_End". A check on the suffix
   * alone must accept both endings.
   */
  public const val EVENT_TEST_INSTRUCTION_LOAD_START: String = "TINS_Paint_Start"

  public const val EVENT_TEST_INSTRUCTION_LOAD_END: String = "TINS_Paint_Stop"

  public const val EVENT_TEST_INSTRUCTION_SECTION_SWITCH: String = "Instructions Switch"

  public const val EVENT_TEST_INSTRUCTION_TAB_CLICK: String = "TINS_Instructions_Tab_Click"

  public const val EVENT_TEST_INSTRUCTION_BOX_CHECK: String = "Instruction Box Check"

  public const val EVENT_TEST_INSTRUCTION_BUTTON_START: String = "Start Now"

  public const val FEATURE_CODE_TEST_INSTRUCTION_LOAD: String = "TINS"

  public const val FEATURE_CODE_TEST_INSTRUCTION_START_TEST_CLICK: String = "TINS_STR"

  public const val FEATURE_CODE_TEST_INSTRUCTION_ABOUT_TEST_ITEM_CLICK: String = "TINS_AT"

  public const val EVENT_TEST_INSTRUCTION_TEST_ITEM_CLICK: String = "TINS_INS_Click"

  public const val EVENT_TEST_INSTRUCTION_START_TEST_CLICK: String = "TINS_Start_Test_Click"

  public const val FEATURE_CODE_TEST_INSTRUCTION_TEST_ITEM_CLICK: String = "TINS_INS"

  public const val FEATURE_CODE_TEST_READ_AND_UNDERSTOOD_INSTRUCTION_CLICK: String = "TINS_RD_INS"

  public const val EVENT_TEST_INSTRUCTION_LEGEND_NAVIGATION_ITEM_CLICK: String = "TINS_LGN_Click"

  public const val FEATURE_CODE_TEST_INSTRUCTION_LEGEND_NAVIGATION_ITEM_CLICK: String = "TINS_LGN"

  public const val EVENT_TEST_SUMMARY_LOAD_START: String = "TSum_Paint_Start"

  public const val EVENT_TEST_SUMMARY_LOAD_END: String = "TSum_Paint_End"

  /**
   * Many event names here are their feature code followed by "_Click". For example, "TSum_TT" +
   * "_Click" gives "TSum_TT_Click".
   */
  public const val EVENT_TEST_SUMMARY_MAIN_BUTTON_CLICK: String = "TSum_TT_Click"

  public const val FEATURE_CODE_MAIN_BUTTON: String = "TSum_TT"

  public const val EVENT_TEST_SUMMARY_ATTEMPT_QUALITY_WIDGET_CLICK: String = "TSum_SC_AQ_Click"

  public const val FEATURE_CODE_ATTEMPT_QUALITY_WIDGET: String = "TSum_SC_AQ"

  public const val EVENT_TEST_SUMMARY_MORE_TEST_LINK_CLICK: String = "TSum_MT_Click"

  public const val FEATURE_CODE_MORE_TEST_LINK: String = "TSum_MT"

  public const val EVENT_TEST_SUMMARY_MORE_TEST_TILES_CLICK: String = "TSum_MTL_Click"

  public const val FEATURE_CODE_MORE_MORE_TEST_TILES: String = "TSum_MTL"

  public const val EVENT_TEST_SUMMARY_RECOMMENDED_PRACTICE_LINK_CLICK: String = "TSum_Recom_P_Click"

  public const val FEATURE_CODE_RECOMMENDED_PRACTICE_LINK: String = "TSum_Recom_P"

  /**
   * This does not follow the feature code plus "_Click" pattern.
   * FEATURE_CODE_RECOMMENDED_PRACTICE_TILES is "TSum_Recom_PL", so this name cannot be derived
   * from that code.
   */
  public const val EVENT_TEST_SUMMARY_RECOMMENDED_PRACTICE_TILES_CLICK: String = "TSum_Recommended_Practice_Click"

  public const val FEATURE_CODE_RECOMMENDED_PRACTICE_TILES: String = "TSum_Recom_PL"

  /**
   * No FEATURE_CODE_ constant in this object pairs with this event.
   */
  public const val EVENT_TEST_SUMMARY_RECOMMENDED_VIDEO_TILES_CLICK: String =
    "TSum_Recommended_Video_Click"

  public const val EVENT_TEST_SUMMARY_RECOMMENDED_LEARNING_CLICK: String =
    "TSum_Recom_LN_Click"

  public const val FEATURE_CODE_RECOMMENDED_LEARNING: String = "TSum_Recom_LN"

  public const val EVENT_TEST_SUMMARY_RECOMMENDED_LEARNING_TILES_CLICK: String =
    "TSum_Recom_LN_PL_Click"

  public const val FEATURE_CODE_RECOMMENDED_LEARNING_TILES: String =
    "TSum_Recom_LN_PL"

  public const val EVENT_TEST_SUMMARY_ABOUT_TEST_CLICK: String = "TSum_AT_Click"

  public const val FEATURE_CODE_ABOUT_TEST: String = "TSum_AT"

  public const val EVENT_TEST_SUMMARY_VIEW_TEST_FEEDBACK_BUTTON_CLICK: String = "TSum_VFB_Click"

  public const val FEATURE_CODE_TEST_FEEDBACK_BUTTON: String = "TSum_VFB"

  public const val EVENT_TEST_SUMMARY_BOOKMARK_BUTTON_CLICK: String = "TSum_BM_Click"

  public const val FEATURE_CODE_SUMMARY_BOOKMARK_BUTTON: String = "TSum_BM"

  public const val EVENT_TEST_SUMMARY_RESUME_TEST_BUTTON_CLICK: String = "TSum_RT_Click"

  public const val FEATURE_CODE_RESUME_TEST_BUTTON: String = "TSum_RT"

  public const val EVENT_TEST_SUMMARY_SINCERITY_SCORE_WIDGET_CLICK: String = "TSum_SC_Click"

  public const val FEATURE_CODE_SINCERITY_SCORE_WIDGET: String = "TSum_SC"

  public const val EVENT_TEST_QUESTION_VIEW_PAPER_SELECT_QUESTION_CLICK: String =
    "TQ_VP_Select_Question_Click"

  public const val FEATURE_CODE_TEST_QUESTION_VIEW_PAPER_SELECT_QUESTION: String = "TQ_VP_SQ"

  public const val EVENT_TEST_QUESTION_VIEW_PAPER_FILTER_BY_ATTEMPTS: String =
    "TQ_VP_Filter_By_Attempt_Type_Click"

  public const val FEATURE_CODE_TEST_QUESTION_VIEW_PAPER_FILTER_BY_ATTEMPTS: String =
    "TQ_VP_FBA"

  public const val EVENT_TEST_QUESTION_VIEW_PAPER_SELECT_QUESTION: String = "TQ_VP_SQ_Click"

  public const val EVENT_TEST_VIEW_SUMMARY_CLICK: String = "TQ_View_Summary_Click"

  public const val EVENT_TEST_QUESTION_SAVE_AND_NEXT_CLICK: String = "TQ_Save_And_Next_Click"

  public const val FEATURE_CODE_TEST_QUESTION_SAVE_AND_NEXT_CLICK: String = "TQ_SN"

  public const val EVENT_TEST_QUESTION_MARK_FOR_REVIEW_CLICK: String = "TQ_Mark_For_Review_Click"

  public const val FEATURE_CODE_TEST_QUESTION_MARK_FOR_REVIEW_CLICK: String = "TQ_MFR"

  public const val EVENT_TEST_QUESTION_PREVIOUS_CLICK: String = "TQ_Previous_Click"

  public const val FEATURE_CODE_TEST_QUESTION_PREVIOUS_CLICK: String = "TQ_PV"

  public const val EVENT_TEST_QUESTION_SELECT_ANSWER_CLICK: String = "TQ_Select_Answer_Click"

  public const val FEATURE_CODE_TEST_QUESTION_SELECT_ANSWER_CLICK: String = "TQ_SA"

  public const val EVENT_TEST_QUESTION_VIEW_PAPER_CLICK: String = "TQ_View_Paper_Click"

  public const val FEATURE_CODE_TEST_QUESTION_VIEW_PAPER_CLICK: String = "TQ_VP"

  public const val EVENT_TEST_QUESTION_VIEW_INSTRUCTION_CLICK: String = "TQ_View_Instructions_Click"

  public const val FEATURE_CODE_TEST_QUESTION_VIEW_INSTRUCTION_CLICK: String = "TQ_INC"

  public const val FEATURE_CODE_TEST_ATTEMPTS_OVERVIEW: String = "TQ_AO"

  public const val EVENT_TEST_SUBMIT: String = "TQ_Submit_Test_Click"

  public const val FEATURE_CODE_TEST_SUBMIT: String = "TQ_ST"

  public const val EVENT_TEST_SUBMIT_POPUP_CONFIRM: String = "TQ_Submit_Test_Confirm"

  public const val EVENT_TEST_SUBMIT_POPUP_CANCEL: String = "TQ_Submit_Test_Cancel"

  public const val EVENT_TEST_READ_AND_UNDERSTOOD_INSTRUCTION_CLICK: String =
    "TINS_Read_Instruction_Click"

  private const val EVENT_TEST_INSTRUCTION_ABOUT_TEST_CLICK: String = "TINS_AT_Click"

  public const val EVENT_TEST_KEKBOARD_INPUT_CLICK: String = "TQ_Input_Answer_Click"

  /**
   * The trailing underscore is part of the value. Any text appended follows it directly, so
   * "TQ_SA_Input_" + "A" gives "TQ_SA_Input_A".
   */
  public const val EVENT_TEST_KEKBOARD_TEST_OUT: String = "TQ_SA_Input_"

  /**
   * This has the same value as EVENT_LOAD_END, EVENT_TEST_TAKING_SCREEN_LOAD_END and
   * EVENT_TEST_TAKING_SUBMIT_POPUP_LOAD_END. The string alone cannot tell these screens apart, so
   * anything that distinguishes them must come from another field of the event.
   */
  public const val EVENT_TEST_SUBMISSION_PAGE_LOAD_END: String = "Load End"

  /**
   * This has the same value as EVENT_LOAD_START, EVENT_TEST_TAKING_SCREEN_LOAD_START and
   * EVENT_TEST_TAKING_SUBMIT_POPUP_LOAD. Changing one value splits it from the others, so the
   * others must be changed with it if they are to stay equal.
   */
  public const val EVENT_TEST_SUBMISSION_PAGE_LOAD_START: String = "Load Start"

  public const val EVENT_TEST_TAKEN_COMPONENT_TILE_CLICK: String = "Tests Taken Component Tiles"

  public const val EVENT_TEST_TAKEN_SCREEN_LOAD_END: String = "Tests Taken Load End"

  public const val EVENT_TEST_TAKEN_SCREEN_LOAD_START: String = "Tests Taken Load Start"

  public const val EVENT_TEST_TAKING_ATTEMPT_OVERVIEW_QUESTION_NUMBER_CLICK: String =
    "Attempt Overview Question Number Click"

  public const val EVENT_TEST_TAKING_ATTEMPT_TYPES: String = "Attempt Types"

  public const val EVENT_TEST_TAKING_CONTINUE_TO_TEST_FEEDBACK: String = "Continue To Test Feedback"

  public const val EVENT_TEST_TAKING_DROPDOWN_CLICK: String = "Dropdown Click"

  public const val EVENT_TEST_TAKING_DROPDOWN_VALUE_CLICK: String = "Dropdown Value Click"

  public const val EVENT_TEST_TAKING_INSTRUCTIONS_BACK_CLICK: String = "Instructions Back Click"

  public const val EVENT_TEST_TAKING_INSTRUCTION_CLICK: String = "Instruction Click"

  public const val EVENT_TEST_TAKING_MARKED_FOR_REVIEW_CLICK: String = "Marked For Review Click"

  public const val EVENT_TEST_TAKING_OPTION_CLICK: String = "Option Click"

  public const val EVENT_TEST_TAKING_PREVIOUS_CLICK: String = "Previous Click"

  public const val EVENT_TEST_TAKING_QUESTION_SELECTION: String = "Question Selection"

  public const val EVENT_TEST_TAKING_QUESTION_SWIPE_TO_GO_TO_OTHER_QUESTIONS: String = "Question Swipe"

  public const val EVENT_TEST_TAKING_SAVE_AND_NEXT_CLICK: String = "Save and Next Click"

  public const val EVENT_TEST_TAKING_SCREEN_LOAD_END: String = "Load End"

  public const val EVENT_TEST_TAKING_SCREEN_LOAD_START: String = "Load Start"

  public const val EVENT_TEST_TAKING_SECTION_CLICK: String = "Section Click"

  public const val EVENT_TEST_TAKING_SESSION_SUMMARY_BACK_CLICK: String = "Session Summary Back"

  public const val EVENT_TEST_TAKING_SESSION_SUMMARY_CLICK: String = "Session Summary"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_CLICK: String = "Submit Click"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_CONTINUE_CLICK: String = "Continue Test Click"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_EXIT: String = "Exit Click"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_LOAD: String = "Load Start"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_LOAD_END: String = "Load End"

  public const val EVENT_TEST_TAKING_SUBMIT_POPUP_SUBMIT_CLICK: String = "Submit Test Click"

  public const val EVENT_TEST_TAKING_VIEWPAPER: String = "View Paper"

  /**
   * "TPSum" begins every topic summary event value below it. Renaming it here does not rename
   * those values.
   */
  public const val EVENT_TOPIC_SCREEN_NAME: String = "TPSum"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_BACKWARD: String = "TPSum_Attempt_Qa_Backward"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_END_PLAY: String = "TPSum_Attempt_Qa_End_Play"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_FORWARD: String = "TPSum_Attempt_Qa_Forward"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_JAR: String = "TPSum_Attempt_Qa_Click"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_PAUSE: String = "TPSum_Attempt_Qa_Pause"

  public const val EVENT_TOPIC_SUMMARY_ATTEMPT_QUALITY_PLAY: String = "TPSum_Attempt_Qa_Play"

  public const val EVENT_TOPIC_SUMMARY_CHECK_PROGRESS_ACHIEVEMENT_CLICK: String = "TPSum_PA_Click"

  public const val EVENT_TOPIC_SUMMARY_KNOWLEDGE_GRAPH: String = "TPSum_PAS_Click"

  public const val EVENT_TOPIC_SUMMARY_LOAD_END: String = "TPSum_Paint_End"

  public const val EVENT_TOPIC_SUMMARY_LOAD_START: String = "TPSum_Paint_Start"

  public const val EVENT_TOPIC_SUMMARY_MAIN_BUTTON_CLICK: String = "TPSum_Play_Click"

  public const val EVENT_TOPIC_SUMMARY_ONBOARDING_VIDEO_END_PLAY: String = "TPSum_OB_End_Play"

  public const val EVENT_TOPIC_SUMMARY_ONBOARDING_VIDEO_PLAY: String = "TPSum_OB_Play"

  public const val EVENT_TOPIC_SUMMARY_POINTS_TO_REMEMBER_CLICK: String = "TPSum_Points_Click"

  public const val EVENT_TOPIC_SUMMARY_PRACTICE_TILE_CLICK: String = "TPSum_Practice_Tile_Click"

  public const val EVENT_TOPIC_SUMMARY_SINCERITY_SCORE_WIDGET: String = "TPSum_SSC_Click"

  public const val EVENT_TOPIC_SUMMARY_SSC_BACKWARD: String = "TPSum_SSC_Backward"

  public const val EVENT_TOPIC_SUMMARY_SSC_FORWARD: String = "TPSum_SSC_Forward"

  public const val EVENT_TOPIC_SUMMARY_SS_VIDEO_END_PLAY: String = "TPSum_SSC_End_Play"

  public const val EVENT_TOPIC_SUMMARY_SS_VIDEO_PAUSE: String = "TPSum_SSC_Pause"

  public const val EVENT_TOPIC_SUMMARY_SS_VIDEO_PLAY: String = "TPSum_SSC_Play"

  public const val EVENT_TOPIC_SUMMARY_TEST_TILE_CLICK: String = "TPSum_Tests_Tile_Click"

  public const val EVENT_TOPIC_SUMMARY_TOPIC_CLICK: String = "TPSum_Topics_Click"

  public const val EVENT_TOPIC_SUMMARY_TOPIC_IN_CHAPTER_CLICK: String = "TPSum_Topics_Tile_Click"

  public const val EVENT_TOPIC_SUMMARY_TOPIC_PREREQUISITE_CLICK: String = "TPSum_Prereq_Topics_Tile_Click"

  public const val EVENT_TOPIC_SUMMARY_VIDEO_TILE_CLICK: String = "TPSum_Videos_Tile_Click"

  public const val EVENT_TPSUM_PRACTICE_CLICK: String = "TPSum_Practice_Click"

  public const val EVENT_TPSUM_PREREQUISITE_TOPICS_CLICK: String = "TPSum_Prereq_Topics_Click"

  public const val EVENT_TPSUM_TEST_CLICK: String = "TPSum_Tests_Click"

  public const val EVENT_TPSUM_VIDEOS_CLICK: String = "TPSum_Videos_Click"

  public const val EVENT_TRACK_HOME_SCREEN_LOAD_END: String = "Track screen load end"

  public const val EVENT_TRACK_HOME_SCREEN_LOAD_START: String = "Track screen load start"

  public const val EVENT_TRUE_POTENTIAL_ACHIEVE_START_JOURNEY_BUTTON_CLICK: String =
    "APR_Start_Achieve_Journey_Click"

  public const val EVENT_VIDEO_PLAYER_BOOKMARK_CLICK: String = "LVDP_BM_Click"

  public const val EVENT_VIDEO_PLAYER_ERROR_VP: String = "Player Error"

  public const val EVENT_VIDEO_PLAYER_FORWARD: String = "LVDP_Forward"

  public const val EVENT_VIDEO_PLAYER_LOAD_END: String = "LV_Paint_End"

  public const val EVENT_VIDEO_PLAYER_LOAD_START: String = "LV_Paint_Start"

  public const val EVENT_VIDEO_PLAYER_PAUSE: String = "LVDP_Pause"

  public const val EVENT_VIDEO_PLAYER_PLAY: String = "LVDP_Play"

  public const val EVENT_VIDEO_PLAYER_PLAY_BUFFER_START: String = "LVDP_Play_Buffer"

  public const val EVENT_VIDEO_PLAYER_PLAY_PAUSE_CLICK: String = "Play-Pause Video Click"

  public const val EVENT_VIDEO_PLAYER_REWIND: String = "LVDP_Rewind"

  public const val EVENT_VIDEO_PLAYER_STOP: String = "LVDP_Stop"

  public const val EVENT_VIDEO_SUMMARY_ADD_WATCHLIST_CLICK: String = "VDSum_WAL_Click"

  public const val EVENT_VIDEO_SUMMARY_BOOKMARK_BUTTON_CLICK: String = "VDSum_BM_Click"

  public const val EVENT_VIDEO_SUMMARY_DOWNLOAD_BUTTON_CLICK: String = "VDSum_DLD_Click"

  public const val EVENT_VIDEO_SUMMARY_DOWNLOAD_COMPLETED: String = "VDSum_DLD_Completed"

  public const val EVENT_VIDEO_SUMMARY_LEARN_BUTTON_CLICK: String = "VDSum_LB_Click"

  public const val EVENT_VIDEO_SUMMARY_LOAD_END: String = "VDSum_LS_Paint_End"

  public const val EVENT_VIDEO_SUMMARY_LOAD_START: String = "VDSum_LS_Paint_Start"

  public const val EVENT_VIDEO_SUMMARY_MORE_TOPIC_CLICK: String = "VDSum_MTop_Click"

  public const val EVENT_VIDEO_SUMMARY_MORE_TOPIC_TILE_CLICK: String = "VDSum_MTop_Tile_Click"

  public const val EVENT_VIDEO_SUMMARY_RELATED_VIDEO_CLICK: String = "VDSum_RVD_Click"

  public const val EVENT_VIDEO_SUMMARY_RELATED_VIDEO_TILE_CLICK: String = "VDSum_RVD_Tile_Click"

  public const val EVENT_WL_PROFILE_EDIT_CLICK: String = "WL_Profile_Edit_Click"

  public const val EVENT__FORGOT_PWD_MOBILE_SCREEN_LOAD_END: String = "Forgot Password Paint End"

  /**
   * These constant names are spelled exactly like their values, so a rename must change both to
   * keep them in step.
   */
  public const val FP_Get_OTP_Click: String = "FP_Get_OTP_Click"

  public const val FP_Input_OTP: String = "FP_Input_OTP"

  public const val FP_Mobile_Email_Input: String = "FP_Mobile_Email_Input"

  public const val FP_New_Password_Input: String = "FP_New_Password_Input"

  public const val FP_New_Password_Proceed_Click: String = "FP_New_Password_Proceed_Click"

  public const val FP_OTP_Proceed_Click: String = "FP_OTP_Proceed_Click"

  public const val FP_OTP_Verification_Back_Click: String = "FP_OTP_Verification_Back_Click"

  public const val FP_Resend_OTP_Click: String = "FP_Resend_OTP_Click"

  public const val GS_Back_Click: String = "GS_Back_Click"

  public const val GS_Language_Next: String = "GS_Language_Next"

  public const val GS_Select_Exam_Click: String = "GS_Select_Exam_Click"

  public const val GS_Select_Language_Click: String = "GS_Select_Language_Click"

  private const val LI_RECOMMENDED_VIDEO_CLICK: String = "LI_Recommended_Video_Click"

  public const val LOG_ACHIEVE: String = "Achieve"

  public const val LOG_ACHIEVE_HOME: String = "Achieve Home"

  public const val LOG_ACHIEVE_LANDING: String = "Achieve Landing"

  public const val LOG_FROM_SUMMARY: String = "summary_log"

  public const val LOG_LEARN: String = "Learn"

  public const val LOG_PRACTICE: String = "Practice"

  public const val LOG_TEST: String = "Test"

  public const val LOG_TOPIC: String = "Topic"

  /**
   * This has the same value as LOG_ACHIEVE ("Achieve"). The two are indistinguishable once
   * emitted.
   */
  public const val LOG_TYPE_ACHIEVE: String = "Achieve"

  public const val LOG_TYPE_ACHIEVE_DIAGNOSTIC_SCREEN: String = "Diagnostic Screen"

  public const val LOG_TYPE_ACHIEVE_ENTER_KNOWLEDGE_SPACE: String = "Knowledge space"

}

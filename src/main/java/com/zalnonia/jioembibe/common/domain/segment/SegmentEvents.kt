/*
 * Holds the app's analytics vocabulary. A singleton SegmentEvents has a companion object that
 * holds many string constants: event ids, feature codes, log types, screen codes and navigation
 * element names. It also holds a lookup table from event name to short code, which the companion's
 * init block fills once, when the companion is first touched. getEventCode and getEventCodeMap
 * both read that one map. The shared, mutable currentScreen drives getDisplayName, displayName and
 * getNotificationScreenName, so it must be set before those are read. Two id lists and two
 * JSONObject key checks let callers test whether an event name belongs to a set and whether a
 * payload carries its required keys.
 */
package com.zalnonia.jioembibe.common.domain.segment

import org.json.JSONObject
import java.util.HashMap

/**
 * String constants that name button types, content subtypes and analytics
 * event identifiers.
 */
class SegmentEvents private constructor() {

    /**
     * Source tags for the platform that raised an event. AndroidWebView is "android_webview" while
     * APP_SOURCE_WEBVIEW starts as "webview", so an equality check between them never matches.
     * Android starts equal to APP_SOURCE_ANDROID and APP_PLATFORM. Those two are vars and can be
     * reassigned at runtime, while these two are compile-time constants.
     */
    object Source {
        const val AndroidWebView = "android_webview"
        const val Android = "android"
    }
    
    /**
     * Looks the key up in the companion's eventCodeMap. The map is already filled whenever an
     * instance exists, because getInstance is itself a companion member and touching it runs the
     * companion's init. A key that was never put, or a null key, yields null; a key put with an
     * empty string yields that empty string. For example "TSum_AT_Click" gives "TSum-16", while
     * "TSum_TR_Hover", absent from the map, gives null. Where a key was put more than once, the
     * value from the last put is returned.
     */
    fun getEventCode(key: String?): String? = eventCodeMap[key]

    /**
     * Holds all static state: the singleton, the mutable app and screen fields, every constant,
     * the event-code map and the two id lists. Its property initialisers and init block run in
     * declaration order the first time the companion is touched. So eventCodeMap is filled before
     * embiumEventIds and embiumEventsList are built, and before any caller can read any of them.
     */
    companion object {
        /**
         * Backing field for getInstance. It stays null until the first call, then holds the object
         * that every later call returns.
         */
        private var instance: SegmentEvents? = null
        /**
         * APP_SOURCE_WEBVIEW, APP_SOURCE_ANDROID, APP_NAME and APP_PLATFORM are public vars, not
         * constants. Any caller may reassign them, and every later reader in the process sees the
         * new value. APP_SOURCE_ANDROID and APP_PLATFORM start with the same string as
         * Source.Android.
         */
        var APP_SOURCE_WEBVIEW = "webview"
        var APP_SOURCE_ANDROID = "android"
        var APP_NAME =  "Zalnonia Learning Outcomes"
        var APP_PLATFORM = "android"
        /**
         * Screen name shared by the whole process. getDisplayName, displayName and
         * getNotificationScreenName read it on every call, so it must be set, through
         * setCurrentScreen or direct assignment, before they run. It starts empty, and both
         * mapping functions fall to their else branch until it holds one of their exact,
         * case-sensitive cases.
         */
        var currentScreen: String = ""
        // The setter and the display name as a property, for the callers that name them so
        @JvmName("currentScreenTo") fun setCurrentScreen(value: String) { currentScreen = value }
        /**
         * Computed on every read by calling getDisplayName, so it follows each change to
         * currentScreen instead of caching the first value. The JvmName gives Java callers a
         * getter named displayNameOf.
         */
        val displayName: String @JvmName("displayNameOf") get() = getDisplayName()

        /**
         * Maps currentScreen to a home-screen label by exact, case-sensitive match. Setting
         * currentScreen to LOG_TYPE_MY_HOME, which is "User Home", yields "MyHome Home";
         * LOG_LEARN, "Learn", yields "Learn Home". There is no branch for "Achieve" or "achieve",
         * so those screens, like any unmatched value, yield an empty string.
         */
        fun getDisplayName(): String = when (currentScreen) {
            "User Home" -> "MyHome Home"
            "Learn" -> "Learn Home"
            "Practice" -> "Practice Home"
            "Test" -> "Test Home"
            else -> ""
        }

        /**
         * Returns the private embiumEventsList itself, the same mutable ArrayList on each call. A
         * caller that adds or removes entries therefore changes what every later caller sees.
         * JvmStatic lets Java call it as a static method on SegmentEvents.
         */
        @JvmStatic
        fun getEmbiumEventsList() = embiumEventsList

        /**
         * Maps currentScreen to the screen name used for notifications, by exact, case-sensitive
         * match. Case matters for the achieve screens: LOG_ACHIEVE, "Achieve", gives "Achieve
         * Landing", while LOG_TYPE_ACHIEVE_HOME, "achieve", gives "Achieve Home". "User Home"
         * gives "Home". "Learn", "Test" and "Practice" come back unchanged, and anything else
         * returns an empty string.
         */
        fun getNotificationScreenName(): String = when (currentScreen) {
            "User Home" -> "Home"
            "Learn" -> "Learn"
            "Achieve" -> "Achieve Landing"
            "Test" -> "Test"
            "Practice" -> "Practice"
            "achieve" -> "Achieve Home"
            else -> ""
        }

        /**
         * Lazily creates the single SegmentEvents. The first null check skips the lock once the
         * instance exists. The second check, made while holding the lock, stops a caller that
         * waited on the lock from building another object after an earlier caller has stored one.
         * The lock is the SegmentIO class object, so it is shared with any other code that
         * synchronises on that class.
         */
        @JvmStatic
        fun getInstance(): SegmentEvents {
            if (instance == null) {
                synchronized(SegmentIO::class.java) {
                    if (instance == null) {
                        instance = SegmentEvents()
                    }
                }
            }
            // By this point instance has been assigned, on this call or an earlier one, so the
            // cast turns the nullable field into the non-null return type.
            return instance as SegmentEvents
        }


    /**
     * Event ids in this block are matched by string value, not by constant name, and several names
     * share a value. This one holds the same text as BTOC_Chapter_Practice_Click and the private
     * BookTOC_Chapter_Practice_Click further down. That text is in embiumEventIds, so all three
     * names pass the same membership test.
     */
    const val EMBIUM_EVENT_ID_BOOKPRACTICE = "BTOC_Chapter_Practice_Click"
    /**
     * CATEGORIESOFVIDEO and FIRSTVIDEO_TILE hold the same "LSum_Video_Click", which is also
     * EVENT_LEARN_SUMMARY_VIDEO_TILE_CLICK. eventCodeMap has it with an empty code, and it is in
     * both embiumEventIds and embiumEventsList. A receiver of the string cannot tell which of
     * these names sent it.
     */
    const val EMBIUM_EVENT_ID_CATEGORIESOFVIDEO = "LSum_Video_Click"
    /**
     * Reuses "LSum_Learn_Chapter_Click", the same value as EVENT_LEARN_SUMMARY_MAIN_BUTTON_CLICK
     * and the private LSUM_LEARN_CLICK. The string is a key of eventCodeMap and appears in both id
     * lists.
     */
    const val EMBIUM_EVENT_ID_FIRSTVIDEO_PLAY = "LSum_Learn_Chapter_Click"
    const val EMBIUM_EVENT_ID_FIRSTVIDEO_TILE = "LSum_Video_Click"
    const val EMBIUM_EVENT_ID_BOOKMARKVIDEO_VS = "LVSum_Bookmark_Video_Click"
    /**
     * Same value as EMBIUM_EVENT_ID_VIDEOSOLUTION below. "PFS_PCON_Videos_Click" is in
     * embiumEventIds but is not a key of eventCodeMap, so getEventCode returns null for it.
     */
    const val EMBIUM_EVENT_ID_CLICK_LEARNVIDEOS = "PFS_PCON_Videos_Click"
    /**
     * SOLVEWITHUS_COMPLETION and EMBIUM_EVENT_ID_20_ATTEMPTS share "PQ_CONT_Click", which
     * embiumEventIds lists twice. A contains check gives the same answer either way, while the
     * list's size counts both copies.
     */
    const val EMBIUM_EVENT_ID_SOLVEWITHUS_COMPLETION = "PQ_CONT_Click"
    /**
     * SOLVEWITHUS_STARTING and EMBIUM_EVENT_ID_HINT, two lines down, are both in embiumEventIds.
     * Neither string is a key of eventCodeMap.
     */
    const val EMBIUM_EVENT_ID_SOLVEWITHUS_STARTING = "PQ_SWU_BTN_Click"
    const val EMBIUM_EVENT_ID_LEARNFROMBOOKTOC = "BTOC_Topic_Practice_Click"
    const val EMBIUM_EVENT_ID_HINT = "PQ_Hint_Click"
    /**
     * The EMBIUM_ID_BENEFIT_FEATURE_TYPE_ names pair a plan feature with an event string. Some
     * reuse another screen's id: REVISION_LIST holds "UH_RL_Chapter_Click", the same as
     * EVENT_REVISION_LIST_CHAPTER_TITLE_CLICK, and TEST holds "TINS_Start_Test_Click", the same as
     * EVENT_TEST_INSTRUCTION_START_TEST_CLICK. None of their strings is a key of eventCodeMap.
     */
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_BRAINAPSE_AR_APP =
        "MF_Explore_Plans_Feature_Card_Click_Try_Brainapse_App"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_DOUBT_RESOLUTION =
        "MF_Explore_Plans_Feature_Card_Click_Try_Doubt_Resolution"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_FROGGIPEDIA_AR_APP =
        "MF_Explore_Plans_Feature_Card_Click_Try_Froggipedia_App"
    const val EMBIUM_ID_BENEFIT_FEATURE_TYPE_LAB_EXPERIMENT =
        "MF_Explore_Plans_Feature_Card_Click_Try_Lab_Experiments"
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
    /**
     * The CYOT select-subject strings are keys of eventCodeMap. PAINT_START gives "CTest-1",
     * PAINT_END "CTest-2", BUTTON_HOVER "CTest-3" and NEXT_HOVER "CTest-5". PAINT_END also equals
     * EMBIUM_EVENT_ID_CYOT_START and CYOT_SS_Paint_End, and it appears in embiumEventIds.
     */
    const val EVENT_CYOT_SELECT_SUBJECT_PAINT_START = "CYOT_SS_Paint_Start"
    const val EVENT_CYOT_SELECT_SUBJECT_PAINT_END = "CYOT_SS_Paint_End"
    const val EVENT_CYOT_SELECT_SUBJECT_NEXT_HOVER = "CYOT_SS_Next_Hover"
    const val EVENT_CYOT_SELECT_SUBJECT_BUTTON_HOVER = "CYOT_SS_Subject_Hover"

    /**
     * The select-chapter strings map as follows: paint start "CTest-7", paint end "CTest-8",
     * subject hover "CTest-9", next hover "CTest-11" and back hover "CTest-13".
     */
    const val EVENT_CYOT_SELECT_CHAPTER_PAINT_START = "CYOT_SC_Paint_Start"
    const val EVENT_CYOT_SELECT_CHAPTER_PAINT_END = "CYOT_SC_Paint_End"
    const val EVENT_CYOT_SELECT_CHAPTER_SUBJECT_HOVER = "CYOT_SC_Subject_Hover"
    const val EVENT_CYOT_SELECT_CHAPTER_NEXT_HOVER = "CYOT_SC_Next_Hover"
    /**
     * The value spells BACK in capitals, and eventCodeMap holds the key the same way. Lookups are
     * case-sensitive, so "CYOT_SC_Back_Hover" would return null.
     */
    const val EVENT_CYOT_SELECT_CHAPTER_BACK_HOVER = "CYOT_SC_BACK_Hover"
    /**
     * Differs from EVENT_CYOT_SELECT_CHAPTER_NEXT_HOVER, so a "next" hover and a chapter hover
     * report different strings.
     */
    const val EVENT_CYOT_SELECT_CHAPTER_HOVER = "CYOT_SC_Chapter_Hover"

    /**
     * Settings-screen strings. LOAD_START and LOAD_END use the Paint_ spelling and map to
     * "CTest-17" and "CTest-18". The hovers map by key rather than by declaration order: test name
     * "CTest-19", difficulty "CTest-21", duration "CTest-23", correct "CTest-25", incorrect
     * "CTest-27", back "CTest-29" and create test "CTest-31".
     */
    const val EVENT_CYOT_SETTINGS_LOAD_START = "CYOT_STS_Paint_Start"
    const val EVENT_CYOT_SETTINGS_LOAD_END = "CYOT_STS_Paint_End"
    const val EVENT_CYOT_SETTINGS_TEST_NAME_HOVER = "CYOT_STS_TestName_Hover"
    const val EVENT_CYOT_SETTINGS_DIFFICULTY_LEVEL_HOVER = "CYOT_STS_Difficulty_Level_Hover"
    const val EVENT_CYOT_SETTINGS_CORRECT_ANSWER_HOVER = "CYOT_STS_Correct_Answer_Hover"
    /**
     * "InCorrect" has a capital C in both this value and the map key, so it resolves to
     * "CTest-27"; a lowercase c would look up as null.
     */
    const val EVENT_CYOT_SETTINGS_INCORRECT_ANSWER_HOVER = "CYOT_STS_InCorrect_Answer_Hover"
    const val EVENT_CYOT_SETTINGS_DURATION_HOVER = "CYOT_STS_Duration_Hover"
    const val EVENT_CYOT_SETTINGS_CREATE_TEST_HOVER = "CYOT_STS_Create_Test_Hover"
    const val EVENT_CYOT_SETTINGS_BACK_HOVER = "CYOT_STS_Back_Hover"

    /**
     * The create-test paint pair maps to "CTest-33" and "CTest-34", the highest CTest codes in
     * eventCodeMap.
     */
    const val EVENT_CYOT_CREATE_TEST_LOAD_START = "CYOT_CRT_Paint_Start"
    const val EVENT_CYOT_CREATE_TEST_LOAD_END = "CYOT_CRT_Paint_End"
    /**
     * Not a key of eventCodeMap, so getEventCode returns null for it.
     */
    const val EVENT_ZALNONIA_EXPLAINERS_CLICKED = "LRECOM_EMEXP_Click"
    /**
     * Category labels with no map entry. The key checks below test payloads for the keys "page"
     * and "event", but neither check reads these constants.
     */
    const val EVENT_CATEGORY_PAGE = "Page"
    const val EVENT_CATEGORY_TRACK = "Track"
    /**
     * Both API outcome strings are keys of eventCodeMap: "API Success" gives "10001" and "API
     * Error" gives "10000". The space in each is part of the key.
     */
    const val EVENT_API_SUCCESS = "API Success"
    const val EVENT_API_ERROR = "API Error"

    /**
     * State values rather than event ids; neither string is a key of eventCodeMap.
     */
    const val VALUE_SIGN_IN_CURRENT_STATE = "Sign In Page Load End"
    const val VALUE_SIGN_UP_CURRENT_STATE = "Sign Up Page Load End"
    /**
     * The security-code screen strings map to numeric codes: resend "1021", verify "1017", back
     * button "1018", enter OTP "1019", paint start "1015", paint end "1016" and typing "1020".
     * INPUT_FOCUS, "LS_OTP_input_Focus", has no entry and looks up as null.
     */
    const val EVENT_ENTER_SECURITY_RESEND_OTP_CLICK = "LS_Resend_OTP_Click"
    const val EVENT_ENTER_SECURITY_SIGN_IN_VERIFY_OTP_CLICK = "LS_OTP_Proceed_Click"
    const val EVENT_ENTER_SECURITY_CODE_BACK_BTN_CLICK = "Enter Security Code Back Button Click"
    const val EVENT_ENTER_SECURITY_CODE_ENTER_OTP_CLICK = "Enter Security Code Enter OTP Click"
    const val EVENT_ENTER_SECURITY_CODE_PAINT_START = "LS_OTP_Paint_Start"
    const val EVENT_ENTER_SECURITY_CODE_PAINT_END = "LS_OTP_Paint_End"
    const val EVENT_ENTER_SECURITY_CODE_INPUT_FOCUS = "LS_OTP_input_Focus"
    const val EVENT_ENTER_SECURITY_CODE_ENTER_OTP_TYPE = "LS_OTP_input_Type"
    /**
     * No map entry for this string, unlike the forgot-password OTP paint pair below it.
     */
    const val EVENT_FORGOT_PASSWORD_RESEND_OTP_OK_CLICK = "Forgot Password Resend OTP Ok Click"

    /**
     * Map to "1032" and "1033" in eventCodeMap.
     */
    const val EVENT_FORGOT_PWD_OTP_LOAD_START = "Forgot Password OTP Paint Start"
    const val EVENT_FORGOT_PWD_OTP_LOAD_END = "Forgot Password OTP Paint End"

    /**
     * Back to sign-in maps to "1031", and the mobile screen's paint start maps to "1028". Its
     * paint end is EVENT__FORGOT_PWD_MOBILE_SCREEN_LOAD_END further down, mapped to "1029".
     */
    const val EVENT_FORGOT_PWD_BACK_TO_SIGN__CLICK = "Forgot Password Back to Sign In Click"
    const val EVENT_FORGOT_PWD_MOBILE_SCREEN_LOAD_START = "Forgot Password Paint Start"

    /**
     * eventCodeMap maps this exact lowercase phrase to "r-jm-al-33".
     * EVENT_MORE_HOME_MODULE_PANEL_CLICK differs only in its first word and has no entry.
     */
    const val EVENT_ACHIEVE_HOME_MODULE_PANEL_CLICK = "achieve module panel item click"

    /**
     * These AD_ strings, like the AD_ subject and chapter constants further down, have no entries
     * in eventCodeMap, so getEventCode returns null for each.
     */
    const val EVENT_BACK_TO_SELECT_CLICK = "AD_Back_To_Subject_Click"
    const val EVENT_CONTINUE_TO_CHAPTER_CLICK = "AD_Continue_to_Chapter_Click"
    /**
     * The LRECOM autoplay strings are keys of eventCodeMap with an empty code, as are the
     * recommended-learning paint and replay strings further down.
     */
    const val EVENT_AUTO_PLAY_TILE_CLICK = "LRECOM_APLY_Click"
    const val EVENT_AUTO_PLAY_START = "LRECOM_APLY"
    const val EVENT_AUTO_PLAY_CANCEL = "LRECOM_APLY_Cancel"
    const val EVENT_CREATE_TEST_CLICK = "AD_Create_Test_Click"
    /**
     * Maps to "4162". The long lowercase phrase must match the key exactly, word for word.
     */
    const val EVENT_CREATE_TEST_CHAPTERS_YOU_HAVE_LEARNT_FROM_ZALNONIA_CLICK =
        "create test chapters you have learnt from zalnonia click"
    const val EVENT_ENTER_TO_ACHIEVE_YOUR_POTENTIAL_CLICK = "AL_Enter_To_Achieve_Click"

    /**
     * Both hold the bare "Load Start" and "Load End". eventCodeMap puts each of these keys several
     * times, first with an empty code and last with "4151" and "4152". A HashMap keeps the last
     * put, so every constant holding these strings looks up as "4151" or "4152". That includes
     * EVENT_LOAD_START and the test-taking, popup and submission load constants.
     */
    const val EVENT_CREATE_TEST_SCREEN_LOAD_START = "Load Start"
    const val EVENT_CREATE_TEST_SCREEN_LOAD_END = "Load End"

    /**
     * The select-chapters load pair and subject click map to "4155" through "4157". The expansion
     * and collapse icons below map to "4158" and "4159", and the back icon and back button to
     * "4160" and "4161".
     */
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SCREEN_LOAD_START =
        "create test select chapters screen load start"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SCREEN_LOAD_END =
        "create test select chapters screen load end"
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_SUBJECT_CLICK = "create test select chapters subject click"
    /**
     * This back click maps to "4164", a code separate from the back icon and the back button.
     */
    const val EVENT_CREATE_TEST_SELECT_CHAPTERS_BACK_BTN_CLICK = "select chapters back click"

    /**
     * Test-settings strings. The back icon maps to "4173" and create test to "4171". Difficulty,
     * duration, correct marks and incorrect marks map to "4167" through "4170", in that order. The
     * back-icon key says "settings" while the others say "setting", and each matches only its own
     * spelling.
     */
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
     * Retry maps to "4180" and cancel to "4179"; the suffix after the underscore is part of each
     * key.
     */
    const val EVENT_CREATE_TEST_EXAM_NOT_SUPPORTED_RETRY = "exam not supported_retry"
    const val EVENT_CREATE_TEST_EXAM_NOT_SUPPORTED_CANCEL = "exam not supported_cancel"

    /**
     * The load start says "custom test screen" and the load end says "custom screen". Each matches
     * its own map key, giving "4175" and "4176".
     */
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

    /**
     * Map to "4165" and "4166".
     */
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_SCREEN_LOAD_START =
        "select your test setting screen load start"
    const val EVENT_CREATE_TEST_SELECT_YOUR_TEST_SETTING_SCREEN_LOAD_END =
        "select your test setting screen load end"

    /**
     * These MU_ menu strings are the same values as the EVENT_LH_ menu constants further down.
     * eventCodeMap puts each MU_ key twice with an empty code, so both sets of names look up the
     * same.
     */
    const val EVENT_ACHIEVE_LEARN_MENU_CLICK = "MU_LH_Click"
    const val EVENT_ACHIEVE_PRACTICE_MENU_CLICK = "MU_PH_Click"
    const val EVENT_ACHIEVE_TEST_MENU_CLICK = "MU_TH_Click"
    const val EVENT_ACHIEVE_HOME_MENU_CLICK = "MU_UH_Click"
    const val EVENT_ACH_ACHIEVE_CLICK = "MU_AH_Click"
    const val EVENT_ACHIEVE_PROFILE_SELECT_CLICK = "MU_Profile_Select_Click"
    /**
     * No map entries for these profile strings.
     */
    const val EVENT_ED_EX_CLICK = "PE_ED_Ex_Click"
    const val EVENT_ED_G_CLICK = "PE_ED_G_Click"

    const val EVENT_CHOOSE_AVATAR_CLICK = "PA_Choose_Avatar_Click"
    const val EVENT_CHOOSE_AVATAR_CHOICE = "PA_Choose_Avatar_Chioce"
    /**
     * A plain label, not an event id, with no map entry.
     */
    const val SOURCE_NAME = "preview"
    /**
     * Both assignment phrases and both UH_RL load strings below are keys of eventCodeMap with an
     * empty code. "UH_RL_Load_End" is also in embiumEventIds.
     */
    const val EVENT_ASSIGNMENT_COMPONENT_TILE_CLICK = "assignment components tile click"
    const val EVENT_ASSIGNMENT_BACK_ARROW_CLICK = "assignment back arrow click"
    const val EVENT_ASSIGNMENT_SCREEN_LOAD_START = "UH_RL_Load_Start"
    const val EVENT_ASSIGNMENT_SCREEN_LOAD_END = "UH_RL_Load_End"

    /**
     * This readiness tab, EVENT_FUTURE_READINESS_TAB_CLICK and EVENT_SKILLS_READINESS_TAB_CLICK
     * are keys of eventCodeMap with an empty code.
     */
    const val EVENT_CURRENT_READINESS_TAB_CLICK = "APR_Current_Readiness_Tab_Click"
    /**
     * CHECK_ANSWER and EVENT_END_PRACTICE below are in embiumEventIds and have no map entry.
     */
    const val EVENT_CHECK_ANSWER  =   "PQ_CHK_AN_Click"
    //end practice session events
    const val EVENT_END_PRACTICE = "PQ_End_Practice_Click"
    /**
     * Confirm and cancel both use the "PQ_END_" capitalisation. The private
     * EVENT_PQ_END_PRACTICE_CONFIRM writes "End" instead. embiumEventIds lists both spellings, so
     * either passes a membership check.
     */
    const val EMBIUM_EVENT_PRACTICE_END_SESSION_DIALOG_CLICK = "PQ_END_Practice_Confirm"
    const val EMBIUM_EVENT_PRACTICE_CONTINUE_DIALOG_CLICK = "PQ_END_Practice_Cancel"

    /**
     * Same value as the private LI_RECOMMENDED_VIDEO_CLICK and the public
     * LI_Recommended_Video_Click; it is in embiumEventIds.
     */
    const val EMBIUM_EVENT_PRACTICE_LI_RECOMMENDED_VIDEO_CLICK = "LI_Recommended_Video_Click"

    const val EMBIUM_EVENT_ID_20_ATTEMPTS = "PQ_CONT_Click"

    /**
     * Same string as EMBIUM_EVENT_PRACTICE_END_SESSION_DIALOG_CLICK; it is in embiumEventIds and
     * not in eventCodeMap.
     */
    const val EMBIUM_EVENT_ID_30_MINUTES = "PQ_END_Practice_Confirm"

    const val EMBIUM_EVENT_ID_VIDEOSOLUTION = "PFS_PCON_Videos_Click"
    /**
     * Search ids, each string also held under another constant name. In eventCodeMap, books maps
     * to "CGS-27", practice to "CGS-18", test to "CGS-21", videos to "CGS-11" and questions to
     * "CGS-14". Points-to-remember and the all-click below have no entry and look up as null.
     */
    const val EMBIUM_EVENT_ID_SEARCH_BK_BOOKS_CLICK = "CGS_BK_Books_Click"
    const val EMBIUM_EVENT_ID_SEARCH_P_PRACTICE_CLICK = "CGS_P_Practice_Click"
    const val EMBIUM_EVENT_ID_SEARCH_T_TEST_CLICK = "CGS_T_Test_Click"
    const val EMBIUM_EVENT_ID_SEARCH_VD_VIDEOS_CLICK = "CGS_VD_Videos_Click"
    const val EMBIUM_EVENT_ID_SEARCH_QS_QUESTIONS_CLICK = "CGS_QS_Questions_Click"
    const val EMBIUM_EVENT_ID_SEARCH_PTR_CLICK = "CGS_PR_Points_to_Remember_Click"
    /**
     * Uses an underscore after CGS and a lowercase "click". The map key "CGS-A_All_Click" differs
     * in both, so this string looks up as null while EVENT_SEARCH_SCREEN_ALL_FILTER_CLICK gives
     * "CGS-8".
     */
    const val EMBIUM_EVENT_ID_SEARCH_CLICK_ALL_CLICK = "CGS_A_All_click"


    /**
     * CHAPTERTEST, FULLTEST, MINITEST and PREVIOUSYEARTEST all hold "TQ_ST_Popup_Confirm", as do
     * COMPLETIONBOOKMARKTEST_1 and CYOT_END. The value alone does not say which test type fired.
     * It is in embiumEventIds and has no map entry.
     */
    const val EMBIUM_EVENT_ID_CHAPTERTEST = "TQ_ST_Popup_Confirm"


    const val EMBIUM_EVENT_ID_FULLTEST = "TQ_ST_Popup_Confirm"

    const val EMBIUM_EVENT_ID_MINITEST = "TQ_ST_Popup_Confirm"


    const val EMBIUM_EVENT_ID_PREVIOUSYEARTEST = "TQ_ST_Popup_Confirm"


    /**
     * START_PRACTICE and VIEWFULLSOLUTION both end in Paint_Stop and both are in embiumEventIds.
     * The second is also held by the private PQ_FS_PAINT_STOP.
     */
    const val EMBIUM_EVENT_ID_START_PRACTICE = "PQ_Screen_Paint_Stop"
    const val EMBIUM_EVENT_ID_VIEWFULLSOLUTION = "PQ_FS_Paint_Stop"
    /**
     * MICROHINT and BOOKMARKQUESTION are in embiumEventIds; BOOKMARKQUESTION is also the last
     * entry of embiumEventsList.
     */
    const val EMBIUM_EVENT_ID_MICROHINT = "PQ_SWU_MHNT_Click"
    const val EMBIUM_EVENT_ID_BOOKMARKQUESTION = "PQ_BM_Click"

    /**
     * The TFB_ ids from here to SINCERITYSCORE are in embiumEventIds but are not keys of
     * eventCodeMap. The upper-case TFB_ strings of the feedback screen further down do have codes.
     */
    const val EMBIUM_EVENT_ID_YOURTOPSKILL = "TFB_Your_Top_Skill_Analysis_Click"

    /**
     * Same value as LI_ATTEMP_QUALITY_CLICK and in embiumEventIds. POINTSTOREMEMEBER, below,
     * shares its value with CGS_PR_Pioint_Click.
     */
    const val EMBIUM_EVENT_ID_WATCHATTEMPTQUALITYVIDEO = "PSum_Attempt_Quality_Click"
    const val EMBIUM_EVENT_ID_POINTSTOREMEMEBER = "PSum_Points_To_Remember_Click"

    /**
     * "PSum_PA_Click" maps to an empty code and is also
     * EVENT_PRACTICE_SUMMARY_KNOWLEDGE_GRAPH_CLICK. "LSum_PA_Click", shared with
     * EVENT_LEARN_SUMARY_CHECK_PROGRESS_ACHIEVEMENT_CLICK, has no map entry.
     */
    const val EMBIUM_EVENT_ID_CHECKYOURPROGRESS_PS = "PSum_PA_Click"
    const val EMBIUM_EVENT_ID_CHECKYOURPROGRESSLEARNSUMMARY = "LSum_PA_Click"


    const val EMBIUM_EVENT_ID_SCORE = "TFB_Grade_Click"

    const val EMBIUM_EVENT_ID_QUESTIONWISEANALYSIS = "TFB_Questionwise_Analysis_Click"

    const val EMBIUM_EVENT_ID_SINCERITYSCORE = "TFB_Negative_Behaviour_Video_Click"


    /**
     * Listed twice in embiumEventIds and absent from eventCodeMap.
     */
    const val EMBIUM_EVENT_ID_TESTREADINESS = "TSum_TR_Hover"

    /**
     * Ad-view ids for each home screen, TH, PH and LH. Each is in both embiumEventIds and
     * embiumEventsList, and none is a key of eventCodeMap.
     */
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_TH_ACHIEVE = "TH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_TH_PRACTICE = "TH_Practice_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_PH_ACHIEVE = "PH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_PH_TEST = "PH_Test_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_ACHIEVE = "LH_Achieve_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_TEST = "LH_Test_Ad_View"
    const val EMBIUM_EVENT_ID_COMPLETIONADVIDEO_LH_PRACTICE = "LH_Practice_Ad_View"

    /**
     * These ad-click ids put the screen first, as in "TH_Achieve_Ad_Click". The EVENT_ home-screen
     * ad constants use the other order, as in "TH_Ad_Achieve_Click", and that is the form
     * eventCodeMap holds ("TH-3" for that one). Both forms are in embiumEventIds.
     */
    const val EMBIUM_EVENT_ID_TH_ACHIEVE_AD_CLICK = "TH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_TH_PRACTICE_AD_CLICK = "TH_Practice_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_TEST_AD_CLICK = "LH_Test_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_ACHIEVE_AD_CLICK = "LH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_LH_PRACTICE_AD_CLICK = "LH_Practice_Ad_Click"
    const val EMBIUM_EVENT_ID_PH_ACHIEVE_AD_CLICK = "PH_Achieve_Ad_Click"
    const val EMBIUM_EVENT_ID_PH_Test_AD_CLICK = "PH_Test_Ad_Click"

    // pqs
    const val EMBIUM_EVENT_ID_REVEAL_THE_STEP = "PQ_RANS_Click"

    /**
     * Same value as EVENT_TEST_SUMMARY_ABOUT_TEST_CLICK; maps to "TSum-16".
     */
    const val EMBIUM_EVENT_ID_ABOUTTHETEST = "TSum_AT_Click"


    /**
     * Same value as EVENT_TEST_SUMMARY_BOOKMARK_BUTTON_CLICK; maps to "TSum-9". The _1 variant
     * below holds the shared popup-confirm string instead.
     */
    const val EMBIUM_EVENT_ID_COMPLETIONBOOKMARKTEST = "TSum_BM_Click"
    const val EMBIUM_EVENT_ID_COMPLETIONBOOKMARKTEST_1 = "TQ_ST_Popup_Confirm"
    /**
     * CYOT_START is the select-subject paint end, mapped to "CTest-2". CYOT_END is the shared
     * "TQ_ST_Popup_Confirm", which has no map entry.
     */
    const val EMBIUM_EVENT_ID_CYOT_START = "CYOT_SS_Paint_End"
    const val EMBIUM_EVENT_ID_CYOT_END = "TQ_ST_Popup_Confirm"

    /**
     * Same value as EVENT_MY_HOME_SCREEN_LOAD_END and UH_Page_Load_End. It is a key of
     * eventCodeMap with an empty code. It appears twice in embiumEventIds, once as a literal and
     * once through the UH_Page_Load_End constant.
     */
    const val EMBIUM_EVENT_ID_LANDINGHOMEPAGE = "UH_Page_Load_End"
    /**
     * This and UH_BIG_BOOK_CLICK hold "UH_Big_Book_Click", which is distinct from
     * EVENT_MY_HOME_BIGBOOK_CLICK, "UH_MH_Big_Books_Click". Both strings are in embiumEventIds.
     */
    const val EMBIUM_EVENT_ID_MY_HOME_BIGBOOK_CLICK = "UH_Big_Book_Click"
    const val EMBIUM_EVENT_ID_UH_BIG_BOOK_CLICK = "UH_Big_Book_Click"

    const val EMBIUM_EVENT_ID_UH_ADD_FAVOURITE_BOOK_CLICK = "UH_Add_Favourite_Book_Click"

    /**
     * Also held by UH_Manage_Favourite_Book_Click; it is in embiumEventIds and has no map entry.
     */
    const val EMBIUM_EVENT_ID_MANAGEYOURBOOKS = "UH_Manage_Favourite_Book_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST = "UH_MH_WLST_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST_VIDEO = "UH_Bookmarked_Video_Click"
    const val EMBIUM_EVENT_ID_MYWATCHLIST_QUESTION = "UH_Bookmarked_Question_Click"
    const val EMBIUM_EVENT_ID_BOOKMARK_LVDP_CLICK = "LVDP_BM_Click"

    /**
     * The test and practice home paint-stop ids, equal to EVENT_TEST_HOME_LOAD_END and
     * EVENT_PRACTICE_HOME_LOAD_END. eventCodeMap gives "TH-2" for the first and an empty code for
     * the second. Both are in embiumEventIds.
     */
    const val EMBIUM_EVENT_ID_TESTLANDINGSCREEN = "TH_Paint_Stop"

    const val EMBIUM_EVENT_ID_PRACTICE_LANDING_SCREEN = "PH_Paint_Stop"
    /**
     * Button labels. "Practice", "Test" and "Learn" equal LOG_PRACTICE, LOG_TEST and LOG_LEARN,
     * and they are branches of getDisplayName and getNotificationScreenName. If "Learn" is stored
     * in currentScreen, for example, those return "Learn Home" and "Learn".
     */
    const val BUTTON_TYPE_MORE_INFO = "More info"
    const val BUTTON_TYPE_MORE_PRACTICE = "Practice"
    const val BUTTON_TYPE_MORE_TEST = "Test"
    const val BUTTON_TYPE_LEARN = "Learn"

    /**
     * Subtype labels compared by exact text. One contains spaces and the other is run together, so
     * callers should use the constant rather than retype the words.
     */
    const val CONTENT_SUBTYPE_SINGLE_CHOICE = "Single Choice"
    const val CONTENT_SUBTYPE_FILL_IN_THE_BLANKS = "FillInTheBlanks"


    /**
     * Has a dash after CGS and holds the same value as CGS_LS_Paint_End near the end of the
     * companion. eventCodeMap's key is "CGS_LS_Paint_End" with an underscore, mapped to "CGS-2",
     * so this string looks up as null. embiumEventIds contains both spellings.
     */
    const val EMBIUM_EVENT_ID_SEARCH = "CGS-LS_Paint_End"


/**
 * Analytics event name constants.
 */

    // internal manually pushed events
    const val EVENT_INPUT_VALUE = "internal"

    // NAV_CAT events
    const val EVENT_NAV_ELEMENT_BUTTON_OR_SIMILAR = "Button"
    /**
     * The capitalised "Tile" and "Button" differ from NAV_ELEMENT_TILE, "tile", and from
     * NAV_ELEMENT_BUTTON_OR_SIMILAR, "Button or similar". A case-sensitive comparison treats them
     * as different elements.
     */
    const val EVENT_NAV_ELEMENT_TILE = "Tile"

    // LANDING SCREEN NAVIGATION
    const val EVENT_LANDING_SCREEN_PAINT_START = "LS_Start_Learning_Paint_Start"
    /**
     * The landing-screen paint, start-learning and continue strings are keys of eventCodeMap with
     * an empty code. The terms-of-service click gives "1003", and the location-share popup click
     * below gives "LS-21".
     */
    const val EVENT_LANDING_SCREEN_PAINT_END = "LS_Start_Learning_Paint_Stop"
    const val EVENT_LANDING_SCREEN_START_LEARNING_CLICK = "LS_Start_Learning_Click"
    const val EVENT_LANDING_SCREEN_CONTINUE_BUTTON_CLICK = "LS_Continue_Btn_Click"
    const val EVENT_LANDING_SCREEN_TNC_CLICK = "LS_Read_TOS_Click"

    // LS LOCATION SHARE POPUP CLICK NAVIGATION
    const val EVENT_LS_LOC_SHARE_POPUP_CLICK = "LS_Loc_Share_Popup_Click"

    // GRADE SELECTION SCREEN NAVIGATION EVENTS
    const val EVENT_GS_SELECT_EXAM_CLICK = "GS_Select_Exam_Click"
    /**
     * The grade-selection back and sign-up-complete strings have no map entry.
     * EVENT_GS_SELECT_EXAM_CLICK, just above, equals GS_Select_Exam_Click further down.
     */
    const val EVENT_GS_EXAM_BACK = "GS_exam_Back"
    const val EVENT_GS_GOAL_BACK = "GS_Goal_Back"
    const val EVENT_GS_SIGN_UP_COMPLETE = "GS_SignUP_Complete"

    // KNOWLEDGE SPACE ONBOARDING
    const val EVENT_KNOWLEDGE_SPACE_NODE_CLICK = "APR_Knowledge_Space_Node_Click"
    /**
     * All three knowledge-space strings are keys of eventCodeMap with an empty code.
     */
    const val EVENT_KNOWLEDGE_SPACE_CONCEPT_CLICK = "APR_Knowledge_Space_Concept_Click"
    const val EVENT_KNOWLEDGE_SPACE_CONTINUE_CLICK = "APR_Knowledge_Space_Continue_Click"

    // GRADE SELECTION PAINT EVENTS
    const val EVENT_GS_SELECT_EXAM_PAINT_START = "GS_Select_Exam_Paint_Start"
    /**
     * The exam pair ends in "Ends" and the goal pair in "Stop"; each is compared as spelt, and
     * none is in eventCodeMap.
     */
    const val EVENT_GS_SELECT_EXAM_PAINT_ENDS = "GS_Select_Exam_Paint_Ends"
    const val EVENT_GS_SELECT_GOAL_PAINT_START = "GS_Select_Goal_Paint_Start"
    const val EVENT_GS_SELECT_GOAL_PAINT_STOP = "GS_Select_Goal_Paint_Stop"

    // USER HOME NAVIGATION EVENTS
    const val EVENT_LH_HOME_MENU_CLICK = "MU_UH_Click"
    /**
     * Same values as the EVENT_ACHIEVE_ menu constants above. The goal-selection and search clicks
     * below have no map entry.
     */
    const val EVENT_LH_LEARN_MENU_CLICK = "MU_LH_Click"
    const val EVENT_LH_PRACTICE_MENU_CLICK = "MU_PH_Click"
    const val EVENT_LH_TEST_MENU_CLICK = "MU_TH_Click"
    const val EVENT_LH_PROFILE_SELECT_CLICK = "MU_Profile_Select_Click"
    const val EVENT_LH_GOAL_SELECTION_CLICK = "UH_Goal_Click"
    const val EVENT_MU_SEARCH_CLICK = "MU_Search_Click"

    /**
     * Same value as EVENT_ACH_ACHIEVE_CLICK.
     */
    const val EVENT_LH_ACHIEVE_CLICK = "MU_AH_Click"
    /**
     * The LH_Ad_ strings are keys of eventCodeMap with an empty code. The click strings among them
     * are also in embiumEventIds, and LH_AD_PRACTICE_ACTION and LH_AD_ACHIEVE_ACTION near the end
     * reuse two of them.
     */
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
    /**
     * Holds "LH_OB_End_Plays" with a trailing s, the same as LH_OB_End_Plays and LH_OB_END_PLAYS
     * near the end. That spelling is the eventCodeMap key and appears in embiumEventIds.
     */
    const val EVENT_LH_ONBOARDING_END_PLAY = "LH_OB_End_Plays"
    const val EVENT_LH_ONBOARDING_PAUSE = "LH_OB_Pause"
    const val EVENT_LH_CONTINUE_LEARNING_CLICK = "LH_Continue_Click"
    /**
     * The learn-home book, explainer, feature, syllabus, continue and subfilter strings are keys
     * of eventCodeMap with an empty code. The long-press end-play values end in a lowercase
     * "play", and the map keys match that case.
     */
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

    /**
     * The learn-home hero-banner strings map to an empty code. The practice home uses the PH_HB1_
     * forms of the same pattern.
     */
    const val EVENT_LH_HEROBANNER_PLAY = "LH_HB1_Play"
    const val EVENT_LH_HEROBANNER_END_PLAY = "LH_HB1_End_Play"
    const val EVENT_LH_HEROBANNER_PAUSE = "LH_HB1_Pause"
    const val EVENT_LH_HEROBANNER_BUTTON_CLICK = "LH_HB1_Click"

    // PRACTICE HOME EVENTS
    const val EVENT_PRACTICE_HOME_ACHIEVE_CLICK = "PH_Ad_Achieve_Click"
    /**
     * The PH_Ad_Achieve_ and PH_BBK_ strings have no map entry; PH_Ad_Achieve_Click is in
     * embiumEventIds.
     */
    const val EVENT_PRACTICE_HOME_ACHIEVE_PLAY = "PH_Ad_Achieve_Play"
    const val EVENT_PRACTICE_HOME_ACHIEVE_END_PLAY = "PH_Ad_Achieve_End_Play"
    const val EVENT_PRACTICE_HOME_ACHIEVE_PAUSE = "PH_Ad_Achieve_Pause"
    const val EVENT_PRACTICE_HOME_BIGBOOK_CLICK = "PH_BBK_Click"
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_END = "PH_BBK_Hover_End"
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_PAUSE = "PH_BBK_Hover_Pause"

    /**
     * Spaced phrases for the advertisement banner, distinct from the underscore ids above; none is
     * a map key.
     */
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_START =
        "PH Advertisement Banner Play"
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_END =
        "PH Advertisement Banner Play End"
    const val EVENT_PRACTICE_HOME_ADVERTISEMENT_BANNER_PLAY_PAUSE =
        "PH Advertisement Banner Pause"

    // LEARN_HOME EVENTS
    const val EVENT_LEARN_HOME_LOAD_START = "LH_Paint_Start"
    /**
     * The learn home's load pair uses Paint_Start and Paint_Stop, and both keys are in
     * eventCodeMap with an empty code.
     */
    const val EVENT_LEARN_HOME_LOAD_END = "LH_Paint_Stop"

    // task queue
    const val EVENT_MY_HOME_ASSIGNMENT_PAINT_START = "UH_MH_ASN_TS_Paint_Start"
    /**
     * The paint end is in embiumEventIds; none of the three is a map key.
     */
    const val EVENT_MY_HOME_ASSIGNMENT_PAINT_END = "UH_MH_ASN_TS_Paint_End"
    const val EVENT_MY_HOME_ASSIGNMENT_CLICK = "UH_MH_ASN_Click"

    // UNIVERSAL HOME NAVIGATION EVENTS
    const val EVENT_MY_HOME_PROFILE_ICON_CLICK = "Profile Icon"
    /**
     * "Profile Icon" and "Search Icon" are keys of eventCodeMap, each put twice with an empty
     * code. "Search Icon" differs from "Search Icon Click", which is a separate key.
     */
    const val EVENT_MY_HOME_SEARCH_ICON_CLICK = "Search Icon"

    // My Home navigation event
    const val EVENT_MY_HOME_SCREEN_LOAD_START = "UH_Page_Load_Start"
    /**
     * Load pair shared with EMBIUM_EVENT_ID_LANDINGHOMEPAGE and UH_Page_Load_End; both keys are in
     * eventCodeMap with an empty code.
     */
    const val EVENT_MY_HOME_SCREEN_LOAD_END = "UH_Page_Load_End"
    /**
     * None of the UH_MH_ and UH_ strings in this block is a key of eventCodeMap. The big-books and
     * bookmark-questions clicks are in embiumEventIds.
     */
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
    /**
     * The spaced labels "Grade Goal Change", "My Home Components Tiles", "Watch button" and
     * "Module Selection" are keys of eventCodeMap, each put twice with an empty code.
     */
    const val EVENT_MY_HOME_COMPONENT_TILES_CLICK = "My Home Components Tiles"
    const val EVENT_MY_HOME_WATCH_BUTTON_CLICK = "Watch button"
    const val EVENT_MY_HOME_HEROBANNER_CLICK = "UH_HB1_Click"
    const val EVENT_MY_HOME_MODULE_SELECTION = "Module Selection"


    // WATCH LIST navigation constant
    const val EVENT_MY_WATCH_LIST_SCREEN_LOAD_START = "My Watchlist Load Start "
    /**
     * The load-start constant just above ends in a space. The map key "My Watchlist Load Start "
     * keeps that space, so the lookup finds it, while the same text trimmed would return null. The
     * load end, component tiles and play-all strings are keys with an empty code too.
     */
    const val EVENT_MY_WATCH_LIST_SCREEN_LOAD_END = "My Watchlist Load End"
    const val EVENT_MY_WATCH_LIST_COMPONENT_TILE_CLICK = "My Watchlist Component Tiles"
    const val EVENT_MY_WATCH_LIST_PLAY_ALL_BUTTON_CLICK = "Play All Button"

    // Password login event
    const val EVENT_PASSWORD_LOGIN_PAINT_START = "Password Login Paint Start"
    /**
     * The password-login paint pair maps to "1007" and "1008"; the type string below has no entry.
     */
    const val EVENT_PASSWORD_LOGIN_PAINT_END = "Password Login Paint End"
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_TYPE = "LS_Sign_input_Email_Mobile_Type"
    /**
     * Same value as EVENT_LS_MOBILE_EMAIL_FIELD_CLICK. eventCodeMap puts this key twice, both
     * times with an empty code.
     */
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_FIELD_CLICK =
        "LS_Sign_input_Email_Mobile_Click"
    /**
     * The value is the mobile-email focus-out phrase, which maps to "1011".
     */
    const val EVENT_PASSWORD_LOGIN_MOBILE_EMAIL_FIELD_TYPE =
        "Password Login Mobile Email Focus Out"
    /**
     * Holds the typing id "LS_Sign_input_Password_Type", equal to
     * EVENT_LS_SIGN_INPUT_PASSWORD_TYPING, and maps to an empty code. The password focus-out
     * phrase below maps to "1013".
     */
    const val EVENT_PASSWORD_LOGIN_PASSWORD_FIELD_CLICK = "LS_Sign_input_Password_Type"
    const val EVENT_PASSWORD_LOGIN_PASSWORD_FIELD_TYPE = "Password Login- Password Focus Out"


    //learn summary navigation event
    const val EVENT_LEARN_SUMMARY_LOAD_START = "LSum_Paint_Start"
    /**
     * The learn-summary paint pair. Both are keys of eventCodeMap with an empty code, as are the
     * onboarding, attempt-quality and sincerity-score play strings below.
     */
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


    const val EVENT_LEARN_SUMMARY_SINCERITY_SCORE_WIDGET = "LSum_SSC_Click"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_PLAY = "LSum_SSC_Play"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_END_PLAY = "LSum_SSC_End_Play"
    const val EVENT_LEARN_SUMMARY_SS_VIDEO_PAUSE = "LSum_SSC_Pause"
    /**
     * The sincerity-score forward and backward strings have no map entry, unlike the widget click
     * and the play, pause and end-play strings above them.
     */
    const val EVENT_LEARN_SUMMARY_SSC_FORWARD = "LSum_SSC_Forward"
    const val EVENT_LEARN_SUMMARY_SSC_BACKWARD = "LSum_SSC_Backward"

    /**
     * No map entry. The knowledge-graph string below, "LSum_PAS_Click", is a key with an empty
     * code.
     */
    const val EVENT_LEARN_SUMARY_CHECK_PROGRESS_ACHIEVEMENT_CLICK = "LSum_PA_Click"
    const val EVENT_LEARN_SUMMARY_KNOWLEDGE_GRAPH = "LSum_PAS_Click"

    /**
     * The topic, video, test and prerequisite strings are map keys with an empty code.
     * PRACTICE_TOPICS_CLICK, "LSum_Practice_Click", has none. The prerequisite tile value uses a
     * lowercase "topics", and the map key matches it.
     */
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
    /**
     * Subscription strings have no map entries. The FRAGMENT_ paint pair repeats the PS_Paint_
     * values, and PAY_SUCCESS repeats VIEW_PLAN_TAP, so a receiver sees one string for each of
     * those pairs.
     */
    const val EVENT_SUBSCRIPTION_PAINT_STOP = "PS_Paint_Stop"
    const val EVENT_SUBSCRIPTION_VIEW_PLAN_TAP = "PS_Ad_VP_Tap"
    const val EVENT_SUBSCRIPTION_FRAGMENT_PAINT_START = "PS_Paint_Start"
    const val EVENT_SUBSCRIPTION_FRAGMENT_PAINT_STOP = "PS_Paint_Stop"
    const val EVENT_SUBSCRIPTION_PAYMENT_METHOD_SELECT = "PS_paymentMethod"
    const val EVENT_SUBSCRIPTION_PRICE_CHIP = "PS_OP_chip"
    const val EVENT_SUBSCRIPTION_PAY_TAP = "PS_Pay_Tap"
    const val EVENT_SUBSCRIPTION_PAY_SUCCESS = "PS_Ad_VP_Tap"
    const val EVENT_SUBSCRIPTION_SUBCAT_SELECTION = "PS_subcat_select"
    const val EVENT_SUBSCRIPTION_PAGE_STATE_PREMIUM = "Subscription page state premium"
    const val EVENT_SUBSCRIPTION_PAGE_STATE_ENGAGEMENT = "Subscription page state engagement"
    /**
     * Same value as EVENT_SUBSCRIPTION_PAGE_STATE_ENGAGEMENT.
     */
    const val EVENT_SUBSCRIPTION_FRAGMENT_OFFLINE_FILTER = "Subscription page state engagement"
    const val EVENT_SUBSCRIPTION_FRAGMENT_SHARE = "Subscription Page Share"

    //user profile
    const val EVENT_USER_PROFILE_PAINT_START = "Paint_Start"
    /**
     * "Paint_Start" and "Paint_Stop" are shared with the sign-in and sign-up constants further
     * down. The bare value cannot say which screen painted, and neither value is a map key.
     */
    const val EVENT_USER_PROFILE_PAINT_STOP = "Paint_Stop"
    const val EVENT_USER_PROFILE_TAP_ACTION = "Profile Name"
    const val EVENT_USER_PROFILE_SIGN_OUT = "Profile Sign Out"
    const val EVENT_USER_PROFILE_TAP_EDIT = "Profile Edit"

    //profile avatar
    const val EVENT_USER_PROFILE_SELECT_AVATAR_PAINT_START = "S_Pic_Paint_Start"
    /**
     * Avatar-screen strings; no map entries.
     */
    const val EVENT_USER_PROFILE_SELECT_AVATAR_PAINT_STOP = "S_Pic_Paint_Stop"
    const val EVENT_USER_PROFILE_SELECT_AVATAR_ADD = "S_Pic Add"

    const val EVENT_FUTURE_READINESS_TAB_CLICK = "APR_Future_Readiness_Tab_Click"

    const val EVENT_PE_PerD = "PE_PerD"
    /**
     * The bookmark-screen load pair, toggle tile, "Questions", "Practice All Button" and
     * "UH_MH_BM_Videos_Click" are keys of eventCodeMap, each put twice with an empty code.
     * "Questions" is a separate key from "Question", which maps to "4220".
     */
    const val EVENT_MY_BOOKMARK_SCREEN_LOAD_START = "My bookmark Load Start"
    const val EVENT_MY_BOOKMARK_SCREEN_LOAD_END = "My bookmark Load End"
    const val EVENT_MY_BOOKMARK_CATEGORY_TOGGLE_TILE = "Bookmark Category Toggl Tile"
    const val EVENT_MY_BOOKMARK_QUESTIONS_LIST_LOAD = "Questions"
    const val EVENT_MY_BOOKMARK_PRACTICE_ALL_BUTTONS_CLICK = "Practice All Button"
    const val EVENT_MY_BOOKMARK_VIDEO_TILE = "UH_MH_BM_Videos_Click"

    // Milestone Events
    const val EVENT_PE_ED_AV_PAINT_START = "PE_ED_AV_Paint_Start"
    /**
     * Milestone avatar strings, distinct from the PA_ avatar ids above; no map entries.
     */
    const val EVENT_PE_AV_CLICK = "PE_ED_AV_Click"
    const val EVENT_PE_ED_AV_CHOICE = "PE_ED_AV_Choice"

    // sign in events
    const val EVENT_SIGN_IN_PAINT_START = "Paint_Start"
    /**
     * The sign-in paint values repeat the profile ones. The login-click phrases below have no map
     * entry.
     */
    const val EVENT_SIGN_IN_PAINT_STOP = "Paint_Stop"
    const val EVENT_SIGN_IN_ZALNONIA_LOGIN = "Zalnonia login click"
    const val EVENT_SIGN_IN_GOOGLE_LOGIN = "Google SignIn click"
    const val EVENT_SIGN_IN_FACEBOOK_LOGIN = "Facebook SignIn click"

    // forgot password
    const val EVENT_FORGOT_PWD_VERIFY_OTP_CLICK = "Forgot Password Verify OTP Click"
    /**
     * Forgot-password OTP actions: verify maps to "1034", resend to "1035", re-enter to "1037" and
     * submit to "1030".
     */
    const val EVENT_FORGOT_PWD_RESEND_OTP_CLICK = "Forgot Password Resend OTP Click"
    const val EVENT_FORGOT_PWD_RE_ENTER_OTP_CLICK = "Forgot Password Re-enter OTP Click"
    const val EVENT_FORGOT_PWD_SUBMIT_CLICK = "Forgot Password OTP Submit Click"

    // for signUp
    const val EVENT_SIGN_UP_POP_UP_PAINT = "Paint_Start"
    /**
     * The sign-up popup reuses the generic paint values, so it looks the same as sign-in and
     * profile paints.
     */
    const val EVENT_SIGN_UP_POP_UP_PAINT_STOP = "Paint_Stop"

    // practice quiz
    const val EVENT_INPUT_FEILD_PRACATICE = "PQ_SLT_TXT_Click"
    /**
     * Both practice-quiz input ids are in embiumEventIds and have no map entry.
     */
    const val EVENT_INPUT_SELECT_ANSWER = "PQ_SWU_SLT_TXT_Input"
    private const val EVENT_PQ_END_PRACTICE_CONFIRM = "PQ_End_Practice_Confirm"

    // test quiz
    const val EVENT_INPUT_FEILD_TEST = "TQ_SA_Input_Click"

    // related to login screen
    const val EVENT_LS_LOGIN_CLICK = "LS_Log_In_Click"
    /**
     * The login, sign-up and get-started clicks have no map entry. The loader-video play pair
     * below maps to empty codes.
     */
    const val EVENT_LS_SIGN_UP_CLICK = "LS_Sign_Up_Click"
    const val EVENT_LS_GET_STARTED_CLICK = "LS_Get_Started_Click"
    const val EVENT_LS_LOADER_VIDEO_PLAY = "LS_Loader_Video_Play"
    const val EVENT_LS_LOADER_VIDEO_END_PLAY = "LS_Loader_Video_End_Play"
    /**
     * The input click is a map key with an empty code. The SI_ email and password inputs and the
     * forgot-password click are not keys.
     */
    const val EVENT_LS_MOBILE_EMAIL_INPUT_CLICK = "LS_Input_Mobile_Email_Click"
    const val EVENT_LS_MOBILE_EMAIL_INPUT_SI = "SI_Mobile_Email_Input"
    const val EVENT_LS_SIGN_INPUT_PASSWORD_CLICK = "SI_Input_Password"
    const val EVENT_LS_SIGN_INPUT_PASSWORD_TYPING = "LS_Sign_input_Password_Type"
    const val EVENT_LS_FORGOT_PASSWORD_CLICK = "SI_Forgot_Password_Click"
    /**
     * The sign-in button maps to "1009". The "LS-F1" phrases and the validation id have no map
     * entry.
     */
    const val EVENT_LOGIN_SIGN_IN_BTN_CLICK = "LS_User_SignIn"
    const val EVENT_LOGIN_SIGN_IN_INPUT_KEY = "LS-F1 Input key"
    const val EVENT_LOGIN_SIGN_IN_INPUT_VALIDATION = "LS_Input_Mobile_Email_Valid"
    const val EVENT_LOGIN_SIGN_IN_LOADER_VIDEO_START = "LS-F1 loader video start"
    const val EVENT_LOGIN_SIGN_IN_OTP_FILL = "LS-F1 OTP Fill"
    const val EVENT_LOGIN_SIGN_IN_USER_EXISTS = "LS-F1 User exists"
    /**
     * This and EVENT_LS_SIGN_IN_USING_PASSWORD_CLICK share "LS_Sign_in_Password_Click", which maps
     * to "LS-19".
     */
    const val EVENT_LS_SECURITY_PASSWORD_CLICK = "LS_Sign_in_Password_Click"
    const val EVENT_LS_SECURITY_SIGN_IN_CLICK = "SI_Sign_In_Proceed_Click"
    const val EVENT_LS_SIGN_IN_USING_PASSWORD_CLICK = "LS_Sign_in_Password_Click"
    const val EVENT_LS_FORGOT_PASSWORD_PROCEED_CLICK = "FP_New_Password_Proceed_Click"
    const val EVENT_LS_SIGNIN_PASSWORD_PAINT_START = "LS_Signin_Password_Paint_start"
    const val EVENT_LS_SIGNIN_PASSWORD_PAINT_STOP = "LS_Signin_Password_Paint_stop"
    const val EVENT_LS_MOBILE_EMAIL_FIELD_CLICK = "LS_Sign_input_Email_Mobile_Click"
    /**
     * The sign-up mobile input; a map key with an empty code.
     */
    const val EVENT_LS_MOBILE_EMAIL_INPUT = "SU_Input_Mobile"

    // add child
    const val EVENT_PA_PROCEED_CLICK = "PA_Proceed_Click"
    /**
     * The add-child PA_ strings have no map entries.
     */
    const val EVENT_PA_NAME_CLICK = "PA_Name_Click"
    const val EVENT_PA_NAME_TYPE = "PA_Name_Type"
    const val EVENT_PA_ADD_CHILD_PAINT_START = "PA_Add_Child_Paint_Start"
    const val EVENT_PA_ADD_CHILD_PAINT_END = "PA_Add_Child_Paint_End"


    // related to bottom panel
    const val EVENT_MORE_HOME_MODULE_PANEL_CLICK = "more module panel item click"


    // manage books listing screen
    const val EVENT_MANAGE_BOOKS_SCREEN_LOAD_START = "UH_MH_ABK_Subj_Paint_Start"
    /**
     * The manage-books paint pair and component tile are map keys, each put twice with an empty
     * code.
     */
    const val EVENT_MANAGE_BOOKS_SCREEN_LOAD_END = "UH_MH_ABK_Subj_Paint_End"
    const val EVENT_MANAGE_BOOKS_COMPONENT_TILE_CLICK = "Manage Book Component Tiles"


// Segment event name constants.
    const val EVENT_SPLASH = "splash screen 1"

    /**
     * The switch-user WL_ paint, select and add-profile strings are keys of eventCodeMap with an
     * empty code, as is WL_Profile_Edit_Click further down.
     */
    const val EVENT_SWITCH_USER_LOAD_START = "WL_Profile_Paint_Start"
    const val EVENT_SWITCH_USER_PROFILE_CLICK = "WL_Profile_Select_Click"
    const val EVENT_SWITCH_USER_ADD_USER_CLICK = "WL_F3_AddProfile_Click"

    //------------------Add User ----------------------------------------------------------
    const val EVENT_SU_INPUT_NAME = "SU_Input_Name"
    /**
     * Holds the SI_ new-sign-up id, which maps to an empty code. EVENT_SU_INPUT_NAME above equals
     * SU_Input_Name and has no entry.
     */
    const val EVENT_SIGN_UP_PROCEED_CLICK = "SI_New_Sign_Up_Click"

    const val EVENT_SWITCH_USER_LOAD_END = "WL_Profile_Paint_Stop"

    /**
     * Same values as the practice-home paint ids; both keys map to an empty code.
     */
    const val EVENT_PRACTICE_HOME_LOAD_START = "PH_Paint_Start"
    const val EVENT_PRACTICE_HOME_LOAD_END = "PH_Paint_Stop"
    /**
     * The MO_ strings map to "MO-1" through "MO-7": start "MO-1", ends "MO-2", add "MO-3", manage
     * profile "MO-4", add inside manage profile "MO-5", particular profile "MO-6" and sign-out
     * click "MO-7".
     */
    const val EVENT_SWITCH_USER_MORE_START = "MO_Paint_Start"
    const val EVENT_SWITCH_USER_MORE_MANAGE_PROFILE_CLICK = "MO_MP_Click"
    const val EVENT_SWITCH_USER_MORE_ADD_CLICK = "MO_ADDP_Click"
    const val EVENT_SWITCH_USER_MORE_ADD_CLICK_INSIDE_MANAGE_PROFILE = "MO_MP_ADDP_Click"
    const val EVENT_SWITCH_USER_MORE_MANAGE_PROFILE_PARTICULAR_PROFILE_CLICK = "MO_MP_SelP_Click"

    const val EVENT_SWITCH_USER_MORE_SIGN_OUT_CLICK = "MO_SO_F1_Click"
    /**
     * Holds "PH_Paint_Stop" rather than an MO_ string, so it looks up the same as
     * EVENT_PRACTICE_HOME_LOAD_END.
     */
    const val EVENT_SWITCH_USER_MORE_SIGN_OUT = "PH_Paint_Stop"
    const val EVENT_SWITCH_USER_MORE_ENDS = "MO_Paint_Ends"

    /**
     * The recommended-learning paint pair and replay are keys with an empty code;
     * "LRECOM_PRA_Click" has no entry.
     */
    const val EVENT_RECOMMENDED_LEARNING_START = "LRECOM_Paint_Start"
    const val EVENT_RECOMMENDED_LEARNING_END = "LRECOM_Paint_End"
    const val EVENT_PRACTICE_TILES_CLICK = "LRECOM_PRA_Click"
    const val EVENT_REPLAY_BTN_CLICK = "LRECOM_REPLAY"

    //all button
    const val EVENT_REVISION_LIST_ATTEMPT_TYPE_PRACTICE_ALL_BUTTON_CLICK = "attempt type practice all button click"

    //questions and topics to revise click
    const val EVENT_REVISION_LIST_QUESTIONS_TO_REVISE_CLICK = "questions to revise click"
    /**
     * The revision-list phrases and the practice-all phrase above are map keys with an empty code.
     */
    const val EVENT_REVISION_LIST_TOPICS_TO_REVISE_CLICK = "topics to revise click"
    const val EVENT_REVISION_LIST_TOPICS_TO_REVISE_LEARN_CLICK = "topics to revise learn click"

    //Segment Practice Revision List
    const val EVENT_REVISION_LIST_TOPIC_TILES_CLICK = "UH_RL_TPC_TILES_Click"
    /**
     * The chapter-title click has no map entry and is in embiumEventIds. The collapse, load and
     * filter strings below are all keys with an empty code.
     */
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
    const val EVENT_REVISION_LIST_QUES_LIST_LOAD_END = "UH_RL_QUES_LIST_Load_End"
    const val EVENT_REVISION_LIST_QUES_DETAILS_LOAD_END = "UH_RL_QUES_DTLS_Load_End"
    const val EVENT_REVISION_LIST_TOPIC_TO_REVISE_LOAD_END = "UH_RL_TTR_Load_End"
    const val EVENT_REVISION_LIST_TOPIC_VIDEO_LIST_LOAD_END = "UH_RL_TPC_VID_Load_End"
    const val EVENT_REVISION_LIST_QTR_LOAD_START = "UH_RL_QTR_Load_Start"
    const val EVENT_REVISION_LIST_QTR_LOAD_END = "UH_RL_QTR_Load_End"
    const val EVENT_REVISION_LIST_FILTER_CLICK = "UH_RL_Filter_Click"

    //Revision List Filter
    const val EVENT_REVISION_LIST_SUBJECT_FILTER_APPLIED = "UH_RL_Subject_Filter_Applied"
    /**
     * The filter-applied strings have no map entries. The topic-video, learn-topic,
     * chapter-practice and accordion clicks are in embiumEventIds.
     */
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
    /**
     * The "&" and "-" are part of these values. TOPIC_SUMMARY_1 and QUESTION_LIST share
     * "QS_PlayV_Click". None of these strings is a map key.
     */
    const val EVENT_VIDEO_PLAY_ANALYTICS_AND_DIAGNOSIS = "A&D_Play"
    const val EVENT_VIDEO_PLAY_TOPIC_SUMMARY_1 = "QS_PlayV_Click"
    const val EVENT_VIDEO_PLAY_TOPIC_SUMMARY_2 = "QS-M_PlayV_Click"
    const val EVENT_VIDEO_PLAY_QUESTION_LIST = "QS_PlayV_Click"

    //Eye Icon CLick
    const val ATTEMPT_QA_DETAIL = "ATTEMPT QA DETAILS"
    /**
     * Eye-icon ids for test lists and topic summaries; ATTEMPT_QA_DETAIL above is a spaced label.
     * None has a map entry.
     */
    const val TESTLIST_ATTEMPT_QA_DETAIL_1 = "TEST-LCV_Eye_Icon_Click"
    const val TESTLIST_ATTEMPT_QA_DETAIL_2 = "TEST-LC_Eye_Icon_Click"
    const val TOPIC_SUMMARY_ATTEMPT_QA_DETAIL_1 = "QS_Eye_Icon_Click"
    const val TOPIC_SUMMARY_ATTEMPT_QA_DETAIL_2 = "QS-M_Eye_Icon_Click"

    /**
     * REVEAL_ANSWER is in embiumEventIds; neither string is a map key.
     */
    const val EVENT_PRACTICE_TIMER_COLOR = "PQ_Timer_Color"
    const val EVENT_REVEAL_ANSWER = "PQ_SWU_RANS_Click"

    //Goal and grade change
    const val EVENT_HOME_GRADE_GOAL_CHANGE = "PH_F2_Click"

    /**
     * EVENT_HOME_GRADE_GOAL_CHANGE, this one and EVENT_PRACTICE_HOME_GRADE_GOAL_CHANGE all hold
     * "PH_F2_Click", which has no map entry.
     */
    const val EVENT_HOME_BANNER_GOAL_CHANGE = "PH_F2_Click"

    const val EVENT_HOME_GRADE_ICON_CLICK = "PH_Grade_Click"

    //Home Banner Events Section
    const val EVENT_PRACTICE_HOME_TEST_AD_PAUSE = "PH_Ad_Test_Pause"
    /**
     * The practice-home test-ad strings have no map entry; the click is in embiumEventIds.
     */
    const val EVENT_PRACTICE_HOME_TEST_AD_PLAY = "PH_Ad_Test_Play"
    const val EVENT_PRACTICE_HOME_TEST_AD_END_PLAY = "PH_Ad_Test_End_Play"
    const val EVENT_PRACTICE_HOME_TEST_AD_CLICK = "PH_Ad_Test_Click"

    /**
     * The PH_HB1_ play, pause, end-play and button values are map keys with an empty code. The
     * underscore mute id has no entry, while EVENT_PRACTICE_HOME_MUTE_UNMUTE_ICON_CLICK below
     * holds the spaced phrase that is a key.
     */
    const val EVENT_PRACTICE_HOME_HEROBANNER_AUTO_PLAY_TRAILER = "PH_HB1_Play"

    const val EVENT_MUTE_UNMUTE_ICON_CLICK_PRACTICE_HOME = "PH_HB1_Mute_UnMute_Click"
    const val EVENT_PRACTICE_HOME_HERO_BANNER_TRAILER_LOAD_END = "PH_HB1_End_Play"

    const val EVENT_PRACTICE_HOME_HEROBANNER_AUTO_PAUSE_TRAILER = "PH_HB1_Pause"

    const val EVENT_PRACTICE_HOME_HEROBANNER_MAIN_BUTTON_CLICK = "PH_HB1_Button_Click"

    /**
     * Spaced carousel phrases with no map entry.
     */
    const val EVENT_PRACTICE_HOME_CAROUSEL_CLICK = "PH Carousel Click"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PLAY = "PH Carousel Trailer Play"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PAUSE = "PH Carousel Trailer Pause"
    const val EVENT_PRACTICE_HOME_CAROUSEL_TRAILER_PLAY_END = "PH Carousel Trailer Play End"
    const val EVENT_PRACTICE_HOME_MUTE_UNMUTE_ICON_CLICK = "PH Mute Unmute Icon Click"

    //Home books
    const val EVENT_PRACTICE_HOME_BIGBOOK_HOVER_PLAY = "PH_BBK_Hover_Play"
    /**
     * The PH_Books_ and PH_BBK_ hover and long-press strings have no map entries. Each is compared
     * as spelt, including its "play" or "Play" ending.
     */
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

    /**
     * No map entry. EVENT_SUCCESS_STORY_CARD_CLICK below is a key with an empty code.
     */
    const val EVENT_PRACTICE_HOME_SUBFILTER_CLICK = "PH_Subfilter_Click"
    const val EVENT_SUCCESS_STORY_CARD_CLICK = "AL_Success_Story_Card_Click"

    //home screen
    const val EVENT_HOME_PRACTICE_TAB_CLICK = "Practice tab click"
    /**
     * Tab and timer phrases; none is a map key.
     */
    const val EVENT_HOME_ACHIEVE_TAB_CLICK = "Achieve tab click"

    const val EVENT_HOME_APR_TAB_CLICK = "APR tab click"
    const val EVENT_MY_BOARD_TAB_CLICK = "My Board tab click"
    const val EVENT_MY_ACHIEVE_TAB_CLICK = "My Achieve tab click"
    const val EVENT_HOME_TIMER_CLICK = "Timer click"
    /**
     * "LA_Banner_Click" has no map entry. "BTOC_Ch_Click", the chapter click below, is a key with
     * an empty code.
     */
    const val EVENT_BANNER_CLICK = "LA_Banner_Click"
    const val EVENT_TABLE_OF_CONTENT_CHAPTER_CLICK = "BTOC_Ch_Click"
    const val EVENT_PRACTICE_CAROUSEL_TILES = "HOME SCREEN PRACTICE CAROUSAL"
    const val EVENT_PRACTICE_HOME_GRADE_GOAL_CHANGE = "PH_F2_Click"
    /**
     * The continue click is in embiumEventIds; the ESyll tile strings have no map entry.
     */
    const val EVENT_PRACTICE_HOME_PRACTICE_CAROUSEL_CONTINUE_CLICK = "PH_Continue_Click"
    const val EVENT_PRACTICE_HOME_PRACTICE_TILE_CLICK = "PH_Ch_ESyll_Click"
    const val EVENT_PRACTICE_HOME_PRACTICE_TILE_SUBJECT_CLICK = "PH_Ch_ESyll_subject_Click"
    /**
     * The AD_ subject and chapter strings have no map entries.
     */
    const val EVENT_SUBJECT_SELECTED = "AD_Select_Subject"
    const val EVENT_SUBJECT_TAB_CLICK = "AD_Subject_Tab_Click"
    const val EVENT_SELECT_CHAPTER = "AD_Select_Chapter"

    const val EVENT_HOME_SCREEN_SUBJECT_FILTER = "Home screen subject filter"

    //search screen
    const val EVENT_SEARCH_SCREEN_RESULT_LOAD_START = "Search Result Paint Start"
    /**
     * The search-result phrases map to numeric codes: paint start "5003", paint end "5004", tile
     * "5005", keypress "5002", back "5007", voice activation "5008", voice icon "5009" and voice
     * text field "5010".
     */
    const val EVENT_SEARCH_SCREEN_RESULT_LOAD_END = "Search Result Paint End"
    const val EVENT_SEARCH_SCREEN_TILE_CLICK = "Search Tile Click"
    const val EVENT_SEARCH_SCREEN_KEYBOARD_PRESS = "Search Keyboard Keypress"
    const val EVENT_SEARCH_SCREEN_BACK_BUTTON_CLICK = "Search Back Button Click"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_ICON_CLICK = "Voice Search Icon Click"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_ACTIVATION = "Voice Search Activation"
    const val EVENT_SEARCH_SCREEN_VOICE_SEARCH_FIELD_CLICK = "Voice Search Text Field Click"
    /**
     * The CGS_ screen strings map to dashed codes: paint start "CGS-1", paint end "CGS-2",
     * cross-grade filter "CGS-5", all-select "CGS-6" and all-click "CGS-8". The all-click key has
     * a dash after CGS.
     */
    const val EVENT_SEARCH_SCREEN_PAINT_START = "CGS_LS_Paint_Start"
    const val EVENT_SEARCH_SCREEN_PAINT_END = "CGS_LS_Paint_End"
    const val EVENT_SEARCH_SCREEN_CROSS_GRADE_FILTER_CLICK = "CGS_LS_Cross_Grade_search_Filter_Click"

    const val EVENT_SEARCH_SCREEN_ALL_FILTER_SELECT = "CGS_A_Cross_Grade_Search_All_Select"
    const val EVENT_SEARCH_SCREEN_ALL_FILTER_CLICK = "CGS-A_All_Click"

    const val EVENT_SEARCH_SCREEN_PRACTICE_CATEGORY_ITEM_CLICK =
        "CGS_P_Practice_Click"

    /**
     * Selects and clicks per category: practice select "CGS-16", practice click "CGS-18", books
     * select "CGS-25", books click "CGS-27", videos select "CGS-9", videos click "CGS-11", test
     * select "CGS-19", test click "CGS-21", questions select "CGS-12" and questions click
     * "CGS-14". The test-select key is put twice with the same code.
     */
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
     * The expanded-tile string has no map entry.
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
    /**
     * The registration-screen phrases have no entries in eventCodeMap, and neither do their SI_
     * variants, so getEventCode returns null for each.
     */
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
     * Each _1 name pairs a spaced registration phrase with an SI_ id for the same field. They are
     * separate strings, so a receiver sees them as different events.
     */
    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_FIELD_CLICK_1 =
        "SI_Phone_Click"

    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_KEYBOARD_PRESS_1 =
        "SI_Phone_Keypress"

    const val EVENT_USER_REGISTRATION_SCREEN_MOBILE_NUMBER_ACTIVATION_1 =
        "SI_Phone_Box_Activation"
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
    /**
     * OTP-screen phrases, none a map key. Valid and invalid results are split into separate
     * strings for keypress and for submit.
     */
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
    /**
     * Personalization phrases; none is a map key. FIELD_ACTIVATION and FIELD_KEYBOARD_PRESS hold
     * "Click Success" phrases, and receivers match on those values.
     */
    const val EVENT_USER_PERSONALIZATION_SCREEN_PAINT_END = "Personalization Screen Paint End"
    const val EVENT_USER_PERSONALIZATION_SCREEN_FIELD_CLICK = "Personalization No Field Click"

    const val EVENT_USER_PERSONALIZATION_SCREEN_FIELD_ACTIVATION =
        "Personalization Click Success Email"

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
    /**
     * The suggestion click just above maps to "CGS-3". This PDI_ id and the AD_ filter click have
     * no entry.
     */
    const val EVENT_ANALYTICS_AND_DIAGNOSIS_PRACTICE_NOW_BUTTON_LATEST =
        "PDI_Practice_on_skills_Click"
    const val EVENT_ANALYTICS_AND_DIAGNOSIS_FILTER_CLICK = "AD_Select_Click"

    //wastage Events
    const val EVENT_WASTAGE_CARD_CARELESS_EXPAND = "A&D_WS_Careless_Expand"
    /**
     * Wastage-card expand and collapse pairs. The "&" is part of each value, and none is a map
     * key.
     */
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
    /**
     * The timeline card clicks are in embiumEventIds with no map entry, as are
     * TIMELINE_EVENT_LOAD_START and TIMELINE_EVENT_LOAD_END further down.
     */
    const val EVENT_STUDENT_TIMELINE_PRACTICE_QUESTION_CARD_CLICK =
        "UH_TL_Practice_Question_Card_Click"
    const val EVENT_STUDENT_TIMELINE_HOURLY_CARD_CLICK = "UH_TL_Hourly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_DAILY_CARD_CLICK = "UH_TL_Daily_Card_Click"
    const val EVENT_STUDENT_TIMELINE_WEEKLY_CARD_CLICK = "UH_TL_Weekly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_MONTHLY_CARD_CLICK = "UH_TL_Monthly_Card_Click"
    const val EVENT_STUDENT_TIMELINE_YEARLY_CARD_CLICK = "UH_TL_Yearly_Card_Click"

    /**
     * Same value as EVENT_CHAPTER_PRACTICE. "Chapter Practice" is a map key with an empty code.
     */
    const val EVENT_TABLE_OF_CONTENT_CHAPTER_PRACTICE = "Chapter Practice"

    // Practice Summary
    const val EVENT_PRACTICE_TAKING = "practice-window"
    /**
     * EVENT_PRACTICE_TAKING, "practice-window", equals LOG_TYPE_PRACTICE_TAKING and maps to
     * "SW-1", the same code as "splash screen 1". This topic click equals
     * EVENT_PRACTICE_SUMMARY_TOPIC_CLICK and is in embiumEventIds.
     */
    const val EVENT_PRACTICE_TOPIC_SUMMARY_TOPIC_CLICK = "PSum_Topics_Click"

    //practice summary
    const val EVENT_PRACTICE_SUMMARY_LOAD_START = "PSum_Paint_Start"
    /**
     * The practice-summary paint pair, main button, PA click, PAS click, SSC click and
     * attempt-quality click are map keys with an empty code. The books, tests, topics, points and
     * recommended strings are not.
     */
    const val EVENT_PRACTICE_SUMMARY_LOAD_END = "PSum_Paint_End"

    const val EVENT_PRACTICE_SUMMARY_MAIN_BUTTON_CLICK = "PSum_Practice_Now_Click"

    const val EVENT_PRACTICE_SUMMARY_BOOKS_SIDE_LINK_CLICK = "PSum_Books_Click"

    const val EVENT_PRACTICE_SUMMARY_BOOKS_CLICK = "PSum_Books_Tile_Click"

    const val EVENT_PRACTICE_SUMMARY_KNOWLEDGE_GRAPH_CLICK = "PSum_PA_Click"

    const val EVENT_PRACTICE_SUMMARY_KNOWLEDGE_GRAPH_NODE_SELECTION = "PSum_PAS_Click"

    const val EVENT_PRACTICE_SUMMARY_SIDE_MENU_LINK_CLICK = "PSum_Test_Click"

    const val EVENT_PRACTICE_SUMMARY_TILE_ON_TESTS_CLICK = "PSum_Test_Tile_Click"

    const val EVENT_PRACTICE_SUMMARY_TOPIC_CLICK = "PSum_Topics_Click"

    const val EVENT_PRACTICE_SUMMARY_TILE_ON_TOPICS_CLICK = "PSum_topics_Tile_Click"

    /**
     * "Module Panel Click" and "Search Icon Click" are map keys with an empty code, so any screen
     * using these exact phrases looks up the same.
     */
    const val EVENT_PRACTICE_SUMMARY_MODULE_PANEL_CLICK = "Module Panel Click"
    const val EVENT_PRACTICE_SUMMARY_SEARCH_ICON_CLICK = "Search Icon Click"
    const val EVENT_PRACTICE_SUMMARY_POINTS_TO_REMEMBER_CLICK = "PSum_Points_Tile_Click"
    const val EVENT_PRACTICE_SUMMARY_RECOMMENDED_LEARNING_TILE_CLICK = "PSum_Recom_Videos_Tile_Click"
    const val EVENT_PRACTICE_SUMMARY_RECOMMENDED_SIDE_MENU_LINK_CLICK = "PSum_Recom_Videos_Click"

    /**
     * Of the attempt-quality strings here, only the widget click is a map key; play, pause,
     * end-play, backward and forward are not.
     */
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_CLICK = "PSum_Attempt_Qa_Click"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_PLAY = "PSum_Attempt_Qa_Play"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_PAUSE = "PSum_Attempt_Qa_Pause"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_WIDGET_VIDEO_END_PLAY = "PSum_Attempt_Qa_End_Play"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_BACKWARD = "PSum_Attempt_Qa_Backward"
    const val EVENT_PRACTICE_SUMMARY_ATTEMPT_QUALITY_FORWARD = "PSum_Attempt_Qa_Forward"

    /**
     * Of the sincerity-score strings, only the widget click, "PSum_SSC_Click", is a map key.
     */
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_WIDGET_CLICK = "PSum_SSC_Click"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_PLAY = "PSum_SSC_Play"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_PAUSE = "PSum_SSC_Pause"
    const val EVENT_PRACTICE_SUMMARY_SINCERITY_SCORE_VIDEO_END_PLAY = "PSum_SSC_End_Play"
    const val EVENT_PRACTICE_SUMMARY_SSC_BACKWARD = "PSum_SSC_Backward"
    const val EVENT_PRACTICE_SUMMARY_SSC_FORWARD = "PSum_SSC_Forward"

    // Event source types
    const val EVENT_SOURCE_FEATURES = "Features"
    /**
     * The EVENT_SOURCE_ and EVENT_SOURCE_TYPE_ pairs hold the same values, and "Paint" also equals
     * EVENT_TYPE_PAINT.
     */
    const val EVENT_SOURCE_PAINT = "Paint"
    const val EVENT_SOURCE_TYPE_FEATURES = "Features"
    const val EVENT_SOURCE_TYPE_PAINT = "Paint"

    // Google search screen
    const val EVENT_GOOGLE_SEARCH_PAINT_START = "GLS_Paint_Start"
    /**
     * The GLS_ strings have no map entries.
     */
    const val EVENT_GOOGLE_SEARCH_PAINT_END = "GLS_Paint_End"
    const val EVENT_GOOGLE_SEARCH_BACK_BUTTON_CLICK = "GLS_Back_Button_Click"

    const val EVENT_GOOGLE_SEARCH_KEYBOARD_KEYPRESS = "GLS_Keyboard_Keypress"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_ICON_CLICK = "GLS_Voice_Icon_Click"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_ACTIVATION = "GLS_Voice_Icon_Activate"

    const val EVENT_GOOGLE_SEARCH_VOICE_SEARCH_TEXTFIELD_CLICK = "GLS_Textbox_Click"

    /**
     * These hold UH_RL_ topic-video ids; none is a map key.
     */
    const val EVENT_GOOGLE_SEARCH_TopicVideoScreen = "UH_RL_TPV_Back_Button_Click"

    const val EVENT_GOOGLE_SEARCH_TopicvideoScreenLOAD_START = "UH_RL_Topic_Vids_Paint_Start"
    const val EVENT_GOOGLE_SEARCH_TopicvideoScreenLOAD_END = "UH_RL_Topic_Vids_Paint_Stop"
    const val EVENT_TOPIC_VIDEO_EXPLAINER_CLICK = "UH_RL_TPV_Topic_Video_Click"

    const val EVENT_TOPIC_PCON_VIDEO_CLICK = "UH_RL_TPV_PCON_Video_Click"

    /**
     * The who's-learning phrases map to "1024" for paint start, "1025" for paint end, "1027" for
     * profile click and "1026" for add-profile click. The apostrophe is part of each key.
     */
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PAINT_START = "Sign In Who's Learning Paint Start"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PAINT_END = "Sign In Who's Learning Paint End"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_PROFILE_CLICK = "Sign In Who's Learning Profile Click"
    const val EVENT_SIGN_IN_WHO_IS_LEARNING_ADD_PROFILE_CLICK = "Sign In Who's Learning Add Profile Click"
    /**
     * The bulk-assessment BA_, QP_ and CTS_ strings have no map entries.
     */
    const val EVENT_BULK_ASSESSMENT_FILTER = "BA_Filter_Click"
    const val EVENT_BULK_ASSESMENT_THEME = "BA_Topic_Appl_Click"
    const val EVENT_BULK_ASSESMENT_BLOOMS = "BA_Blooms_Appl_Click"
    const val EVENT_BULK_ASSESMENT_DIFFICULTY = "BA_Question_Click"
    const val EVENT_BULK_ASSESMENT_APPLY_BUTTON = "BA_Filter_Appl_Click"
    const val EVENT_BULK_ASSESMENT_NEXT_BUTTON = "BA_Proceed_Click"
    const val EVENT_BULK_ASSESMENT_PICK_QUESTION = "QP_Pick_Click"
    const val EVENT_BULK_ASSESSEMNT_PAINT_START = "BA_Paint_Start"
    const val EVENT_BULK_ASSESSMNT_PAINT_END = "BA_Paint_End"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN = "BA_Exclude_Question_Click"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN_SWIPE = "SWIPE_QUESTION_PICK"
    const val EVENT_BULK_ASSESMENT_PAINT_SCREEN_REPLACE = "QP_Replace_Click"
    const val EVENT_BULK_ASSESMENT_QUESTION_PAINT_END = "QP_Paint_End"
    const val EVENT_BULK_ASSESMENT_QUESTION_PAINT_START = "QP_Paint_Start"
    const val EVENT_BULK_ASSESMENT_PRIME_QUESTION_CLICK = "CTS_PQ_Click"

    const val EVENT_BULK_ASSESSMENT_CAROUSEL_TILE_CLICK = "BA_Carousel_Click"
    const val EVENT_BULK_ASSESMENT_MANUAL_BUTTON_CLICK = "BA_Main_Button_Click"
    const val EVENT_BULK_ASSESMENT_AUTOMATE_BUTTON_CLICK = "BA_F1_Button_Click"
    const val EVENT_BULK_ASSESMENT_SIDE_ADD_BUTTON_CLICK = "BA_AddTest_Click"
    const val EVENT_BULK_ASSESMENT_SIDE_TRASH_BUTTON_CLICK = "BA_RemoveQP_Click"

    /**
     * APR screen strings; none is a map key.
     */
    const val EVENT_APR_SCREEN_FOCUS_AREA_CLICK = "APR_Focus_on_Box_Click"
    /**
     * Holds the same string as EVENT_APR_SCREEN_JIVA_TILE_CLICK below.
     */
    const val EVENT_APRSCREEN_JIVA_TILE_CLICK = "APR_Jiva_Tile_Click"

    const val EVENT_APR_SCREEN_WELL_CONCEPTUAL_CLICK = "APR_Well_Conceptional_Click"
    const val EVENT_APR_SCREEN_SINCERITY_SCORE_CLICK = "APR_SSC_Click"
    const val EVENT_APR_SCREEN_JIVA_TILE_CLICK = "APR_Jiva_Tile_Click"
    const val EVENT_APR_SCREEN_NOTIFI_BELL_CLICK = "APR_NB_Click"
    const val EVENT_APR_SCREEN_KNOWLEDGE_GRAPH_CLICK = "APR_KG_Click"
    const val EVENT_APR_SCREEN_PRACTICE_NOW_CLICK = "APR_Practice_Now_Click"

    const val EVENT_APR_SCREEN_CAROUSEL_TILE_CLICK = "APR_Carousel_Click"
    const val EVENT_APR_TEST_ICON_CLICK = "APR_Test_Icon_Click"
    const val EVENT_APR_TEST_TAB_CLICK = "APR_Test_Tab_Click"

    /**
     * Student-view strings with the WL_SA_ prefix; no map entries.
     */
    const val EVENT_APR_SCREEN_STUDENT_FOCUS_ON_BOX = "WL_SA_Click"
    const val EVENT_APR_SCREEN_STUDENT_JIVA_TILE_CLICK = "WL_SA_Jiva_Tile_Click"
    const val EVENT_APR_SCREEN_STUDENT_BADGE_CLICK = "WL_SA_Badge_Click"

    const val EVENT_SKILLS_READINESS_TAB_CLICK = "APR_Skills_Readiness_Tab_Click"

    /**
     * The APR_COMMUNITY_ and APR_C_PD_ strings have no map entries.
     */
    const val EVENT_APR_SCREEN_ONLINE_CIRCLE_CLICK = "APR_COMMUNITY_Online_Circle_Click"

    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_CLICK = "APR_COMMUNITY_SI_Button_Click"
    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_ELIGIBILITY_CLICK = "APR_COMMUNITY_SI_F1_Click"

    const val EVENT_APR_SCREEN_JOIN_COMMUNITY_WARMUP_CLICK = "APR_COMMUNITY_SI_F2_Click"

    const val EVENT_APR_SCREEN_COMMUNITY_LOAD_START = "APR_COMMUNITY_Paint_Start"
    const val EVENT_APR_SCREEN_COMMUNITY_LOAD_END = "APR_COMMUNITY_Paint_Stop"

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


    /** Table Of Content Screen Events */
    const val EVENT_TABLE_OF_CONTENT_SCREEN_LOAD_START = "BTOC_Paint_Start"
    /**
     * Every table-of-contents string from here to the autoplay click is a key of eventCodeMap with
     * an empty code. That covers the paint, subject, unit, points, practice, topic, concept,
     * video, explainer and recommended strings.
     */
    const val EVENT_TABLE_OF_CONTENT_SCREEN_LOAD_END = "BTOC_Paint_Stop"
    const val EVENT_TABLE_OF_CONTENT_SUBJECT_CLICK = "BTOC_subject_click"
    const val EVENT_TABLE_OF_CONTENT_ENR_CLICK = "BTOC_LH_Vid_click"
    const val EVENT_TABLE_OF_CONTENT_UNIT_CLICK = "BTOC_unit_Click"
    const val EVENT_TABLE_OF_CONTENT_PRACTICE_CLICK = "BTOC_PH_F3"
    const val EVENT_TABLE_OF_CONTENT_POINTS_CLICK = "BTOC_Points"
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
    /**
     * Test-home load end maps to "TH-2" and load start to "TH-1". The hero-banner, full-test,
     * chapter-test, goal, continue, CYOT and subfilter clicks and the mute phrase are keys with an
     * empty code.
     */
    const val EVENT_TEST_HOME_LOAD_START = "TH_Paint_Start"
    const val EVENT_TEST_HOME_HEROBANNER_MAIN_BUTTON_CLICK = "TH_HB1_Button_Click"
    const val EVENT_TEST_HOME_FULL_TEST_CLICK = "TH_Full_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_FULL_TEST_SUBJECT_CLICK = "TH_Subj_Full_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_TEST_SUBJECT_CLICK = "TH_Subj_Ch_Test_Click"
    const val EVENT_TEST_HOME_CHAPTER_TEST_CAROUSEL_CLICK = "TH_Ch_Test_Click"
    const val EVENT_TEST_HOME_GOAL_SELECTION_BUTTON = "TH_F2_Click"
    const val EVENT_TEST_HOME_CONTINUE_CAROUSEL_CLICK = "TH_Continue_Click"
    const val EVENT_TEST_HOME_MUTE_ICON_CLICK = "TH Mute Unmute Icon Click"

    /**
     * The learn-now ad strings have no map entry. The achieve and practice ad strings are keys;
     * the achieve click gives "TH-3" and the rest are empty.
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

    /**
     * Maps to "4224".
     */
    const val EVENT_TEST_BEHAVIOUR_TILE_PLAY = "Behaviour tile play"

    // Test Feedback Screen
    const val EVENT_TEST_FEEDBACK_SCREEN_CODE = "TFB"

    /**
     * The feedback entry click has no map entry. The upper-case TFB_ strings below map to TFB-
     * codes, starting with load start "TFB-1" and load end "TFB-2".
     * EVENT_TEST_FEEDBACK_SCREEN_CODE above is the bare "TFB" prefix.
     */
    const val EVENT_TEST_FEEDBACK_CLICK = "TS_View_Test_Feedback_Click"
    const val EVENT_TEST_FEEDBACK_LOAD_START = "TFB_LS_PAINT_START"
    const val EVENT_TEST_FEEDBACK_LOAD_END = "TFB_LS_PAINT_END"
    /**
     * Score paint pair "TFB-5" and "TFB-6"; score click "TFB-3".
     */
    const val EVENT_TEST_FEEDBACK_SCORE_START = "TFB_SC_TA_PAINT_START"
    const val EVENT_TEST_FEEDBACK_SCORE_END = "TFB_SC_TA_PAINT_END"
    const val EVENT_TEST_FEEDBACK_SCORE_CLICK = "TFB_SC_CLICK"
    /**
     * Positive behaviour: paint start "TFB-41", end "TFB-42", click "TFB-37", video "TFB-43".
     * Negative behaviour: start "TFB-45", end "TFB-46", click "TFB-39", video "TFB-47".
     */
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_START = "TFB_PB_PAINT_START"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_END = "TFB_PB_PAINT_END"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_CLICK = "TFB_PB_CLICK"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_START = "TFB_NB_PAINT_START"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_END = "TFB_NB_PAINT_END"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_CLICK = "TFB_NB_CLICK"
    const val EVENT_TEST_FEEDBACK_POSITIVE_BEHAVIOUR_VIDEO_CLICK = "TFB_Positive_Behaviour_Video_Click"
    const val EVENT_TEST_FEEDBACK_NEGATIVE_BEHAVIOUR_VIDEO_CLICK = "TFB_NB_VIDEO_TILE_CLICK"

    /**
     * Top skill: start "TFB-9", end "TFB-10", click "TFB-7". Strength: click "TFB-53", paint
     * "TFB-49" and "TFB-50", subject filter "TFB-55". The chapterwise and topicwise clicks have no
     * entry but are in embiumEventIds.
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
    /**
     * The TFB_WA_ strings: click "TFB-59", expanded paint "TFB-51" and "TFB-52", subject filter
     * "TFB-61".
     */
    const val EVENT_TEST_FEEDBACK_WEAKNESS_CLICK = "TFB_WA_CLICK"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_PAINT_START = "TFB_WA_EXPANDED_PAINT_START"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_PAINT_END = "TFB_WA_EXPANDED_PAINT_END"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_SUBJECT_FILTER_CLICK = "TFB_WA_SF"
    /**
     * Question-wise analysis: click "TFB-11", expanded paint "TFB-13" and "TFB-14", list click
     * "TFB-25", list-expanded paint "TFB-27" and "TFB-28", video tile "TFB-35", unattempted
     * "TFB-17". FL is a key with an empty code; AT has no entry but is in embiumEventIds.
     */
    const val EVENT_TEST_FEEDBACK_QWA_CLICK = "TFB_QWA_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_START = "TFB_QWA_EXPANDED_PAINT_START"
    const val EVENT_TEST_FEEDBACK_QWA_END = "TFB_QWA_EXPANDED_PAINT_END"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_CLICK = "TFB_QWA_QL_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_PAINT_START = "TFB_QWA_QLE_PAINT_START"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_PAINT_END = "TFB_QWA_QLE_PAINT_END"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_FL = "TFB_QWA_QLE_FL"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_AT = "TFB_QWA_QLE_AT"
    const val EVENT_TEST_FEEDBACK_QWA_QLE_VIDEO_CLICK = "TFB_QWA_QLE_VIDEO_TILE_CLICK"
    const val EVENT_TEST_FEEDBACK_QWA_UA_CLICK = "TFB_QWA_UA_CLICK"

    /**
     * These spaced labels have numeric codes: primary concepts "4225", widget click "4204", widget
     * load start "4205" and end "4206", back "4203", improve value "4218", improve video "4219"
     * and revision list value "4217".
     */
    const val EVENT_TEST_FEEDBACK_PRIMARY_CONCEPTS = "Primary Concepts"
    const val EVENT_TEST_FEEDBACK_WIDGET_CLICK = "Widget Click"
    const val EVENT_TEST_FEEDBACK_WIDGET_LOAD_START = "Widget load start"
    const val EVENT_TEST_FEEDBACK_WIDGET_LOAD_END = "Widget load end"
    const val EVENT_TEST_FEEDBACK_BACK_BTN_CLICK = "Back"
    const val EVENT_TEST_FEEDBACK_IMPROVE_TEST_TAKING_STRATEGY_VALUE_CLICK = "Improve Test Taking Value"
    const val EVENT_TEST_FEEDBACK_IMPROVE_TEST_TAKING_STRATEGY_VIDEO_CLICK = "Improve Test Taking Video"
    const val EVENT_TEST_FEEDBACK_GET_YOUR_REVISION_LIST_VALUE_CLICK = "Revision List Value"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_CHAPTER_WISE_ANALYSIS_WITH_CONCEPTUAL_WEAKNESS = "Chapter-Wise Analysis-Conceptual Weakness"
    /**
     * Attempt-type buttons: incorrect "4248", overtime incorrect "4251", too fast correct "4245",
     * wasted "4254" and overtime correct "4242". Back to overall performance gives "4226", top
     * skill tile "4231", its back icon "4234", and strong-and-weak analysis "TFB-63".
     */
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_INCORRECT_ATTEMPTS_BUTTON_CLICK = "Incorrect Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_INCORRECT_ATTEMPTS_BUTTON_CLICK = "Overtime Incorrect Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_TOO_FAST_CORRECT_ATTEMPTS_BUTTON_CLICK = "Too Fast Correct Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_WASTED_ATTEMPTS_BUTTON_CLICK = "Wasted Attempts Button Click"
    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_OVERTIME_CORRECT_ATTEMPTS_BUTTON_CLICK = "Overtime Correct Attempts"
    const val EVENT_TEST_FEEDBACK_BACK_TO_MARKS_AND_OVERALL_PERFORMANCE_BACK_BTN_CLICK = "Back to Overall Performance"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_TILE_CLICK = "Top Skill Tile Click"
    const val EVENT_TEST_FEEDBACK_YOUR_TOP_SKILL_BACK_ICON_CLICK = "Top Skill Back Icon Click"
    const val EVENT_TEST_FEEDBACK_WEAKNESS_ANALYSIS_CA_CLICK = "TFB_Strong_And_Weak_Analysis_Click"

    /**
     * Average time taken: click "TFB-65", paint "TFB-67" and "TFB-68", STM "TFB-69", CTM PRP
     * "TFB-73", CTM PA "TFB-75".
     */
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_CLICK = "TFB_ATT_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_STM_CLICK = "TFB_ATT_STM_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKENT_CTM_PRP_CLICK = "TFB_ATT_CTM_PRP_CLICK"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_CTM_PA_CLICK = "TFB_ATT_CTM_PA_CLICK"

    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_START = "TFB_ATTA_PAINT_START"
    const val EVENT_TEST_FEEDBACK_AVG_TIME_TAKEN_END = "TFB_ATTA_PAINT_END"
    /**
     * "Question Load Start" maps to "4223"; "Question Load End" has no entry and looks up as null.
     */
    const val EVENT_TEST_FEEDBACK_QUESTION_SCREEN_LOAD_START = "Question Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_SCREEN_LOAD_END = "Question Load End"

    const val EVENT_TEST_FEEDBACK_QUESTION_WISE_ANALYSIS_CLICK_TO_UNDERSTAND_PERFECT_ATTEMPTS = "Understand Perfect Attempts"

    /**
     * Page-load pairs per attempt type: incorrect "4249"/"4250", overtime incorrect "4252"/"4253",
     * overtime correct "4243"/"4244", too fast "4246"/"4247", wasted "4255"/"4256", perfect
     * "4237"/"4238", unattempted "4258"/"4259". The perfect start says "Attempt" and its end
     * "Attempts", and each matches its own key.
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
    /**
     * Perfect attempt "4236", understand perfect attempts "4239", unattempted button "4257",
     * attempt-type back icon "4241", top-skill page pair "4232"/"4233", grade tile "4227", grade
     * page pair "4228"/"4229", grade back "4230".
     */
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
     * Question body "4220", forward icon "4221", backward icon "4222"; solution load start "4211"
     * and end "4212". "Attempt Type Question Solution Load End" and "Attempt Type Question
     * Solution Tile Click" get those same two codes, so a code alone does not identify one key.
     */
    const val EVENT_TEST_FEEDBACK_QUESTION_BODY_CLICK = "Question"
    const val EVENT_TEST_FEEDBACK_QUESTION_SOLUTION_LOAD_START = "Question Solution Load Start"
    const val EVENT_TEST_FEEDBACK_QUESTION_SOLUTION_LOAD_END = "Question Solution Load End"
    const val EVENT_TEST_FEEDBACK_QUESTION_BACKWARD_ICON_CLICK = "Question Backward Icon"
    const val EVENT_TEST_FEEDBACK_QUESTION_FORWARD_ICON_CLICK = "Question Forward Icon"
    /**
     * Attempt tile "4207", bucket "4215", quality widget "4214", bucket description "4216", type
     * dropdown "4208", type question tile "4209", solution load pair "4210"/"4211", solution next
     * "4213", solution tile "4212".
     */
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


// String constants that name analytics events, feature codes, log types and event types.

  public const val EVENT_LOAD_START: String = "Load Start"

  /**
   * EVENT_LOAD_START above and this constant hold the bare "Load Start" and "Load End". These
   * resolve to "4151" and "4152" because the last put of each key in init wins.
   */
  public const val EVENT_LOAD_END: String = "Load End"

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

  public const val EVENT_USER_CHECK: String = "user_check"

  /**
   * Event-type labels mix case: "seek" here and EVENT_SEEK "Seek" differ, as do "play" and the
   * private EVENT_PLAY "Play". A case-sensitive comparison treats each pair as different.
   */
  public const val EVENT_TYPE_SLIDE_CHANGE: String = "slide-change"

  public const val EVENT_TYPE_BUFFER: String = "buffer"

  public const val EVENT_TYPE_SEEK: String = "seek"

  public const val EVENT_TYPE_PLAY: String = "play"

  /**
   * "End Play" has a space, while screen ids spell it "End_Play". EVENT_TYPE_PAUSE and
   * EVENT_TYPE_CLICK equal the private EVENT_PAUSE and EVENT_CLICK.
   */
  public const val EVENT_TYPE_END_PLAY: String = "End Play"

  public const val EVENT_TYPE_PAUSE: String = "Pause"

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

  /**
   * EVENT_TYPE_ERROR equals NAV_ELEMENT_API_ERROR, and EVENT_TYPE_BODY below equals
   * NAV_ELEMENT_BODY.
   */
  public const val EVENT_TYPE_ERROR: String = "error"

  public const val EVENT_TYPE_BODY: String = "body"

  public const val EVENT_TYPE_FOCUS: String = "focus"

  public const val EVENT_TYPE_PAGE_LOAD: String = "page load"

  public const val EVENT_TYPE_AUTO_TIMER: String = "auto-timer"

  public const val EVENT_TYPE_LOADER: String = "loader"

  /**
   * PAGE_TEST_SUMMARY, two lines down, equals LOG_TYPE_TEST_SUMMARY, a map key that gives "TSum".
   */
  private const val PAGE_TEST_INSTRUCTION: String = "Test Instruction"

  private const val PAGE_TEST_QUESTION: String = "Test Questions"

  private const val PAGE_TEST_SUMMARY: String = "Test Summary"

  /**
   * The instruction paint pair, section switch, box check and "Start Now" are map keys with an
   * empty code; the TINS_ click ids below are not.
   */
  public const val EVENT_TEST_INSTRUCTION_LOAD_START: String = "TINS_Paint_Start"

  public const val EVENT_TEST_INSTRUCTION_LOAD_END: String = "TINS_Paint_Stop"

  public const val EVENT_TEST_INSTRUCTION_SECTION_SWITCH: String = "Instructions Switch"

  public const val EVENT_TEST_INSTRUCTION_TAB_CLICK: String = "TINS_Instructions_Tab_Click"

  public const val EVENT_TEST_INSTRUCTION_BOX_CHECK: String = "Instruction Box Check"

  public const val EVENT_TEST_INSTRUCTION_BUTTON_START: String = "Start Now"

  /**
   * In several pairs the feature code is the event id without its "_Click", such as "TINS_INS" for
   * "TINS_INS_Click". The load code "TINS" equals SCREEN_CODE_TEST_TAKING.
   */
  public const val FEATURE_CODE_TEST_INSTRUCTION_LOAD: String = "TINS"

  public const val FEATURE_CODE_TEST_INSTRUCTION_START_TEST_CLICK: String = "TINS_STR"

  public const val FEATURE_CODE_TEST_INSTRUCTION_ABOUT_TEST_ITEM_CLICK: String = "TINS_AT"

  public const val EVENT_TEST_INSTRUCTION_TEST_ITEM_CLICK: String = "TINS_INS_Click"

  public const val EVENT_TEST_INSTRUCTION_START_TEST_CLICK: String = "TINS_Start_Test_Click"

  public const val FEATURE_CODE_TEST_INSTRUCTION_TEST_ITEM_CLICK: String = "TINS_INS"

  public const val FEATURE_CODE_TEST_READ_AND_UNDERSTOOD_INSTRUCTION_CLICK: String = "TINS_RD_INS"

  public const val EVENT_TEST_INSTRUCTION_LEGEND_NAVIGATION_ITEM_CLICK: String = "TINS_LGN_Click"

  public const val FEATURE_CODE_TEST_INSTRUCTION_LEGEND_NAVIGATION_ITEM_CLICK: String = "TINS_LGN"

  /**
   * Test-summary ids map to TSum- codes: paint start "TSum-1", end "TSum-2", main button "TSum-3",
   * quality widget "TSum-12", more tests "TSum-26" and its tiles "TSum-28", recommended practice
   * link "TSum-22" and its tiles "TSum-24".
   */
  public const val EVENT_TEST_SUMMARY_LOAD_START: String = "TSum_Paint_Start"

  public const val EVENT_TEST_SUMMARY_LOAD_END: String = "TSum_Paint_End"

  public const val EVENT_TEST_SUMMARY_MAIN_BUTTON_CLICK: String = "TSum_TT_Click"

  /**
   * Several feature codes drop "_Click" from their event id, as "TSum_TT" does for
   * "TSum_TT_Click". The recommended-practice tiles pair differs: "TSum_Recom_PL" for
   * "TSum_Recommended_Practice_Click".
   */
  public const val FEATURE_CODE_MAIN_BUTTON: String = "TSum_TT"

  public const val EVENT_TEST_SUMMARY_ATTEMPT_QUALITY_WIDGET_CLICK: String = "TSum_SC_AQ_Click"

  public const val FEATURE_CODE_ATTEMPT_QUALITY_WIDGET: String = "TSum_SC_AQ"

  public const val EVENT_TEST_SUMMARY_MORE_TEST_LINK_CLICK: String = "TSum_MT_Click"

  public const val FEATURE_CODE_MORE_TEST_LINK: String = "TSum_MT"

  public const val EVENT_TEST_SUMMARY_MORE_TEST_TILES_CLICK: String = "TSum_MTL_Click"

  public const val FEATURE_CODE_MORE_MORE_TEST_TILES: String = "TSum_MTL"

  public const val EVENT_TEST_SUMMARY_RECOMMENDED_PRACTICE_LINK_CLICK: String = "TSum_Recom_P_Click"

  public const val FEATURE_CODE_RECOMMENDED_PRACTICE_LINK: String = "TSum_Recom_P"

  public const val EVENT_TEST_SUMMARY_RECOMMENDED_PRACTICE_TILES_CLICK: String = "TSum_Recommended_Practice_Click"

  public const val FEATURE_CODE_RECOMMENDED_PRACTICE_TILES: String = "TSum_Recom_PL"

  /**
   * Recommended video tiles have no map entry and are in embiumEventIds. Recommended learning maps
   * to "TSum-18" and its tiles to "TSum-20".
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

  /**
   * About test "TSum-16", feedback button "TSum-7", bookmark "TSum-9", resume "TSum-5", sincerity
   * score "TSum-13".
   */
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

  /**
   * The test-question TQ_ ids are not map keys. View paper, filter by attempts, the short
   * select-question id, view instructions, submit and submit confirm are in embiumEventIds. The
   * long select-question id, save and next, previous and select answer are not.
   */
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

  /**
   * Pairs with EVENT_TEST_ATTEMPTS_OVERVIEW, "TQ_Attempt_Overview_Click".
   */
  public const val FEATURE_CODE_TEST_ATTEMPTS_OVERVIEW: String = "TQ_AO"

  public const val EVENT_TEST_SUBMIT: String = "TQ_Submit_Test_Click"

  public const val FEATURE_CODE_TEST_SUBMIT: String = "TQ_ST"

  public const val EVENT_TEST_SUBMIT_POPUP_CONFIRM: String = "TQ_Submit_Test_Confirm"

  public const val EVENT_TEST_SUBMIT_POPUP_CANCEL: String = "TQ_Submit_Test_Cancel"

  /**
   * No map entry; FEATURE_CODE_TEST_READ_AND_UNDERSTOOD_INSTRUCTION_CLICK is its code.
   */
  public const val EVENT_TEST_READ_AND_UNDERSTOOD_INSTRUCTION_CLICK: String =
    "TINS_Read_Instruction_Click"

  private const val EVENT_TEST_INSTRUCTION_ABOUT_TEST_CLICK: String = "TINS_AT_Click"

  public const val EVENT_TEST_KEKBOARD_INPUT_CLICK: String = "TQ_Input_Answer_Click"

  /**
   * The value ends in an underscore. Compared as spelt, it matches neither "TQ_SA_Input_Click" nor
   * any map key.
   */
  public const val EVENT_TEST_KEKBOARD_TEST_OUT: String = "TQ_SA_Input_"

  /**
   * The submission, test-taking and submit-popup load constants all hold "Load Start" or "Load
   * End", so they resolve to "4151" or "4152".
   */
  public const val EVENT_TEST_SUBMISSION_PAGE_LOAD_END: String = "Load End"

  public const val EVENT_TEST_SUBMISSION_PAGE_LOAD_START: String = "Load Start"

  /**
   * The tests-taken phrases are map keys, each put twice with an empty code.
   */
  public const val EVENT_TEST_TAKEN_COMPONENT_TILE_CLICK: String = "Tests Taken Component Tiles"

  public const val EVENT_TEST_TAKEN_SCREEN_LOAD_END: String = "Tests Taken Load End"

  public const val EVENT_TEST_TAKEN_SCREEN_LOAD_START: String = "Tests Taken Load Start"

  /**
   * The test-taking phrases from here to VIEWPAPER are map keys with an empty code, except the
   * load pairs, which give "4151" and "4152".
   */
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
   * The topic-summary TPSum_ ids have no map entries; "TPSum_Paint_Start" is in embiumEventIds.
   * EVENT_TOPIC_SCREEN_NAME is the bare prefix.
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

  /**
   * Track-screen phrases with no map entries.
   */
  public const val EVENT_TRACK_HOME_SCREEN_LOAD_END: String = "Track screen load end"

  public const val EVENT_TRACK_HOME_SCREEN_LOAD_START: String = "Track screen load start"

  /**
   * A map key with an empty code.
   */
  public const val EVENT_TRUE_POTENTIAL_ACHIEVE_START_JOURNEY_BUTTON_CLICK: String =
    "APR_Start_Achieve_Journey_Click"

  /**
   * The LVDP_ and LV_ ids, "Player Error" and the play-pause phrase are all map keys with an empty
   * code. "LV_Paint_End" and "LVDP_Stop" are also in embiumEventIds.
   */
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

  /**
   * The VDSum_ ids are not map keys; "VDSum_BM_Click" is in embiumEventIds.
   */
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

  /**
   * A map key with an empty code.
   */
  public const val EVENT_WL_PROFILE_EDIT_CLICK: String = "WL_Profile_Edit_Click"

  /**
   * The value maps to "1029".
   */
  public const val EVENT__FORGOT_PWD_MOBILE_SCREEN_LOAD_END: String = "Forgot Password Paint End"

  /**
   * Each FP_ constant is named after its own value, and none is a map key.
   * FP_New_Password_Proceed_Click equals EVENT_LS_FORGOT_PASSWORD_PROCEED_CLICK.
   */
  public const val FP_Get_OTP_Click: String = "FP_Get_OTP_Click"

  public const val FP_Input_OTP: String = "FP_Input_OTP"

  public const val FP_Mobile_Email_Input: String = "FP_Mobile_Email_Input"

  public const val FP_New_Password_Input: String = "FP_New_Password_Input"

  public const val FP_New_Password_Proceed_Click: String = "FP_New_Password_Proceed_Click"

  public const val FP_OTP_Proceed_Click: String = "FP_OTP_Proceed_Click"

  public const val FP_OTP_Verification_Back_Click: String = "FP_OTP_Verification_Back_Click"

  public const val FP_Resend_OTP_Click: String = "FP_Resend_OTP_Click"

  /**
   * The GS_ constants are named after their own values and have no map entries.
   */
  public const val GS_Back_Click: String = "GS_Back_Click"

  public const val GS_Language_Next: String = "GS_Language_Next"

  public const val GS_Select_Exam_Click: String = "GS_Select_Exam_Click"

  public const val GS_Select_Language_Click: String = "GS_Select_Language_Click"

  private const val LI_RECOMMENDED_VIDEO_CLICK: String = "LI_Recommended_Video_Click"

  /**
   * LOG_ACHIEVE, LOG_LEARN, LOG_PRACTICE and LOG_TEST are branches of getNotificationScreenName,
   * and LOG_ACHIEVE_HOME and LOG_ACHIEVE_LANDING equal two of its results. "Achieve" is also a map
   * key with an empty code.
   */
  public const val LOG_ACHIEVE: String = "Achieve"

  public const val LOG_ACHIEVE_HOME: String = "Achieve Home"

  public const val LOG_ACHIEVE_LANDING: String = "Achieve Landing"

  /**
   * A marker value, not a screen name; no map entry.
   */
  public const val LOG_FROM_SUMMARY: String = "summary_log"

  public const val LOG_LEARN: String = "Learn"

  public const val LOG_PRACTICE: String = "Practice"

  public const val LOG_TEST: String = "Test"

  public const val LOG_TOPIC: String = "Topic"

  /**
   * Equals LOG_ACHIEVE.
   */
  public const val LOG_TYPE_ACHIEVE: String = "Achieve"

  public const val LOG_TYPE_ACHIEVE_DIAGNOSTIC_SCREEN: String = "Diagnostic Screen"

  public const val LOG_TYPE_ACHIEVE_ENTER_KNOWLEDGE_SPACE: String = "Knowledge space"


    /**
     * Backing store for getEventCode and getEventCodeMap. It is declared lateinit and assigned in
     * the init block just below, which runs with the companion's other initialisers, so reads
     * through any member see it filled.
     */
    private lateinit var eventCodeMap: MutableMap<String, String>

    /**
     * Runs once, when the companion is first initialised. It runs before embiumEventIds and
     * embiumEventsList are built, since those are declared later.
     */
    init {
        // Builds a HashMap with apply, so each put runs on the new map before it is stored. Keys
        // repeat, and a later put replaces the earlier value. "Load Start", for example, is put
        // with an empty code three times and then with "4151", which is the value kept. Lookups
        // are exact and case-sensitive.
        eventCodeMap = HashMap<String, String>().apply {
            // "splash screen 1" and "practice-window" both map to "SW-1", so a code alone does not
            // identify which key produced it.
            put("splash screen 1", "SW-1")
            put("API Error", "10000")
            put("API Success", "10001")
            // Many keys from here on map to an empty string. getEventCode returns that empty
            // string for them, while a key never put returns null.
            put("LH_Paint_Start", "")
            put("LH_Paint_Stop", "")
            put("LH_Ad_Achieve_Click", "")
            put("LH_Ad_Achieve_Play", "")
            put("LH_Ad_Achieve_Pause", "")
            put("LH_Ad_Achieve_End_Play", "")
            put("LH_Ad_Practice_Click", "")
            put("LH_Ad_Practice_Play", "")
            put("LH_Ad_Practice_Pause", "")
            put("LH_Ad_Practice_End_Play", "")
            put("LH_Ad_Test_Click", "")
            put("LH_Ad_Test_Play", "")
            put("LH_Ad_Test_Pause", "")
            put("LH_Ad_Test_End_Play", "")
            put("LH_Books_Click", "")
            put("LH_Books_Long_Press", "")
            put("LH_Books_Long_Press_Play", "")
            put("LH_Books_Long_Press_Pause", "")
            put("LH_Books_Long_Press_End_play", "")
            put("LH_Books_subject_Click", "")
            put("LH_Books_Subject_Long_Press", "")
            put("LH_Books_Subject_Long_Press_Play", "")
            put("LH_Books_Subject_Long_Press_Pause", "")
            put("LH_Books_Subject_Long_Press_End_play", "")
            put("LH_BigBooks_Click", "")
            put("LH_EExpl_subject_Click", "")
            put("LH_Features_subject_Click", "")
            put("LH_Ch_ESyll_Click", "")
            put("LH_Continue_Click", "")
            put("LH_EExpl_Click", "")
            put("LH_Features_Click", "")
            put("LH_HB1_Click", "")
            put("LH_HB1_Play", "")
            put("LH_HB1_Pause", "")
            put("LH_HB1_End_Play", "")
            put("LH_Subfilter_Click", "")
            put("MU_Profile_Select_Click", "")
            put("MU_LH_Click", "")
            put("MU_PH_Click", "")
            put("MU_TH_Click", "")
            put("MU_UH_Click", "")
            put("LH_OB_Play", "")
            put("LH_OB_Pause", "")
            put("LH_OB_End_Plays", "")
            put("MU_AH_Click", "")
            put("PH_Paint_Start", "")
            put("PH_Paint_Stop", "")
            put("PH_HB1_Button_Click", "")
            put("PH_HB1_Play", "")
            put("PH_HB1_Pause", "")
            put("PH_HB1_End_Play", "")
            put("PH Mute Unmute Icon Click", "")
            // Test-home keys: paint start "TH-1", paint stop "TH-2", ad-achieve click "TH-3", the
            // rest empty.
            put("TH_Paint_Start", "TH-1")
            put("TH_Paint_Stop", "TH-2")
            put("TH_Ad_Achieve_Click", "TH-3")
            put("TH_Ad_Achieve_Play", "")
            put("TH_Ad_Achieve_Pause", "")
            put("TH_Ad_Achieve_End_Play", "")
            put("TH_Ad_Practice_Click", "")
            put("TH_Ad_Practice_Play", "")
            put("TH_Ad_Practice_Pause", "")
            put("TH_Ad_Practice_End_Play", "")
            put("TH_Ch_Test_Click", "")
            put("TH_Full_Test_Click", "")
            put("TH_Continue_Click", "")
            put("TH_CYOT_Click", "")
            put("TH_F2_Click", "")
            put("TH_HB1_Button_Click", "")
            put("TH_Subfilter_Click", "")
            put("TH_Subj_Ch_Test_Click", "")
            put("TH_Subj_Full_Test_Click", "")
            put("TH Mute Unmute Icon Click", "")
            put("achieve module panel item click", "r-jm-al-33")

            // Test-instruction and test-taking keys. "Load Start" and "Load End" are put here and
            // again in later groups, and only the last put decides their value.
            put("TINS_Paint_Start", "")
            put("TINS_Paint_Stop", "")
            put("Instructions Switch", "")
            put("Instruction Box Check", "")
            put("Start Now", "")
            put("Load Start", "")
            put("Load End", "")

            put("Option Click", "")
            put("Dropdown Click", "")
            put("Dropdown Value Click", "")
            put("Save and Next Click", "")
            put("Submit Click", "")
            put("Load Start", "")
            put("Load End", "")

            put("Submit Test Click", "")
            put("Continue Test Click", "")
            put("Exit Click", "")

            put("Instruction Click", "")
            put("Marked For Review Click", "")
            put("Previous Click", "")
            put("Section Click", "")
            put("Attempt Overview Question Number Click", "")
            put("Instructions Back Click", "")
            put("Session Summary", "")
            put("Session Summary Back", "")
            put("Continue To Test Feedback", "")
            put("Load Start", "")
            put("Load End", "")
            put("View Paper", "")

            put("Attempt Types", "")
            put("Question Swipe", "")
            put("Question Selection", "")

            put("LSum_Paint_Start", "")
            put("LSum_Paint_End", "")
            put("LSum_Learn_Chapter_Click", "")
            put("LSum_PAS_Click", "")
            put("LSum_SSC_Click", "")
            put("LSum_SSC_Play", "")
            put("LSum_SSC_Pause", "")
            put("LSum_SSC_End_Play", "")
            put("LSum_Prereq_topics_Tile_Click", "")
            put("LSum_topics_Click", "")
            put("LSum_Prereq_Topics_Click", "")
            put("LSum_Videos_Click", "")
            put("LSum_Tests_Click", "")
            put("LSum_topics_Tile_Click", "")
            put("LSum_Video_Click", "")
            put("LSum_Practice_Tile_Click", "")
            put("LSum_Tests_Tile_Click", "")
            put("LSum_Attempt_Qa_Click", "")
            put("LSum_Attempt_Qa_Backward", "")
            put("LSum_Attempt_Qa_Forward", "")
            put("LSum_Attempt_Qa_Pause", "")
            put("LSum_Attempt_Qa_Play", "")
            put("LSum_Attempt_Qa_End_Play", "")
            put("LSum_OB_Play", "")
            put("LSum_OB_End_Play", "")

            put("PSum_Paint_Start", "")
            put("PSum_Paint_End", "")
            put("PSum_Practice_Now_Click", "")
            put("PSum_PA_Click", "")
            put("PSum_PAS_Click", "")
            put("PSum_SSC_Click", "")
            put("PSum_Attempt_Qa_Click", "")

            put("Module Panel Click", "")
            put("Search Icon Click", "")

            // "Test Summary" is a key too, mapping to "TSum", so LOG_TYPE_TEST_SUMMARY looks up
            // that value. SCREEN_NAME_TEST_SUMMARY, with its trailing space, does not match this
            // key.
            put("Test Summary", "TSum")
            put("TSum_Paint_Start", "TSum-1")
            put("TSum_Paint_End", "TSum-2")
            put("TSum_TT_Click", "TSum-3")
            put("TSum_RT_Click", "TSum-5")
            put("TSum_VFB_Click", "TSum-7")
            put("TSum_BM_Click", "TSum-9")
            put("TSum_SC_Click", "TSum-13")
            put("TSum_SC_AQ_Click", "TSum-12")
            put("TSum_AT_Click", "TSum-16")
            put("TSum_Recom_LN_Click", "TSum-18")
            put("TSum_Recom_LN_PL_Click", "TSum-20")
            put("TSum_Recom_P_Click", "TSum-22")
            put("TSum_Recommended_Practice_Click", "TSum-24")
            put("TSum_MT_Click", "TSum-26")
            put("TSum_MTL_Click", "TSum-28")

            get("LS_Sign_in_Password_Click")
            // Landing and sign-in keys. "LS_Sign_input_Email_Mobile_Click" is put twice with the
            // same value.
            put("LS_Loc_Share_Popup_Click", "LS-21")
            put("LS_Start_Learning_Paint_Start", "")
            put("LS_Start_Learning_Paint_Stop", "")
            put("LS_Start_Learning_Click", "")
            put("LS_Read_TOS_Click", "1003")
            put("LS_Sign_input_Email_Mobile_Click", "")
            put("SU_Input_Mobile", "")
            put("LS_Input_Mobile_Email_Click", "")
            // Sets "LS-19", the code that both password-click constants resolve to.
            put("LS_Sign_in_Password_Click", "LS-19")
            put("Password Login Paint Start", "1007")
            put("Password Login Paint End", "1008")
            put("LS_User_SignIn", "1009")
            put("LS_Sign_input_Email_Mobile_Click", "")
            put("Password Login Mobile Email Focus Out", "1011")
            put("LS_Sign_input_Password_Type", "")
            put("Password Login- Password Focus Out", "1013")
            put("LS_Continue_Btn_Click", "")
            put("LS_OTP_Paint_Start", "1015")
            put("LS_OTP_Paint_End", "1016")
            put("LS_OTP_Proceed_Click", "1017")
            put("Enter Security Code Back Button Click", "1018")
            put("Enter Security Code Enter OTP Click", "1019")
            put("LS_OTP_input_Type", "1020")
            put("LS_Resend_OTP_Click", "1021")
            put("SI_New_Sign_Up_Click", "")
            put("Sign In Who's Learning Paint Start", "1024")
            put("Sign In Who's Learning Paint End", "1025")
            put("Sign In Who's Learning Add Profile Click", "1026")
            put("Sign In Who's Learning Profile Click", "1027")
            put("Forgot Password Paint Start", "1028")
            put("Forgot Password Paint End", "1029")
            put("Forgot Password OTP Submit Click", "1030")
            put("Forgot Password Back to Sign In Click", "1031")
            put("Forgot Password OTP Paint Start", "1032")
            put("Forgot Password OTP Paint End", "1033")
            put("Forgot Password Verify OTP Click", "1034")
            put("Forgot Password Resend OTP Click", "1035")
            put("Forgot Password Re-enter OTP Click", "1037")
            put("WL_Profile_Paint_Start", "")
            put("WL_Profile_Paint_Stop", "")
            put("WL_Profile_Select_Click", "")
            put("WL_F3_AddProfile_Click", "")
            put("WL_Profile_Edit_Click", "")
            put("LS_Loader_Video_Play", "")
            put("LS_Loader_Video_End_Play", "")
            // Search keys: the CGS_ entries carry dashed codes and the spaced search phrases carry
            // numbers. "CGS_T_Test_Select" is put twice with "CGS-19", so the second put leaves it
            // unchanged.
            put("CGS_LS_Paint_Start", "CGS-1")
            put("CGS_LS_Paint_End", "CGS-2")
            put("CGS_LS_Cross_Grade_search_Filter_Click", "CGS-5")
            put("CGS_A_Cross_Grade_Search_All_Select", "CGS-6")
            put("CGS-A_All_Click", "CGS-8")

            put("CGS_VD_Videos_Select", "CGS-9")
            put("CGS_VD_Videos_Click", "CGS-11")
            put("CGS_QS_Question_Select", "CGS-12")
            put("CGS_QS_Questions_Click", "CGS-14")
            put("Search Keyboard Keypress", "5002")
            put("Search Result Paint Start", "5003")
            put("Search Result Paint End", "5004")
            put("Search Tile Click", "5005")
            put("CGS_Auto_Suggestion_Results_Click", "CGS-3")
            put("Search Back Button Click", "5007")
            put("Voice Search Activation", "5008")
            put("Voice Search Icon Click", "5009")
            put("Voice Search Text Field Click", "5010")
            put("CGS_T_Test_Select", "CGS-19")
            put("CGS_BK_Books_Select", "CGS-25")
            put("CGS_T_Test_Select", "CGS-19")
            put("CGS_P_Practice_Select", "CGS-16")
            put("CGS_P_Practice_Click", "CGS-18")
            put("CGS_T_Test_Click", "CGS-21")
            put("CGS_BK_Books_Click", "CGS-27")

            put("LV_Paint_Start", "")
            put("LV_Paint_End", "")

            put("LVDP_Play", "")
            put("Player Error", "")
            put("LVDP_Pause", "")
            put("LVDP_Rewind", "")
            put("LVDP_Forward", "")
            put("LVDP_Stop", "")
            put("LRECOM_Paint_Start", "")
            put("LRECOM_Paint_End", "")
            put("LRECOM_APLY", "")
            put("LRECOM_APLY_Click", "")
            put("LRECOM_APLY_Cancel", "")
            put("LRECOM_REPLAY", "")
            put("Play-Pause Video Click", "")
            put("LVDP_Play_Buffer", "")
            put("LVDP_BM_Click", "")
            put("practice-window", "SW-1")

            // Each TFB_ key gets its own code. The puts are grouped by widget, so their order does
            // not follow the codes: positive behaviour puts "TFB-37" before "TFB-43" and "TFB-41".
            put("TFB_LS_PAINT_START", "TFB-1")
            put("TFB_LS_PAINT_END", "TFB-2")

            put("TFB_SC_CLICK", "TFB-3")
            put("TFB_SC_TA_PAINT_START", "TFB-5")
            put("TFB_SC_TA_PAINT_END", "TFB-6")

            put("TFB_TSA_CLICK", "TFB-7")
            put("TFB_TSA_AC_PAINT_START", "TFB-9")
            put("TFB_TSA_AC_PAINT_END", "TFB-10")

            put("TFB_PB_CLICK", "TFB-37")
            put("TFB_Positive_Behaviour_Video_Click", "TFB-43")
            put("TFB_PB_PAINT_START", "TFB-41")
            put("TFB_PB_PAINT_END", "TFB-42")

            put("TFB_NB_CLICK", "TFB-39")
            put("TFB_NB_VIDEO_TILE_CLICK", "TFB-47")
            put("TFB_NB_PAINT_START", "TFB-45")
            put("TFB_NB_PAINT_END", "TFB-46")

            put("TFB_QWA_CLICK", "TFB-11")
            put("TFB_QWA_EXPANDED_PAINT_START", "TFB-13")
            put("TFB_QWA_EXPANDED_PAINT_END", "TFB-14")
            put("TFB_QWA_UA_CLICK", "TFB-17")
            put("TFB_QWA_QLE_VIDEO_TILE_CLICK", "TFB-35")
            put("TFB_QWA_QLE_PAINT_END", "TFB-28")
            put("TFB_QWA_QLE_PAINT_START", "TFB-27")
            put("TFB_QWA_QL_CLICK", "TFB-25")
            // This key is put with an empty code, while its sibling "TFB_QWA_QLE_AT" is never put,
            // so the two look up as empty and null.
            put("TFB_QWA_QLE_FL", "")

            put("TFB_SA_CLICK", "TFB-53")
            put("TFB_SA_SF", "TFB-55")
            put("TFB_SA_EXPANDED_PAINT_START", "TFB-49")
            put("TFB_SA_EXPANDED_PAINT_END", "TFB-50")

            put("TFB_WA_CLICK", "TFB-59")
            put("TFB_WA_SF", "TFB-61")
            put("TFB_WA_EXPANDED_PAINT_START", "TFB-51")
            put("TFB_WA_EXPANDED_PAINT_END", "TFB-52")
            put("TFB_Strong_And_Weak_Analysis_Click", "TFB-63")

            put("TFB_ATT_CLICK", "TFB-65")
            put("TFB_ATTA_PAINT_START", "TFB-67")
            put("TFB_ATTA_PAINT_END", "TFB-68")


            put("TFB_ATT_CTM_PA_CLICK", "TFB-75")
            put("TFB_ATT_CTM_PRP_CLICK", "TFB-73")
            put("TFB_ATT_STM_CLICK", "TFB-69")

            // The spaced test-feedback labels start here. Two pairs share codes: "Attempt Type
            // Question Solution Load End" and "Question Solution Load Start" both give "4211".
            // "Attempt Type Question Solution Tile Click" and "Question Solution Load End" both
            // give "4212".
            put("Back", "4203")

            put("Widget load start", "4205")
            put("Widget Click", "4204")
            put("Widget load end", "4206")
            put("Attempt Tile", "4207")
            put("Attempt Type Dropdown", "4208")
            put("Attempt Type Question Tile", "4209")
            put("Attempt Type Question Solution Load Start", "4210")
            put("Attempt Type Question Solution Load End", "4211")
            put("Question Solution Load Start", "4211")
            put("Attempt Type Question Solution Tile Click", "4212")
            put("Question Solution Load End", "4212")
            put("Attempt Type Question Solution Next", "4213")
            put("Attempt Quality Widget", "4214")
            put("Attempt Bucket", "4215")
            put("Attempt Bucket Description", "4216")
            put("Revision List Value", "4217")
            // "Improve Test Taking Value" is put with "4218" and "Improve Test Taking Video" with
            // "4219".
            put("Improve Test Taking Value", "4218")
            put("Improve Test Taking Video", "4219")
            put("Question", "4220")


            // These take "4221" and "4222", the codes between "Question" and "Question Load
            // Start".
            put("Question Forward Icon", "4221")
            put("Question Backward Icon", "4222")
            put("Question Load Start", "4223")
            put("Behaviour tile play", "4224")
            put("Primary Concepts", "4225")
            put("Back to Overall Performance", "4226")
            put("Grade Tile Click", "4227")
            put("Grade Page Load Start", "4228")
            put("Grade Page Load End", "4229")
            put("Grade Page Back", "4230")
            put("Top Skill Tile Click", "4231")
            put("Top Skill Page Load Start", "4232")
            put("Top Skill Page Load End", "4233")
            put("Top Skill Back Icon Click", "4234")


            // The perfect, overtime, too-fast, incorrect, wasted and unattempted groups each hold
            // a button click followed by a page-load pair on consecutive codes; wasted, for
            // instance, gives "4254", "4255" and "4256".
            put("Perfect Attempt", "4236")
            put("Perfect Attempt Page Load Start", "4237")
            put("Perfect Attempts Page Load End", "4238")
            put("Understand Perfect Attempts", "4239")
            put("Chapter-Wise Analysis-Conceptual Weakness", "4240")
            put("Attempt Type Back Icon", "4241")
            put("Overtime Correct Attempts", "4242")
            put("Overtime Correct Attempts Load Start", "4243")
            put("Overtime Correct Attempts Load End", "4244")
            put("Too Fast Correct Attempts Button Click", "4245")
            put("Too Fast Correct Attempts Page Load Start", "4246")
            put("Too Fast Correct Attempts Page Load End", "4247")
            put("Incorrect Attempts Button Click", "4248")
            put("Incorrect Attempts Page Load Start", "4249")
            put("Incorrect Attempts Page Load End", "4250")
            put("Overtime Incorrect Attempts Button Click", "4251")
            put("Overtime Incorrect Attempts Page Load Start", "4252")
            put("Overtime Incorrect Attempts Page Load End", "4253")
            put("Wasted Attempts Button Click", "4254")
            put("Wasted Attempts Page Load Start", "4255")
            put("Wasted Attempts Page Load End", "4256")
            put("Unattempted Button Click", "4257")
            put("Unattempted Page Load Start", "4258")
            put("Unattempted Page Load End", "4259")

            // The last puts of "Load Start" and "Load End". These are the values the map keeps for
            // every constant holding those strings.
            put("Load Start", "4151")
            put("Load End", "4152")

            // Create-test keys with codes from "4155" to "4180"; each is a lowercase phrase and
            // must match exactly.
            put("create test select chapters screen load start", "4155")
            put("create test select chapters screen load end", "4156")
            put("create test select chapters subject click", "4157")
            put("subject chapter expansion plus icon", "4158")
            put("subject chapter collapse minus icon", "4159")
            put("select chapters back icon", "4160")
            put("select chapters back button", "4161")
            put("create test chapters you have learnt from zalnonia click", "4162")
            put("select chapters back click", "4164")
            put("select your test setting screen load start", "4165")
            put("select your test setting screen load end", "4166")
            put("select your test setting difficulty level click", "4167")
            put("select your test setting duration click", "4168")
            put("select your test setting correct answer marks click", "4169")
            put("select your test setting incorrect answer marks click", "4170")
            put("select your test setting create test click", "4171")
            put("select your test settings back icon", "4173")
            put("generating your custom test screen load start", "4175")
            put("generating your custom screen load end", "4176")
            put("exam not supported_cancel", "4179")
            put("exam not supported_retry", "4180")
            // Table-of-contents keys, all with an empty code.
            put("BTOC_Paint_Start", "")
            put("BTOC_Paint_Stop", "")
            put("BTOC_Ch_Click", "")
            put("Topic Section Load", "")
            put("Topic Section Load End", "")
            put("BTOC_Tp_Click", "")
            put("Concept Section Load", "")
            put("Concept Section Load End", "")
            put("Concept Click", "")
            put("Video Section Load", "")
            put("Video Section Load End", "")
            put("Video Click", "")
            put("Chapter Practice", "")
            put("Topic Practice", "")
            put("BTOC_subject_click", "")
            put("BTOC_unit_Click", "")
            put("BTOC_Points", "")
            put("BTOC_PH_F3", "")
            put("BTOC_TP_Vid_Paint_Start", "")
            put("BTOC_TP_Vid_Paint_End", "")
            put("BTOC_PH_Vid", "")
            put("BTOC_EExpl_Click", "")
            put("BTOC_LH_Vid_click", "")
            put("BTOC_Recom_Autoplay_Click", "")
            put("BTOC_Recom_Autoplay_Cancel", "")
            put("BTOC_Recom_LH_Vid_Click", "")
            put("BTOC_Recom_PH_Click", "")
            put("BTOC_Recom_Replay_Click", "")

            // My Home, watchlist, bookmark, tests-taken and manage-books keys. The same group is
            // put again further down with the same empty values, so the second pass leaves the map
            // unchanged.
            put("Search Icon", "")
            put("Watch button", "")
            put("Module Selection", "")
            put("My Home Components Tiles", "")
            put("UH_MH_ABK_Subj_Paint_Start", "")
            put("UH_MH_ABK_Subj_Paint_End", "")
            put("Manage Book Component Tiles", "")
            put("Tests Taken Load Start", "")
            put("Tests Taken Load End", "")
            put("Tests Taken Component Tiles", "")
            put("My Watchlist Load Start ", "")
            put("My Watchlist Load End", "")
            put("Play All Button", "")
            put("My Watchlist Component Tiles", "")
            put("My bookmark Load Start", "")
            put("My bookmark Load End", "")
            put("Bookmark Category Toggl Tile", "")
            put("UH_MH_BM_Videos_Click", "")
            put("Questions", "")
            put("Practice All Button", "")
            put("Profile Icon", "")
            put("Grade Goal Change", "")

            // CYOT keys with codes from "CTest-1" to "CTest-34": paint pairs on consecutive
            // numbers and hovers on odd ones.
            put("CYOT_SS_Paint_Start", "CTest-1")
            put("CYOT_SS_Paint_End", "CTest-2")
            put("CYOT_SS_Subject_Hover", "CTest-3")
            put("CYOT_SS_Next_Hover", "CTest-5")

            put("CYOT_SC_Paint_Start", "CTest-7")
            put("CYOT_SC_Paint_End", "CTest-8")
            put("CYOT_SC_Subject_Hover", "CTest-9")
            put("CYOT_SC_Next_Hover", "CTest-11")
            put("CYOT_SC_BACK_Hover", "CTest-13")
            // "CYOT_SC_Next_Hover" a few entries above keeps "CTest-11". "CYOT_SC_Chapter_Hover"
            // is put only here, so the lookup yields "CTest-15".
            put("CYOT_SC_Chapter_Hover", "CTest-15")
            put("CYOT_STS_Paint_Start", "CTest-17")
            put("CYOT_STS_Paint_End", "CTest-18")
            put("CYOT_STS_TestName_Hover", "CTest-19")
            put("CYOT_STS_Difficulty_Level_Hover", "CTest-21")
            put("CYOT_STS_Duration_Hover", "CTest-23")
            put("CYOT_STS_Correct_Answer_Hover", "CTest-25")
            put("CYOT_STS_InCorrect_Answer_Hover", "CTest-27")
            put("CYOT_STS_Back_Hover", "CTest-29")
            put("CYOT_STS_Create_Test_Hover", "CTest-31")
            put("CYOT_CRT_Paint_Start", "CTest-33")
            put("CYOT_CRT_Paint_End", "CTest-34")

            put("UH_Page_Load_Start", "")
            put("UH_Page_Load_End", "")

            // Repeats the group put above with identical values, so no key changes.
            put("Search Icon", "")
            put("Watch button", "")
            put("Module Selection", "")
            put("My Home Components Tiles", "")
            put("UH_MH_ABK_Subj_Paint_Start", "")
            put("UH_MH_ABK_Subj_Paint_End", "")
            put("Manage Book Component Tiles", "")
            put("Tests Taken Load Start", "")
            put("Tests Taken Load End", "")
            put("Tests Taken Component Tiles", "")
            put("My Watchlist Load Start ", "")
            put("My Watchlist Load End", "")
            put("Play All Button", "")
            put("My Watchlist Component Tiles", "")
            put("My bookmark Load Start", "")
            put("My bookmark Load End", "")
            put("Bookmark Category Toggl Tile", "")
            put("UH_MH_BM_Videos_Click", "")
            put("Questions", "")
            put("Practice All Button", "")
            put("Profile Icon", "")
            put("Grade Goal Change", "")


            // Revision-list and assignment keys, all with an empty code.
            put("UH_RL_Load_Start", "")
            put("UH_RL_Load_End", "")
            put("assignment back arrow click", "")
            put("assignment components tile click", "")
            put("UH_RL_Filter_Click", "")
            put("attempt type practice all button click", "")
            put("questions to revise click", "")
            put("topics to revise click", "")
            put("topics to revise learn click", "")
            put("UH_RL_QTR_Load_Start", "")
            put("UH_RL_QTR_Load_End", "")
            put("UH_RL_WSTD_ATMPT_Collapse", "")
            put("UH_RL_OVRT_ATMPT_Collapse", "")
            put("UH_RL_WRNGQ_ATMPT_Collapse", "")
            put("UH_RL_IMPQ_ATMPT_Collapse", "")
            put("UH_RL_OVRT_INC_ATMPT_Collapse", "")
            put("UH_RL_QUES_LIST_Load_Start", "")
            put("UH_RL_QUES_LIST_Load_End", "")
            put("UH_RL_QUES_DTLS_Load_Start", "")
            put("UH_RL_QUES_DTLS_Load_End", "")
            put("UH_RL_TTR_Load_Start", "")
            put("UH_RL_TTR_Load_End", "")
            put("UH_RL_TPC_TILES_Click", "")
            put("UH_RL_CRLS_TPC_Collapse", "")
            put("UH_RL_OVRT_TPC_Collapse", "")
            put("UH_RL_WRNG_TPC_Collapse", "")
            put("UH_RL_OVRT_INC_TPC_Collapse", "")
            put("UH_RL_TPC_VID_Load_Start", "")
            put("UH_RL_TPC_VID_Load_End", "")
            // More-screen keys, "MO-1" to "MO-7".
            put("MO_Paint_Start", "MO-1")
            put("MO_Paint_Ends", "MO-2")
            put("MO_ADDP_Click", "MO-3")
            put("MO_MP_Click", "MO-4")
            put("MO_MP_ADDP_Click", "MO-5")
            put("MO_MP_SelP_Click", "MO-6")
            put("MO_SO_F1_Click", "MO-7")

            // Achieve keys. The MU_ menu keys here were already put above with the same empty
            // value.
            put("Achieve", "")
            put("MU_Profile_Select_Click", "")
            put("MU_LH_Click", "")
            put("MU_PH_Click", "")
            put("MU_TH_Click", "")
            put("MU_UH_Click", "")
            put("MU_AH_Click", "")
            put("AL_Enter_To_Achieve_Click", "")
            put("AL_Success_Story_Card_Click", "")
            put("APR_Knowledge_Space_Continue_Click", "")
            put("APR_Knowledge_Space_Node_Click", "")
            put("APR_Knowledge_Space_Concept_Click", "")
            put("APR_Start_Achieve_Journey_Click", "")
            put("APR_Current_Readiness_Tab_Click", "")
            put("APR_Skills_Readiness_Tab_Click", "")
            put("APR_Future_Readiness_Tab_Click", "")

            // My-progress keys use codes from "UH_MP_2" to "UH_MP_24", with some numbers skipped,
            // and "UH_MP" itself maps to "UH_MP_18". UH_MP_Tab_Click, UH_MP_QA_Paint_Start,
            // UH_MP_QA_Paint_End and UH_MP_CWC_Continue_Click have no key here, so they look up as
            // null.
            put("UH_MP_SC_Paint_Start", "UH_MP_2")
            put("UH_MP_SC_Paint_End", "UH_MP_3")
            put("UH_MP_Subjectwise_Coverage_Click", "UH_MP_4")
            put("UH_MP_Subject_Back_Click", "UH_MP_5")
            put("UH_MP_SWC_Scroll_H", "UH_MP_6")
            put("UH_MP_Unitwise_Coverage_Click", "UH_MP_7")
            put("UH_MP_UWC_Back_Click", "UH_MP_8")
            put("UH_MP_UWC_Paint_Start", "UH_MP_9")
            put("UH_MP_UWC_Paint_End", "UH_MP_10")
            put("UH_MP_UWC_Scroll_H", "UH_MP_11")
            put("UH_MP_Chapterwise_Coverage_Click", "UH_MP_12")
            put("UH_MP_CWC_Back_Click", "UH_MP_13")
            put("UH_MP_CWC_Paint_Start", "UH_MP_14")
            put("UH_MP_CWC_Paint_End", "UH_MP_15")
            put("UH_MP_CWC_Scroll_H", "UH_MP_16")
            put("UH_MP_CWC_More_Click", "UH_MP_17")
            put("UH_MP", "UH_MP_18")
            put("UH_MP_Quality_Attempts_Jar_Click", "UH_MP_21")
            put("UH_MP_SA_Paint_Start", "UH_MP_22")
            put("UH_MP_SA_Paint_End", "UH_MP_23")
            put("UH_MP_SA_Subject_Polygon_Click", "UH_MP_24")
        }
    }



        /**
         * Log-type labels name the screen or flow an event belongs to; several share a value with
         * another constant.
         */
        const val LOG_TYPE_COMMON = "common"
        const val LOG_TYPE_API_FAILURE = "api_failure"
        /**
         * Equal to the "User Home" branch of getDisplayName and getNotificationScreenName, which
         * give "MyHome Home" and "Home" for it.
         */
        const val LOG_TYPE_MY_HOME = "User Home"
        /**
         * LOG_TYPE_LEARN_HOME, LOG_TYPE_TEST_HOME, LOG_TYPE_PRACTICE_HOME and
         * LOG_TYPE_PRACTICE_SUMMARY hold one and the same value, so an equality check cannot tell
         * them apart.
         */
        const val LOG_TYPE_LEARN_HOME = ""
        const val LOG_TYPE_CREATE_TEST = "create test"
        const val LOG_TYPE_MY_WATCHLIST = "my watchlist"
        /**
         * The value starts with a space, so it equals no label written without one.
         */
        const val LOG_TYPE_VIDEO_PLAYER = " video-player"
        const val LOG_TYPE_TEST_HOME = ""
        const val LOG_TYPE_SIGN_UP = "sign up"
        const val LOG_TYPE_FORGOT_PASSWORD = "forgot password"
        const val LOG_TYPE_LOG_IN = "login"
        const val LOG_TYPE_PRACTICE_HOME = ""
        const val LOG_TYPE_SWITCH_USER = "user profile"
        /**
         * Same value as EVENT_SPLASH, a map key giving "SW-1". LOG_TYPE_PRACTICE_TAKING below
         * likewise equals EVENT_PRACTICE_TAKING.
         */
        const val LOG_TYPE_SPLASH = "splash screen 1"
        const val LOG_TYPE_MORE_HOME = "more"
        const val LOG_TYPE_SEARCH = "search"
        const val LOG_TYPE_MANAGE_BOOKS = "manage books"
        const val LOG_TYPE_TABLE_OF_CONTENT = "table-of-content"
        const val LOG_TYPE_CYOT = "CYOT"
        /**
         * Same value as EVENT_CATEGORY_TRACK.
         */
        const val LOG_TYPE_ON_TRACK = "Track"
        const val LOG_TYPE_ASSIGNMENT = "assignment"
        const val LOG_TYPE_PRACTICE_TAKING = "practice-window"
        const val LOG_TYPE_MY_BOOKMARKS = "my bookmarks"
        const val LOG_TYPE_PRACTICE_SUMMARY = ""
        const val LOG_TYPE_VIDEO_SUMMARY = "Video Summary"
        const val LOG_TYPE_TEST_EXPERIENCE = "test experience"
        /**
         * The lowercase "achieve" that getNotificationScreenName turns into "Achieve Home";
         * getDisplayName has no branch for it.
         */
        const val LOG_TYPE_ACHIEVE_HOME = "achieve"
        /**
         * A map key that gives "TSum", and equal to the private PAGE_TEST_SUMMARY.
         * LOG_TYPE_TEST_TAKING below equals SCREEN_NAME_TEST_TAKING.
         */
        const val LOG_TYPE_TEST_SUMMARY = "Test Summary"
        const val LOG_TYPE_TEST_TAKING = "Test Taking"
        const val LOG_TYPE_TEST_FEEDBACK = "test feedback"
        const val LOG_TYPE_TEST_QUESTION = "Test Question"
        const val LOG_TYPE_TEST_TAKEN = "test taken"
        const val LOG_TYPE_TEST_INSTRUCTION = "test instruction"
        const val LOG_TYPE_REVISION_LISTS = "Revision Lists"
        const val LOG_TYPE_SIGN_UP_SIGN_IN = "Sign Up/Sign In"
        const val LOG_TYPE_LEARN_SUMMARY = "Learn Summary"

        const val LOG_TYPE_LANDING_SCREEN = "Landing Screen"

        const val LOG_TYPE_BOOK_TOC = "Book TOC"


        /**
         * Holds the same "Test - Questions" as SCREEN_NAME_TEST_QUESTIONS.
         */
        const val SCREEN_NAME_TQ = "Test - Questions"
        const val SCREEN_NAME_PQ = "Practice - Questions"


        /**
         * Both private strings appear as literals in embiumEventIds. LSUM_PREREQ_TOPICS_TILE_CLICK
         * differs from the public EVENT_LEARN_SUMMARY_TOPIC_PREREQUISITE_CLICK.
         */
        private const val LSUM_PREREQ_TOPICS_TILE_CLICK = "LSum_Prerequisite_Topic_Click"
        private const val PSUM_RECOM_VIDEOS_TILE_CLICK = "PSum_Recommended_Video_Click"


        const val SCREEN_NAME_PRACTICE_TAKING = "Practice Taking"

        const val SCREEN_NAME_TEST_TAKING = "Test Taking"


        const val SCREEN_NAME_TEST_QUESTIONS = "Test - Questions"

        const val SCREEN_NAME_TEST_FEEDBACK = "Test - Feedback"

        /**
         * Ends in a space, so it differs from LOG_TYPE_TEST_SUMMARY and from the "Test Summary"
         * map key; a lookup with it returns null.
         */
        const val SCREEN_NAME_TEST_SUMMARY = "Test Summary "

        const val SCREEN_NAME_CYOT = "Create Your Own Test"

        /**
         * Named after its own value. It feeds embiumEventsList, and LI_Recommended_Video_Click
         * below feeds embiumEventIds.
         */
        const val LH_Test_Ad_View = "LH_Test_Ad_View"

        const val LI_Recommended_Video_Click = "LI_Recommended_Video_Click"

        const val BTOC_Topic_Practice_Click = "BTOC_Topic_Practice_Click"

        /*
        * Navigation screen code
        * */


        const val PRACTICE_SUMMARY_SCREEN_CODE = "PSum"
        /**
         * TEST_SUMMARY_SCREEN_CODE, "TSum", equals the value the "Test Summary" key maps to.
         * SCREEN_CODE_TEST_TAKING, "TINS", equals FEATURE_CODE_TEST_INSTRUCTION_LOAD.
         */
        const val TEST_SUMMARY_SCREEN_CODE = "TSum"
        const val SCREEN_CODE_TEST_TAKING = "TINS"
        const val SCREEN_NAME_BOOK_SCREEN_CODE = "BT"
        const val SCREEN_NAME_BOOK_SCREEN_CODE_BTR = "BTR"
        const val SCREEN_NAME_TQ_CODE = "TQ"
        const val SCREEN_NAME_CYOT_CODE = "CYOT"
        /**
         * Equals LOG_TYPE_BOOK_TOC.
         */
        const val SCREEN_NAME_BOOK_TOC = "Book TOC"


        /*
        * Navigation element name
        * */
        const val NAV_NODE = "node"
        const val NAV_ELEMENT_BUTTON = "button"
        const val NAV_ELEMENT_BANNER = "banner"
        const val NAV_ELEMENT_API_ERROR = "error"
        const val NAV_ELEMENT_BOX = "box"
        const val NAV_ELEMENT_TILE = "tile"
        /**
         * NAV_ELEMENT_LINK and NAV_ELEMENT_QUICK_LINK share "link", so a receiver cannot separate
         * them.
         */
        const val NAV_ELEMENT_LINK = "link"
        const val NAV_ELEMENT_SCREEN_PAINT = "screen_paint"
        const val NAV_ELEMENT_ICON = "icon"
        const val NAV_ELEMENT_DROPDOWN = "dropdown"
        const val NAV_ELEMENT_BUCKET = "bucket"
        const val NAV_ELEMENT_TILE_CAROUSEL = "tile_carousel"
        const val NAV_ELEMENT_LIST = "list"
        const val NAV_ELEMENT_ARROW = "arrow"
        const val NAV_ELEMENT_HOME_COMPONENT_TILE = "my home components tile"
        /**
         * Differs from EVENT_NAV_ELEMENT_BUTTON_OR_SIMILAR, which is "Button".
         */
        const val NAV_ELEMENT_BUTTON_OR_SIMILAR = "Button or similar"
        const val NAV_ELEMENT_VIDEO_LOAD = "video_load"
        const val NAV_ELEMENT_PLAY_BUTTON = "play button"
        const val NAV_ELEMENT_REPLAY_ERROR_BUTTON = "replay_error_button"
        const val NAV_ELEMENT_REPLAY_BUTTON = "replay_button"
        const val NAV_ELEMENT_SIDE_TILE = "side_tile"
        const val NAV_ELEMENT_KEYBOARD = "keyboard"
        const val NAV_ELEMENT_ADVERSTIMENT_BANNER = "adverstiment banner"
        const val NAV_ELEMENT_VIDEO = "video"
        const val NAV_ELEMENT_CHAPTER_LIST = "chapter list"
        const val NAV_ELEMENT_TOPIC_LIST = "topic list"
        const val NAV_ELEMENT_TRAILER_PLAY = "Trailer Play"
        const val NAV_ELEMENT_PRACTICE_CARD_CONCEPT_LIST = "practice card concept list"
        const val NAV_ELEMENT_PRACTICE_CARD_TOPIC_LIST = "practice card topic list"
        const val NAV_ELEMENT_CONCEPT_LIST = "concept list"
        const val NAV_ELEMENT_NEXT_VIDEO_TILE = "next_video_tile"
        const val NAV_ELEMENT_RECOMMENDED_VIDEO_TILE = "recommended_video_tile"
        const val NAV_ELEMENT_TEXT_SCREEN = "Text Screen"
        const val NAV_ELEMENT_HEROBANNER = "heronbanner"
        const val NAV_ELEMENT_TAB = "tab"
        const val NAV_ELEMENT_OPTIONS = "options"
        const val NAV_ELEMENT_OPTION_CLICK = "option_click"
        const val NAV_ELEMENT_QUESTION_NUMBER = "question_number"
        const val NAV_ELEMENT_BODY = "body"
        const val NAV_ELEMENT_FIELD = "field"
        const val NAV_ELEMENT_TEXT_FIELD = "text_field"
        const val NAV_ELEMENT_INTERNAL = "internal"
        const val NAV_ELEMENT_QUICK_LINK = "link"
        const val NAV_ELEMENT_VIDEO_TILE = "video tiles"
        const val NAV_ELEMENT_VIDEO_BODY = "video-body"
        const val NAV_ELEMENT_SUBJECT_TILE = "subject tile"

        const val NAV_ELEMENT_NAVIGATION_BAR = "navigation bar"
        const val NAV_ELEMENT_BACK_BUTTON = "back_button"
        const val NAV_ELEMENT_BACK = "back"
        const val NAV_ELEMENT_FILTER = "filter"
        const val NAV_ELEMENT_WIDGET = "widget"

        /**
         * SELECT_TEST_THEME and TINS_SELECT_TEST_THEME differ only by the TINS_ prefix.
         * TQ_SWITCH_QUESTION_LANGUAGE and TQ_Switch_Question_Language hold the same value.
         */
        const val SELECT_TEST_THEME = "Select_Test_Theme"
        const val Test_Question = "Test_Question"
        const val TQ_SWITCH_QUESTION_LANGUAGE = "TQ_Switch_Question_Language"


        //Segment tracking names
        const val SEARCH_CATEGORY_TILE_CLICK = "Search_Category_Tile_Click"
        /**
         * SI_ OTP strings; none is a map key.
         */
        const val SI_OTP_Verification_Back_Click = "SI_OTP_Verification_Back_Click"
        const val SI_Resend_OTP_Click = "SI_Resend_OTP_Click"
        const val SI_OTP_Proceed_Click = "SI_OTP_Proceed_Click"
        const val SI_Input_OTP = "SI_Input_OTP"
        const val CYOT_SS_Paint_End = "CYOT_SS_Paint_End"
        const val CGS_PR_Points_to_Remember_Click = "CGS_PR_Points_to_Remember_Click"
        const val TQ_Switch_Question_Language = "TQ_Switch_Question_Language"
        const val TQ_CLEAR_RESPONSE = "TQ_Clear_Response"

        const val CGS_BK_Books_Click = "CGS_BK_Books_Click"

        const val CGS_P_Practice_Click = "CGS_P_Practice_Click"
        const val CGS_T_Test_Click = "CGS_T_Test_Click"
        const val CGS_A_All_click = "CGS_A_All_click"
        const val CGS_VD_Videos_Click = "CGS_VD_Videos_Click"

        /**
         * LH_OB_End_Plays and LH_OB_END_PLAYS hold the same value. LVDP_BOOKMARK_VIDEO is the
         * first entry of embiumEventsList and is also in embiumEventIds.
         */
        const val BTOC_PH_F3 = "BTOC_PH_F3"
        const val LH_OB_End_Plays = "LH_OB_End_Plays"
        const val LVDP_BOOKMARK_VIDEO = "LVDP_Bookmark_Video"
        const val LS_Skip_Onboarding_Video = "LS_Skip_Onboarding_Video"

        /**
         * Sign-up SU_ strings; SU_Input_Name equals EVENT_SU_INPUT_NAME. None is a map key.
         */
        const val SU_Input_Name = "SU_Input_Name"
        const val SU_Input_Password = "SU_Input_Password"
        const val SU_Existing_User_SignIn_Click = "SU_Existing_User_SignIn_Click"
        const val SU_Sign_Up_Proceed_Click = "SU_Sign_Up_Proceed_Click"
        const val TINS_SELECT_TEST_THEME = "TINS_Select_Test_Theme"
        const val SU_Account_Details_Completion_Skip = "SU_Account_Details_Completion_Skip"
        const val SU_Account_Details_Completion_Save = "SU_Account_Details_Completion_Save"
        const val SU_Resend_OTP_Click = "SU_Resend_OTP_Click"
        const val SU_OTP_Verification_Back_Click = "SU_OTP_Verification_Back_Click"
        const val SU_OTP_Proceed_Click = "SU_OTP_Proceed_Click"
        const val SU_Input_OTP = "SU_Input_OTP"
        const val SU_Select_Intent = "SU_Select_Intent"
        const val SU_Choose_Avatar = "SU_Choose_Avatar"
        const val TINS_UPDATE_INSTRUCTIONS_LANGUAGE =
            "TINS_Update_Instructions_Language"
        const val SU_ACCOUNT_REGISTER_SUCCESS = "SU_Account_Register_Success"
        const val UH_Manage_Favourite_Book_Click = "UH_Manage_Favourite_Book_Click"

        const val UH_Page_Load_End = "UH_Page_Load_End"
        /**
         * Holds "PSum_Points_To_Remember_Click", equal to EMBIUM_EVENT_ID_POINTSTOREMEMEBER.
         */
        const val CGS_PR_Pioint_Click = "PSum_Points_To_Remember_Click"

        const val SU_Edit_Avatar_Click = "SU_Edit_Avatar_Click"


        /**
         * My-progress constants; some names differ from their values. UH_MP_Unitwise_Back_Click,
         * for instance, holds "UH_MP_UWC_Back_Click", which maps to "UH_MP_8".
         */
        const val UH_MP_Chapterwise_Coverage_Click = "UH_MP_Chapterwise_Coverage_Click"
        const val UH_MP_Unitwise_Back_Click = "UH_MP_UWC_Back_Click"
        const val UH_MP_Chapterwise_Back_Click = "UH_MP_CWC_Back_Click"
        const val UH_MP_UWC_Paint_Start = "UH_MP_UWC_Paint_Start"
        const val UH_MP_Subject_Coverage_Click = "UH_MP_Subjectwise_Coverage_Click"
        const val UH_MP_Tab_Click = "UH_MP_Tab_Click"
        const val UH_MP_Subject_Back_Click = "UH_MP_Subject_Back_Click"
        const val UH_MP_SWC_Scroll_H = "UH_MP_SWC_Scroll_H"
        const val UH_MP = "UH_MP"
        const val UH_MP_UWC_Paint_End = "UH_MP_UWC_Paint_End"
        const val UH_MP_SA_Paint_Start = "UH_MP_SA_Paint_Start"
        const val UH_MP_Quality_Attempts_Jar_Click = "UH_MP_Quality_Attempts_Jar_Click"
        const val UH_MP_SC_Paint_Start = "UH_MP_SC_Paint_Start"
        const val UH_MP_QA_Paint_Start = "UH_MP_QA_Paint_Start"
        const val UH_MP_UWC_Scroll_H = "UH_MP_UWC_Scroll_H"
        const val UH_MP_SA_Paint_End = "UH_MP_SA_Paint_End"
        const val UH_MP_Unitwise_Coverage_Click = "UH_MP_Unitwise_Coverage_Click"
        const val UH_MP_QA_Paint_End = "UH_MP_QA_Paint_End"
        const val UH_MP_SA_Subject_Polygon_Click = "UH_MP_SA_Subject_Polygon_Click"

        const val UH_MP_SC_Paint_End = "UH_MP_SC_Paint_End"

        const val UH_MP_CWC_Paint_End = "UH_MP_CWC_Paint_End"
        const val UH_MP_CWC_Paint_Start = "UH_MP_CWC_Paint_Start"
        const val UH_MP_CWC_Continue_Click = "UH_MP_CWC_Continue_Click"
        const val UH_MP_CWC_More_Click = "UH_MP_CWC_More_Click"
        const val UH_MP_CWC_Scroll_H = "UH_MP_CWC_Scroll_H"

        /**
         * PQ_BOOKMARK_QUESTION and each PQ_ constant below, public or private, appear in
         * embiumEventIds.
         */
        const val PQ_BOOKMARK_QUESTION = "PQ_Bookmark_Question"

        const val PQ_LOAD_STOP = "PQ_Load_Stop"
        const val PQ_CONTINUE_CLICK = "PQ_Continue_Click"
        const val PQ_SOLVE_WITH_US_CLICK = "PQ_Solve_With_Us_Click"
        const val PQ_FS_PCON_VIDEO_CLICK = "PQ_FS_PCON_Video_Click"
        const val PQ_SWU_MICRO_HINT_CLICK = "PQ_SWU_Micro_Hint_Click"
        const val PQ_SWU_REVEAL_ANSWER_CLICK = "PQ_SWU_Reveal_Answer_Click"
        private const val PQ_FS_PAINT_STOP = "PQ_FS_Paint_Stop"
        /**
         * Appears as a literal in embiumEventIds. LSUM_LEARN_CLICK below equals
         * EVENT_LEARN_SUMMARY_MAIN_BUTTON_CLICK.
         */
        private const val LSUM_CHECK_PROGRESS_ACHIEVEMENT_CLICK =
            "LSum_Check_Progress_Achievement_Click"
        private const val LSUM_LEARN_CLICK = "LSum_Learn_Chapter_Click"

        const val TIMELINE_EVENT_LOAD_START = "UH_TL_Load_Start"
        const val TIMELINE_EVENT_LOAD_END = "UH_TL_Load_End"




        /**
         * Same value as EMBIUM_EVENT_ID_WATCHATTEMPTQUALITYVIDEO; in embiumEventIds.
         */
        const val LI_ATTEMP_QUALITY_CLICK = "PSum_Attempt_Quality_Click"

        /**
         * CWC_Paint_End equals the public UH_MP_CWC_Paint_End, which maps to "UH_MP_15". The other
         * three private CWC strings are not map keys.
         */
        private const val CWC_Paint_End="UH_MP_CWC_Paint_End"
        private const val CWC_SUBJECT_FILTER_CLICK="UH_MP_CWC_Subject_Filter_Click"
        private const val CWC_PRACTICE_START_CLICK="UH_MP_CWC_Practice_Start_Click"
        private const val CWC_RECALL_TEST_START_CLICK="UH_MP_CWC_Recall_Test_Start_Click"

        /**
         * Shares its value with the private BookTOC_Chapter_Practice_Click, which is the name
         * embiumEventIds uses.
         */
        const val BTOC_Chapter_Practice_Click = "BTOC_Chapter_Practice_Click"
        /**
         * LH_OB_START_PLAYS is not a map key. LH_AD_PRACTICE_ACTION and LH_AD_ACHIEVE_ACTION reuse
         * the learn-home ad click ids, which are keys.
         */
        const val LH_OB_START_PLAYS = "LH_OB_Start_Plays"
        const val LH_OB_END_PLAYS = "LH_OB_End_Plays"
        const val LH_AD_PRACTICE_ACTION = "LH_Ad_Practice_Click"
        const val LH_AD_ACHIEVE_ACTION = "LH_Ad_Achieve_Click"

        /**
         * The dash form again. embiumEventIds holds it through this constant and also holds the
         * underscore form as a literal.
         */
        const val CGS_LS_Paint_End = "CGS-LS_Paint_End"
        /**
         * Private alias used in embiumEventsList, equal to the public CGS_P_Practice_Click.
         */
        private const val CGS_PRACTICE_CLICK = "CGS_P_Practice_Click"
        private const val CYOT_BACK_TO_HOME_CLICK = "CYOT_Back_Click"

        private const val BookTOC_Chapter_Practice_Click="BTOC_Chapter_Practice_Click"

        /**
         * Returns eventCodeMap itself under a read-only Map type. It is the same object init
         * filled, not a copy, so a caller sees every key with its final value, such as "Load
         * Start" mapped to "4151".
         */
        fun getEventCodeMap(): Map<String, String> {
            return eventCodeMap!!
        }

        private fun resetEventCodeMap() {
            eventCodeMap = mutableMapOf()

        }

        /**
         * True when details has all six keys: page, node, element, context, name and properties.
         * Only presence is tested with JSONObject.has; values and their types are not read. A
         * payload missing any one gives false, for example a track payload with event but no page
         * or element.
         */
        fun isContainsPageNavigationDetails(details: JSONObject): Boolean {
            return (details.has("page")
                    && details.has("node")
                    && details.has("element")
                    && details.has("context")
                    && details.has("name")
                    && details.has("properties"))
        }

        /**
         * Track payloads need five keys: event, node, context, name and properties. Unlike the
         * page check, page and element are not required, but event is, so a page payload without
         * an event key returns false here.
         */
        fun isContainsTrackEventDetails(details: JSONObject): Boolean {
            return (details.has("event")
                    && details.has("node")
                    && details.has("context")
                    && details.has("name")
                    && details.has("properties"))
        }



        /**
         * Public, mutable list of event ids, matched by exact string. Some entries come through
         * constants resolved at compile time, such as PQ_FS_PAINT_STOP and CGS_LS_Paint_End; the
         * latter adds the dash form, and a later literal adds "CGS_LS_Paint_End". Several ids
         * appear more than once: contains gives the same answer, but size and iteration count each
         * copy. It is built after the init block because it is declared later.
         */
        val embiumEventIds: ArrayList<String> = arrayListOf(
            "PH_Paint_Stop",
            "PQ_Screen_Paint_Stop",
            "PQ_SWU_BTN_Click",
            "PQ_CONT_Click",
            "PQ_RANS_Click",
            "PQ_SWU_MHNT_Click",
            PQ_FS_PAINT_STOP,
            "TQ_Mark_For_Review_Click",
            "PQ_BM_Click",
            "PSum_PA_Click",
            "PQ_CONT_Click",
            "PFS_PCON_Videos_Click",
            BookTOC_Chapter_Practice_Click,
            "PSum_Attempt_Quality_Click",
            "PSum_Points_To_Remember_Click",
            LI_Recommended_Video_Click,
            "PQ_END_Practice_Cancel",
            "LSum_Learn_Chapter_Click",
            "LSum_Video_Click",
            "BTOC_Topic_Practice_Click",
            "LVSum_Bookmark_Video_Click",
            "LVDP_BM_Click",
            "LVDP_Stop",
            "LSum_PA_Click",
            "LSum_Video_Click",
            CGS_LS_Paint_End,
            "CGS_A_All_click",
            "CGS_VD_Videos_Click",
            "CGS_QS_Questions_Click",
            "CGS_P_Practice_Click",
            "CGS_T_Test_Click",
            "CGS_PR_Points_to_Remember_Click",
            "CGS_BK_Books_Click",
            "TH_Paint_Stop",
            "TSum_BM_Click",
            "TQ_ST_Popup_Confirm",
            "TQ_ST_Popup_Confirm",
            CYOT_SS_Paint_End,
            "TSum_TR_Hover",
            "TSum_AT_Click",
            "TFB_Grade_Click",
            "TFB_Your_Top_Skill_Analysis_Click",
            "TFB_Negative_Behaviour_Video_Click",
            "TFB_Questionwise_Analysis_Click",
            "UH_Page_Load_End",
            "UH_Manage_Favourite_Book_Click",
            "UH_MH_WLST_Click",
            "UH_Bookmarked_Question_Click",
            "UH_Bookmarked_Video_Click",
            "LH_Test_Ad_View",
            "PH_Test_Ad_View",
            "LH_Practice_Ad_View",
            "TH_Practice_Ad_View",
            "LH_Achieve_Ad_View",
            "PH_Achieve_Ad_View",
            "TH_Achieve_Ad_View",
            "LH_Test_Ad_Click",
            "LH_Practice_Ad_Click",
            "LH_Achieve_Ad_Click",
            "PH_Test_Ad_Click",
            "PH_Achieve_Ad_Click",
            "TH_Achieve_Ad_Click",
            "TH_Practice_Ad_Click",
            "PSum_Recommended_Video_Click",
            "LH_OB_End_Plays",
            "PQ_Hint_Click",
            "LSum_PA_Click",
            "strength_analysis_category_analysis",
            "TPSum_Paint_Start",
            "PQ_SWU_RANS_Click",
            "TFB_QWA_QLE_AT",
            "TSum_TR_Hover",
            "UH_TL_Load_Start",
            "PSum_Topics_Click",
            "CGS_LS_Cross_Grade_search_Filter_Click",
            "CGS_P_Practice_Select",
            "CGS_QS_Question_Select",
            "CGS_T_Test_Select",
            "CGS_VD_Videos_Select",
            "PQ_END_Practice_Confirm",
            "TSum_SC_AQ_Click",
            "TQ_View_Paper_Click",
            "TQ_VP_Filter_By_Attempt_Type_Click",
            "TQ_VP_SQ_Click",
            "PQ_SWU_SLT_TXT_Input",
            "PQ_CHK_AN_Click",
            "PH_Continue_Click",
            "PQ_End_Practice_Click",
            "PQ_SLT_TXT_Click",
            "TQ_View_Instructions_Click",
            "UH_Big_Book_Click",
            "Search_Category_Tile_Click",
            PQ_SOLVE_WITH_US_CLICK,
            "PH_Paint_Stop",
            "PQ_FS_PCON_Video_Click",
            "PQ_SWU_Micro_Hint_Click",
            "PQ_SWU_Reveal_Answer_Click",
            "PQ_FS_Paint_Stop",
            "PSum_PA_Click",
            "PQ_Hint_Click",
            "PQ_Bookmark_Question",
            "PSum_Attempt_Qa_Click",
            "TSum_Recom_LN_PL_Click",
            "BTOC_PH_F3",
            "PSum_Points_To_Remember_Click",
            "PQ_Continue_Click",
            "LI_Recommended_Video_Click",
            "PQ_Load_Stop",
            "BTOC_LH_Vid_click",
            "LV_Paint_End",
            "PQ_End_Practice_Confirm",
            "VDSum_BM_Click",
            LVDP_BOOKMARK_VIDEO,
            "CGS_LS_Paint_End",
            "LSum_Check_Progress_Achievement_Click",
            "LSum_Video_Click",
            "LSum_Prerequisite_Topic_Click",
            "LSum_Learn_Chapter_Click",
            "TSum_BM_Click",
            "CYOT_SS_Paint_End",
            "CGS_PR_Points_to_Remember_Click",
            "TQ_Submit_Test_Confirm",
            "TH_Paint_Stop",
            "TSum_AT_Click",
            "TQ_Mark_For_Review_Click",
            "TSum_Recommended_Practice_Click",
            "TSum_Recommended_Video_Click",
            "TFB_SC_CLICK",
            "TFB_TSA_CLICK",
            "TFB_Chapterwise_Analysis_Click",
            "TFB_Topicwise_Analysis_Click",
            UH_Page_Load_End,
            "TFB_QWA_CLICK",
            "TFB_Negative_Behaviour_Video_Click",
            "TFB_Strong_And_Weak_Analysis_Click",
            "UH_MH_BM_Questions_Click",
            "UH_MH_BM_Videos_Click",
            "UH_MH_Big_Books_Click",
            "TFB_Positive_Behaviour_Video_Click",
            "LH_Ad_Test_Click",
            "TH_Ad_Achieve_Click",
            "LH_Ad_Achieve_Click",
            "TH_Ad_Practice_Click",
            "PH_Ad_Achieve_Click",
            "LH_Ad_Practice_Click",
            "PH_Ad_Test_Click",
            "TFB_QWA_QLE_PAINT_START",
            "LVDP_Stop",
            "UH_MH_ASN_TS_Paint_End",
            "TQ_Submit_Test_Click",
            "LH_OB_End_Plays",
            "UH_TL_Daily_Card_Click",
            "UH_TL_Load_End",
            "UH_RL_Load_End",
            "UH_TL_Practice_Question_Card_Click",
            "UH_TL_Practice_Card_Click",
            "UH_RL_QTR_Load_End",
            "UH_TL_Yearly_Card_Click",
            "UH_TL_Monthly_Card_Click",
            "UH_TL_Weekly_Card_Click",
            "UH_TL_Hourly_Card_Click",
            "UH_RL_TTR_Load_End",
            "UH_RL_Chapter_Click",
            "UH_RL_Topic_Video_Click",
            "UH_RL_TPC_VID_Load_End",
            "UH_RL_Learn_Topic_Click",
            "UH_RL_Practice_Chapter_Click",
            "UH_RL_Question_Accordion_Click",
            "UH_Big_Book_Click",
            "UH_Add_Favourite_Book_Click",
        )


        /**
         * Private list behind getEmbiumEventsList, holding 26 ids: ad views, ad clicks, search
         * clicks and a few learn, video and practice ids. Each of them also appears in
         * embiumEventIds, so anything here passes a membership test on that list too. It is
         * declared last, so it is built after everything above it.
         */
        private val embiumEventsList = arrayListOf(
            LVDP_BOOKMARK_VIDEO,
            "TFB_QWA_QLE_PAINT_START",
            "LVDP_Stop",
            "LH_Test_Ad_Click",
            "LH_Practice_Ad_Click",
            "LH_Achieve_Ad_Click",
            "TH_Practice_Ad_Click",
            "TH_Achieve_Ad_Click",
            "PH_Achieve_Ad_Click",
            "PH_Test_Ad_Click",
            LH_Test_Ad_View,
            "LH_Practice_Ad_View",
            "LH_Achieve_Ad_View",
            "TH_Practice_Ad_View",
            "TH_Achieve_Ad_View",
            "PH_Achieve_Ad_View",
            "PH_Test_Ad_View",
            "LSum_Learn_Chapter_Click",
            "LSum_Video_Click",
            CGS_A_All_click,
            CGS_VD_Videos_Click,
            CGS_BK_Books_Click,
            "CGS_QS_Questions_Click",
            CGS_PRACTICE_CLICK,
            CGS_T_Test_Click,
            "PQ_BM_Click"
        )
    }
}

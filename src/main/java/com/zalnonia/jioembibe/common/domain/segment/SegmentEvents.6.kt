package com.zalnonia.jioembibe.common.domain.segment

import org.json.JSONObject

class SegmentEvents {
    /**
     * Everything sits in the companion object, so all members are reached through SegmentEvents
     * without creating an instance.
     */
    companion object {

        const val LOG_TYPE_COMMON = "common"
        const val LOG_TYPE_API_FAILURE = "api_failure"
        const val LOG_TYPE_MY_HOME = "User Home"
        const val LOG_TYPE_LEARN_HOME = ""
        const val LOG_TYPE_CREATE_TEST = "create test"
        const val LOG_TYPE_MY_WATCHLIST = "my watchlist"
        const val LOG_TYPE_VIDEO_PLAYER = " video-player"
        const val LOG_TYPE_TEST_HOME = ""
        const val LOG_TYPE_SIGN_UP = "sign up"
        const val LOG_TYPE_FORGOT_PASSWORD = "forgot password"
        const val LOG_TYPE_LOG_IN = "login"
        const val LOG_TYPE_PRACTICE_HOME = ""
        const val LOG_TYPE_SWITCH_USER = "user profile"
        const val LOG_TYPE_SPLASH = "splash screen 1"
        const val LOG_TYPE_MORE_HOME = "more"
        const val LOG_TYPE_SEARCH = "search"
        const val LOG_TYPE_MANAGE_BOOKS = "manage books"
        const val LOG_TYPE_TABLE_OF_CONTENT = "table-of-content"
        const val LOG_TYPE_CYOT = "CYOT"
        const val LOG_TYPE_ON_TRACK = "Track"
        const val LOG_TYPE_ASSIGNMENT = "assignment"
        const val LOG_TYPE_PRACTICE_TAKING = "practice-window"
        const val LOG_TYPE_MY_BOOKMARKS = "my bookmarks"
        const val LOG_TYPE_PRACTICE_SUMMARY = ""
        const val LOG_TYPE_VIDEO_SUMMARY = "Video Summary"
        const val LOG_TYPE_TEST_EXPERIENCE = "test experience"
        const val LOG_TYPE_ACHIEVE_HOME = "achieve"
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


        const val SCREEN_NAME_TQ = "Test - Questions"
        const val SCREEN_NAME_PQ = "Practice - Questions"


        private const val LSUM_PREREQ_TOPICS_TILE_CLICK = "LSum_Prerequisite_Topic_Click"
        private const val PSUM_RECOM_VIDEOS_TILE_CLICK = "PSum_Recommended_Video_Click"


        const val SCREEN_NAME_PRACTICE_TAKING = "Practice Taking"

        /**
         * Equal to LOG_TYPE_TEST_TAKING.
         */
        const val SCREEN_NAME_TEST_TAKING = "Test Taking"


        /**
         * Same string as SCREEN_NAME_TQ, so a receiver cannot tell which constant produced it.
         */
        const val SCREEN_NAME_TEST_QUESTIONS = "Test - Questions"

        const val SCREEN_NAME_TEST_FEEDBACK = "Test - Feedback"

        const val SCREEN_NAME_TEST_SUMMARY = "Test Summary "

        const val SCREEN_NAME_CYOT = "Create Your Own Test"

        const val LH_Test_Ad_View = "LH_Test_Ad_View"

        const val LI_Recommended_Video_Click = "LI_Recommended_Video_Click"

        const val BTOC_Topic_Practice_Click = "BTOC_Topic_Practice_Click"

        /*
        * Navigation screen code
        * */


        const val PRACTICE_SUMMARY_SCREEN_CODE = "PSum"
        /**
         * Short screen codes, kept apart from the display names above. "TINS" matches the prefix
         * of the TINS_ event ids below.
         */
        const val TEST_SUMMARY_SCREEN_CODE = "TSum"
        const val SCREEN_CODE_TEST_TAKING = "TINS"
        const val SCREEN_NAME_BOOK_SCREEN_CODE = "BT"
        const val SCREEN_NAME_BOOK_SCREEN_CODE_BTR = "BTR"
        const val SCREEN_NAME_TQ_CODE = "TQ"
        /**
         * Equal to LOG_TYPE_CYOT, so the screen code and the log type share one string.
         */
        const val SCREEN_NAME_CYOT_CODE = "CYOT"
        /**
         * Equal to LOG_TYPE_BOOK_TOC; screen name and log type carry the same text.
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
        const val NAV_ELEMENT_LINK = "link"
        const val NAV_ELEMENT_SCREEN_PAINT = "screen_paint"
        const val NAV_ELEMENT_ICON = "icon"
        const val NAV_ELEMENT_DROPDOWN = "dropdown"
        const val NAV_ELEMENT_BUCKET = "bucket"
        const val NAV_ELEMENT_TILE_CAROUSEL = "tile_carousel"
        const val NAV_ELEMENT_LIST = "list"
        const val NAV_ELEMENT_ARROW = "arrow"
        const val NAV_ELEMENT_HOME_COMPONENT_TILE = "my home components tile"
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
        /**
         * Same value as NAV_ELEMENT_LINK, so a quick link and a plain link are reported as the
         * same element.
         */
        const val NAV_ELEMENT_QUICK_LINK = "link"
        const val NAV_ELEMENT_VIDEO_TILE = "video tiles"
        const val NAV_ELEMENT_VIDEO_BODY = "video-body"
        const val NAV_ELEMENT_SUBJECT_TILE = "subject tile"

        const val NAV_ELEMENT_NAVIGATION_BAR = "navigation bar"
        const val NAV_ELEMENT_BACK_BUTTON = "back_button"
        const val NAV_ELEMENT_BACK = "back"
        const val NAV_ELEMENT_FILTER = "filter"
        const val NAV_ELEMENT_WIDGET = "widget"

        const val SELECT_TEST_THEME = "Select_Test_Theme"
        const val Test_Question = "Test_Question"
        const val TQ_SWITCH_QUESTION_LANGUAGE = "TQ_Switch_Question_Language"


        //Segment tracking names
        const val SEARCH_CATEGORY_TILE_CLICK = "Search_Category_Tile_Click"
        const val SI_OTP_Verification_Back_Click = "SI_OTP_Verification_Back_Click"
        const val SI_Resend_OTP_Click = "SI_Resend_OTP_Click"
        const val SI_OTP_Proceed_Click = "SI_OTP_Proceed_Click"
        const val SI_Input_OTP = "SI_Input_OTP"
        const val CYOT_SS_Paint_End = "CYOT_SS_Paint_End"
        const val CGS_PR_Points_to_Remember_Click = "CGS_PR_Points_to_Remember_Click"
        /**
         * Same value as TQ_SWITCH_QUESTION_LANGUAGE; both names send the same id.
         */
        const val TQ_Switch_Question_Language = "TQ_Switch_Question_Language"
        const val TQ_CLEAR_RESPONSE = "TQ_Clear_Response"

        const val CGS_BK_Books_Click = "CGS_BK_Books_Click"

        const val CGS_P_Practice_Click = "CGS_P_Practice_Click"
        const val CGS_T_Test_Click = "CGS_T_Test_Click"
        const val CGS_A_All_click = "CGS_A_All_click"
        const val CGS_VD_Videos_Click = "CGS_VD_Videos_Click"

        const val BTOC_PH_F3 = "BTOC_PH_F3"
        const val LH_OB_End_Plays = "LH_OB_End_Plays"
        const val LVDP_BOOKMARK_VIDEO = "LVDP_Bookmark_Video"
        const val LS_Skip_Onboarding_Video = "LS_Skip_Onboarding_Video"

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
         * The value carries the PSum_ prefix, not CGS_, so it is reported as
         * "PSum_Points_To_Remember_Click", which embiumEventIds also lists.
         */
        const val CGS_PR_Pioint_Click = "PSum_Points_To_Remember_Click"

        const val SU_Edit_Avatar_Click = "SU_Edit_Avatar_Click"


        const val UH_MP_Chapterwise_Coverage_Click = "UH_MP_Chapterwise_Coverage_Click"
        /**
         * The value uses "UWC" where the name spells out Unitwise, so searches for the sent id
         * must use the short form.
         */
        const val UH_MP_Unitwise_Back_Click = "UH_MP_UWC_Back_Click"
        /**
         * The value uses "CWC" where the name spells out Chapterwise.
         */
        const val UH_MP_Chapterwise_Back_Click = "UH_MP_CWC_Back_Click"
        const val UH_MP_UWC_Paint_Start = "UH_MP_UWC_Paint_Start"
        /**
         * The value says "Subjectwise" where the name says Subject.
         */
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

        const val PQ_BOOKMARK_QUESTION = "PQ_Bookmark_Question"

        const val PQ_LOAD_STOP = "PQ_Load_Stop"
        const val PQ_CONTINUE_CLICK = "PQ_Continue_Click"
        const val PQ_SOLVE_WITH_US_CLICK = "PQ_Solve_With_Us_Click"
        const val PQ_FS_PCON_VIDEO_CLICK = "PQ_FS_PCON_Video_Click"
        const val PQ_SWU_MICRO_HINT_CLICK = "PQ_SWU_Micro_Hint_Click"
        const val PQ_SWU_REVEAL_ANSWER_CLICK = "PQ_SWU_Reveal_Answer_Click"
        private const val PQ_FS_PAINT_STOP = "PQ_FS_Paint_Stop"
        private const val LSUM_CHECK_PROGRESS_ACHIEVEMENT_CLICK =
            "LSum_Check_Progress_Achievement_Click"
        private const val LSUM_LEARN_CLICK = "LSum_Learn_Chapter_Click"

        /**
         * Both values also appear as literals in embiumEventIds, so changing them here does not
         * update that list.
         */
        const val TIMELINE_EVENT_LOAD_START = "UH_TL_Load_Start"
        const val TIMELINE_EVENT_LOAD_END = "UH_TL_Load_End"


        /**
         * These are var, not const, so they are read at use time and can be reassigned from
         * anywhere. APP_SOURCE_ANDROID and APP_PLATFORM start with the same value but change
         * independently.
         */
        var APP_SOURCE_ANDROID = "android"
        var APP_SOURCE_WEBVIEW = "webview"
        var APP_NAME = "Zalnonia Learning Outcomes"
        /**
         * Starts null; getEventCodeMap fails until resetEventCodeMap has assigned it.
         */
        private var eventCodeMap: Map<String, String>? = null
        var APP_PLATFORM = "android"


        /**
         * The value is the PSum_ id "PSum_Attempt_Quality_Click", also present as a literal in
         * embiumEventIds.
         */
        const val LI_ATTEMP_QUALITY_CLICK = "PSum_Attempt_Quality_Click"

        /**
         * Same value as the public UH_MP_CWC_Paint_End.
         */
        private const val CWC_Paint_End="UH_MP_CWC_Paint_End"
        private const val CWC_SUBJECT_FILTER_CLICK="UH_MP_CWC_Subject_Filter_Click"
        private const val CWC_PRACTICE_START_CLICK="UH_MP_CWC_Practice_Start_Click"
        private const val CWC_RECALL_TEST_START_CLICK="UH_MP_CWC_Recall_Test_Start_Click"

        const val BTOC_Chapter_Practice_Click = "BTOC_Chapter_Practice_Click"
        const val LH_OB_START_PLAYS = "LH_OB_Start_Plays"
        /**
         * Same string as LH_OB_End_Plays above; both names send an identical id, and changing one
         * alone splits them.
         */
        const val LH_OB_END_PLAYS = "LH_OB_End_Plays"
        const val LH_AD_PRACTICE_ACTION = "LH_Ad_Practice_Click"
        const val LH_AD_ACHIEVE_ACTION = "LH_Ad_Achieve_Click"

        /**
         * The value has a hyphen after CGS. embiumEventIds holds this constant and also the
         * literal "CGS_LS_Paint_End", so both spellings are listed there.
         */
        const val CGS_LS_Paint_End = "CGS-LS_Paint_End"
        /**
         * Same value as the public CGS_P_Practice_Click; embiumEventsList refers to it through
         * this name.
         */
        private const val CGS_PRACTICE_CLICK = "CGS_P_Practice_Click"
        private const val CYOT_BACK_TO_HOME_CLICK = "CYOT_Back_Click"

        /**
         * Same value as the public BTOC_Chapter_Practice_Click; embiumEventIds refers to it
         * through this name.
         */
        private const val BookTOC_Chapter_Practice_Click="BTOC_Chapter_Practice_Click"

        fun getEventCodeMap(): Map<String, String> {
            // Throws NullPointerException while eventCodeMap is still null. resetEventCodeMap is
            // the only place here that assigns it, so it must have run first. The result is typed
            // as a read-only Map but is the same mutable instance, not a copy.
            return eventCodeMap!!
        }

        private fun resetEventCodeMap() {
            // Replaces any earlier map with a fresh empty one, so previous code entries are
            // dropped rather than merged.
            eventCodeMap = mutableMapOf()

        }

        fun isContainsPageNavigationDetails(details: JSONObject): Boolean {
            // True only when all six keys are present. has() tests presence, so a key holding
            // JSONObject.NULL still counts. Evaluation stops at the first missing key.
            return (details.has("page")
                    && details.has("node")
                    && details.has("element")
                    && details.has("context")
                    && details.has("name")
                    && details.has("properties"))
        }

        /**
         * Checks presence like the page check, but of five keys. "event" takes the place of
         * "page", and "element" is not required. An object carrying "page", "event", "element" and
         * the shared keys passes both checks.
         */
        fun isContainsTrackEventDetails(details: JSONObject): Boolean {
            return (details.has("event")
                    && details.has("node")
                    && details.has("context")
                    && details.has("name")
                    && details.has("properties"))
        }

        /**
         * Private and starts null.
         */
        private var instance: SegmentEvents? = null


        /**
         * Public and mutable, so any caller can add or remove ids at runtime. Several ids appear
         * more than once, e.g. "PQ_CONT_Click" and "LH_OB_End_Plays". contains() answers the same
         * either way, but size and iteration count the repeats. Entries written as constants
         * follow any change to that constant; entries written as literals do not.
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
         * Private and starts as an empty string.
         */
        private var currentScreen = ""

        /**
         * Private and much shorter than embiumEventIds. Every entry here is also present in
         * embiumEventIds, so membership here implies membership there.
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

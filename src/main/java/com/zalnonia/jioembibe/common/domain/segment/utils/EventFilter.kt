/*
 * Sorts analytics event names into two groups by exact membership in two hard-coded name lists.
 * Each check is one linear contains() scan over its list, with no normalisation, prefix or pattern
 * matching. The two lists are kept apart, so whether a name passes one check tells nothing about
 * the other. A name can pass both, either or neither. Both lists live in one shared object and are
 * read at call time, so they can be checked in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

/**
 * As a Kotlin object this is one instance shared by all callers, and its lists are built once,
 * when the object is first used. Both lists are public var properties. Any code that assigns a new
 * list changes the result of later isBranchEvent or isCleverTapEvent calls for every caller. No
 * call order between the two checks is needed, because neither one writes state.
 */
object EventFilter {

    /**
     * Names accepted by isBranchEvent. Its type is the read-only List interface, so changing the
     * set means editing this literal or assigning a whole new list. Entries mix casing styles, for
     * example "TFB_Score_Click" beside "TFB_QWA_QLE_VIDEO_TILE_CLICK". Both "GS_Select_Exam" and
     * "GS_Select_Exam_Click" are listed, since exact matching never lets one stand for the other.
     * Some names here are absent from cleverTapEventList: "TFB_Score_Click" has no counterpart
     * there, and "LH_Big_Books_Click" (plural) differs from "LH_Big_Book_Click" in that list.
     */
    var branchEventList: List<String> = listOf(
        "GS_Select_Exam_Click", "GS_Select_Language_Click", "GS_SignUP_Complete",
        "LVDP_Play_Buffer", "LVDP_Start", "PQ_Timer_Color", "PQ_Practice_Started",
        "TINS_STR_Click", "SU_Account_Register_Success", "SI_Sign_In_Success",
        "TINS_Start_Test_Click", "UH_Add_Favourite_Book_Click","LH_Big_Books_Click",
        "CYOT_STS_Create_Test_Click","TH_CYOT_Click", "BTOC_Points_To_Remember_Click","PQ_Bookmark_Question",
        "LVSum_Bookmark_Video", "MU_Search_Click", "LH_F2_Click","TFB_Score_Click","TFB_Top_Skill_Click",
        "TFB_Questionwise_Analysis_Click","TFB_Positive_Behaviour_Click","TFB_Negative_Behaviour_Click",
        "TFB_Weak_Analysis_Click","TFB_Strength_Analysis_Click","TFB_Average_Time_Taken_Click","TFB_Achieve_Click",
        "TFB_QWA_Scatter_Plot_Click","TFB_QWA_Attempt_Filter_Click","TFB_QWA_Apply_Subject_Filter","TFB_QWA_Question_Click",
        "TFB_QWA_QLE_VIDEO_TILE_CLICK","TFB_PB_VIDEO_TILE_CLICK","TFB_NB_VIDEO_TILE_CLICK","TFB_SA_Category_Analysis_Click",
        "TFB_SA_CA_CHAPTER_CLICK","TFB_SA_CA_CH_LEARN_CLICK","TFB_SA_CA_CH_PRACTICE_CLICK","TFB_WA_Category_Analysis_Click",
        "TFB_WA_CA_CHAPTER_CLICK","TFB_WA_CA_CH_LEARN_CLICK","TFB_WA_CA_CH_PRACTICE_CLICK","GS_Select_Level_1_Goal",
        "GS_Select_Level_2_Goal","GS_Select_Level_3_Goal","GS_Select_Exam"
    )

    /**
     * Names accepted by isCleverTapEvent. Some names appear more than once, such as
     * "PQ_Bookmark_Question" and "UH_Invite_Parent_Click"; contains() stops at the first match, so
     * removing one copy leaves the name accepted. Names also overlap with branchEventList, for
     * example "PQ_Timer_Color" and "SI_Sign_In_Success", so an event can pass both filters. This
     * list has near-variants of branchEventList names that do not match each other:
     * "LVSum_Bookmark_Video_Click" here against "LVSum_Bookmark_Video" there.
     */
    var cleverTapEventList: List<String> = listOf(
        "ELC_Leave_Live_Class", "Search_Results_Loaded", "PQ_Practice_Started", "PQ_Textbox_Click",
        "PQ_Textbox_Input_Text", "PQ_Select_Answer_Click", "PQ_Check_Answer_Click", "PQ_Hint_Close_Click",
        "PQ_SWU_Textbox_Input_Text", "PQ_SWU_Next_Step_Click", "PQ_SWU_Step_Tab_Click", "PQ_Full_Solution_Click",
        "PQ_FS_SCON_Video_Click", "PQ_Hide_Solution_Click", "PQ_Timer_Color", "PQ_Session_Summary_Click",
        "PQ_Session_Summary_Close_Click", "PQ_SWU_Textbox_Click", "TQ_Section_Tab_Click", "TQ_VP_View_Options_Click",
        "UH_RL_Practice_Chapter_Click", "TQ_Submit_Test_Confirm", "PQ_Bookmark_Question", "PQ_Hint_Click",
        "PQ_Solve_With_Us_Click", "PQ_SWU_Micro_Hint_Click", "PQ_SWU_Reveal_Answer_Click", "PQ_FS_PCON_Video_Click",
        "PQ_Continue_Click", "PQ_End_Practice_Click", "PQ_End_Practice_Cancel", "PQ_End_Practice_Confirm",
        "PQ_Load_Stop", "TINS_Instructions_Tab_Click", "TINS_Read_Instruction_Click", "TINS_Start_Test_Click",
        "TQ_Select_Answer_Click", "TQ_Input_Answer_Click", "TQ_Save_And_Next_Click","TQ_Mark_For_Review_Click",
        "TQ_Previous_Click", "TQ_View_Summary_Click", "TQ_View_Instructions_Click", "TQ_View_Paper_Click",
        "TQ_VP_Select_Question_Click", "TQ_VP_Filter_By_Attempt_Type_Click", "TQ_Attempt_Overview_Click",
        "TQ_Submit_Test_Click", "TQ_Submit_Test_Cancel", "TS_View_Test_Feedback_Click" ,"UH_User_Home_Hero_Banner_Click",
        "LH_Learn_Hero_Banner_Click","PH_Practice_Hero_Banner_Click","TH_Test_Hero_Banner_Click", "LVSum_Bookmark_Video_Click",
        "UH_TL_Practice_Question_PCON_Video_Click","UH_TL_Practice_Question_SCON_Video_Click","TFB_Positive_Behaviour_Analysis_Click",
        "LVDP_Skip_Introduction", "LVDP_Resume", "LVDP_Restart", "LVDP_Start", "LVDP_Play_Buffer",
        "LVDP_Play_Buffer_Stop", "LVDP_Play", "LVDP_Pause", "LVDP_Seek", "LVDP_Rewind", "LVDP_Forward","LVDP_End",
        "LVDP_Stop", "LVDP_Continue", "LVDP_Speed_Click", "LVDP_Update_Speed", "LVDP_Quality_Click", "LVDP_Update_Quality",
        "LVDP_Download_Click","APAJ_See_Your_Journey_Click", "UH_RL_Apply_Filter", "UH_RL_Question_Accordion_Click",
        "UH_RL_Chapter_Click", "UH_RL_Practice_All_Questions_Click", "UH_RL_Chapter_Question_Click",
        "UH_RL_Question_PCON_Video_Click", "UH_RL_Question_SCON_Video_Click", "UH_RL_Topic_Accordion_Click",
        "UH_RL_Topic_Click", "UH_Invite_Parent_Click","UH_Parent_Invited","UH_RL_Learn_Topic_Click","UH_RL_Topic_Video_Click",
        "LVSum_Bookmark_Video_Click","PQ_Bookmark_Question","LVDP_Bookmark_Video","UH_Favourite_Book_Click",
        "UH_Add_Favourite_Book_Click","UH_Favourite_Books_Added","UH_Manage_Favourite_Book_Click",
        "UH_TL_Practice_Question_Card_Click","UH_TL_Practice_Question_PCON_Video_Click",
        "UH_TL_Practice_Question_SCON_Video_Click","TFB_Achieve_Click","TFB_Grade_Click",
        "TFB_Your_Top_Skill_Analysis_Click","TFB_Positive_Behaviour_Analysis_Click",
        "TFB_Negative_Behaviour_Analysis_Click","TFB_Average_Time_Spent_Per_Question_Click",
        "TFB_Chapterwise_Analysis_Click","TFB_Topicwise_Analysis_Click","TFB_Questionwise_Analysis_Click",
        "TFB_Strong_And_Weak_Analysis_Click","TFB_Positive_Behaviour_Video_Click",
        "TFB_Negative_Behaviour_Video_Click","TFB_Chapterwise_Analysis_Chapter_Click",
        "TFB_Chapterwise_Analysis_Learn_Topic_Click","TFB_Topicwise_Analysis_Learn_Topic_Click",
        "TFB_Questionwise_Analysis_Question_Click","TFB_Questionwise_Analysis_Question_PCON_Video_Click",
        "TFB_Questionwise_Analysis_Question_SCON_Video_Click","TFB_Strong_And_Weak_Analysis_Learn_Topic_Click",
        "Chatbot_Click","SI_Mobile_Email_Input","SI_Sign_In_Success","WL_Sign_Out_Success","LH_Edit_Profile_Click",
        "PE_Select_Exam_Click","PE_Language_Next","PE_Profile_Updated","LH_Subject_Filter_Click", "AL_Enter_To_Achieve_Click",
        "UH_Parent_Assignment_Click","TH_Create_Your_Own_Test_Click","TSum_Start_Test_Click","TSum_View_Test_Feedback_Click",
        "PH_Big_Book_Click","LH_Subject_Zalnonia_Explainer_Video_Click","UH_Edit_Profile_Click","UH_Downloaded_Video_Click",
        "APAJ_View_Feedback_Click","APAJ_Certified_Achievement_Feedback_Click","LRECOM_Video_Click","LSum_Points_To_Remember_Click",
        "PSum_Behaviour_Video_Click","PSum_Topic_Click","PSum_Book_Click","BBTOC_Topic_Practice_Click","PH_Subject_Book_Click",
        "AH_EM_Subject_Card_Click","UH_Test_Taken_Click","UH_Practice_All_Bookmarked_Questions","PE_Edit_Goals_Click",
        "LH_Big_Book_Click","LH_Zalnonia_Explainer_Video_Click","LH_Subject_Book_Click","LRECOM_AutoPlay_Video",
        "APAJ_View_Journey_Details_Click","AH_Achieve_Journey_Tab_Click","SU_Existing_User_SignIn_Click","SU_Sign_Up_Proceed_Click",
        "SU_Account_Register_Success","PH_Edit_Profile_Click","LS_Sign_Up_Click","UH_Invite_Parent_Click","WL_Add_Profile_Click",
        "PA_Proceed_Click","PA_Input_Name","PA_Language_Next","PA_New_Profile_Added","PA_Select_Exam_Click","UH_Parent_Invited",
        "LVSum_Download_Video_Click","LH_Achieve_Ad_Click","Search_Apply_Filter","TH_Full_Test_Click","GS_SignUP_Complete",
        "LH_Live_Class_Unregister_Success","LH_Live_Class_Register_Now_Click","WL_Video_Quality_Click","WL_Update_Video_Quality",
        "PA_Select_Language_Click","TH_Custom_Test_Click","MU_Search_Click","PSum_Practice_Chapter_Click","LH_Book_Click",
        "BTOC_Chapter_Click","LH_Subject_Chapter_Click","BTOC_Topic_Click","APT_Select_Target_Date","APT_PAJ_Start_Journey_Click",
        "APAJ_View_Feedback_&_Start_Click","APAJ_Start_PAJ_Click","AH_Explore_Mastery_Tab_Click","LH_Boclips_Video_Click","CYOT_Quick_Test_Creation_Start",
        "CYOT_Create_Custom_Test_Click","UH_ELC_Live_Class_Register_Now_Click","UH_ELC_Live_Class_Registration_Success","UH_ELC_Join_Live_Class_Click",
        "UH_ELC_Watch_Past_Live_Class_Click","UH_ELC_Live_Class_Click","ELCSum_Prerequisite_Video_Click",	"ELCSum_Points_To_Remember_Click",
        "ELCSum_Assignment_Click","ELCSum_View_Performance_Report_Click","LH_Live_Class_Registration_Success","LH_Join_Live_Class_Click","LH_Live_Class_Click",
        "LH_Explore_Live_Class_Click","ELCSum_Pre_Class_Video_Click","ELCSum_Test_Click","ELCSum_Live_Class_Register_Now_Click","ELCSum_Live_Class_Registration_Success","ELCSum_Live_Class_Unregister_Success",
        "ELCSum_Join_Live_Class_Click","ELCSum_Watch_Past_Live_Class_Click","ELCSum_Live_Class_Click","ELC_Open_Question","ELC_Close_Question",
        "ELC_Attempt_Question","ELC_Live_Class_Ended","ELC_Video_Start","ELC_Video_Play_Buffer","ELC_Video_Play","ELC_Video_Pause","ELC_Video_Seek",
        "ELC_Video_End","ELC_Join_Live_Class_Click","ELC_Watch_Past_Live_Class_Click","ELC_Feedback_Submitted","ELC_Post_Class_Activity_Click","Search_Manual_Search"
    )

    /**
     * Returns true only when eventName equals an entry of branchEventList exactly. Matching is
     * case-sensitive with no trimming, so "TFB_QWA_QLE_VIDEO_TILE_CLICK" and
     * "TFB_QWA_QLE_Video_Tile_Click" are different names. An empty string gives false because no
     * entry is empty. The result does not depend on isCleverTapEvent, so one name can pass both
     * checks.
     */
    fun isBranchEvent(eventName: String): Boolean = branchEventList.contains(eventName)
    /**
     * Returns true only when eventName equals an entry of cleverTapEventList exactly, with the
     * same case-sensitive, untrimmed comparison as isBranchEvent. Special characters are compared
     * literally, so "APAJ_View_Feedback_&_Start_Click" matches only with the ampersand. Duplicate
     * entries change nothing here, and a miss scans the whole list, which is far longer than
     * branchEventList. Examples: "LVDP_Start" gives true here and in isBranchEvent,
     * "TFB_Score_Click" gives false here but true there, and "LH_Big_Book_Click" gives true here
     * but false there.
     */
    fun isCleverTapEvent(eventName: String): Boolean = cleverTapEventList.contains(eventName)

}
